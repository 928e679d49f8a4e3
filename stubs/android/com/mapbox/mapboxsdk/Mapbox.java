// Stand-in for the Mapbox Maps SDK entry point (its accounts library and native renderer can't run here).
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private Mapbox() {
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) instance = new Mapbox();
        return instance;
    }
}
