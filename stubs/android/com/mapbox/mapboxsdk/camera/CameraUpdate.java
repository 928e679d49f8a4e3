// Stand-in for a Mapbox camera move.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
