// Stand-in for the Mapbox LatLngBounds: as the callers expect, it can't be built from fewer than two points.
package com.mapbox.mapboxsdk.geometry;

public final class LatLngBounds {
    private LatLngBounds() {
    }

    public static final class Builder {
        private int points;

        public Builder include(LatLng point) {
            points++;
            return this;
        }

        public LatLngBounds build() {
            if (points < 2) throw new IllegalStateException("Cannot create a LatLngBounds from less than 2 points");
            return new LatLngBounds();
        }
    }
}
