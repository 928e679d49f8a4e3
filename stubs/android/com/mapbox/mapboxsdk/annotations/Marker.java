// Stand-in for a Mapbox marker (a map key for its callers).
package com.mapbox.mapboxsdk.annotations;

public final class Marker {
}
