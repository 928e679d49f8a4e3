// Stand-in for the Mapbox CameraPosition.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {
    private CameraPosition() {
    }

    public static final class Builder {
        /**
         * Target and zoom are dropped here, so the built CameraPosition is empty, whereas the
         * Mapbox builder carries them into the position it builds.
         */
        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(double zoom) {
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition();
        }
    }
}
