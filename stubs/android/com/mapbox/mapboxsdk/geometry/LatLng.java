// Stand-in for the Mapbox LatLng.
package com.mapbox.mapboxsdk.geometry;

public final class LatLng {
    public LatLng(double latitude, double longitude) {
    }
}
