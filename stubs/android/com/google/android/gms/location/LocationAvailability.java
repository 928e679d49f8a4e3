// Stand-in for play-services-location's LocationAvailability (only named by LocationCallback).
package com.google.android.gms.location;

public final class LocationAvailability {
}
