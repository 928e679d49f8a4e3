// Stand-in for a Mapbox marker: the title it was added with.
package com.mapbox.mapboxsdk.annotations;

public final class Marker {
    private final String title;

    Marker(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
