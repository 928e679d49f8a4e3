// Stand-in for play-services-location's LocationResult: the fixes of one update.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /**
     * Returns the very list passed to create; this class has no getLastLocation, which
     * play-services' LocationResult offers.
     */
    public List<Location> getLocations() {
        return locations;
    }
}
