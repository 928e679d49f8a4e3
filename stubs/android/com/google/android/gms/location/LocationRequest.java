// Stand-in for play-services-location's LocationRequest: the interval is used as the framework's minimum time.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private long interval, fastestInterval;
    private int priority;

    /**
     * Here create leaves the interval, fastest interval and priority at zero, whereas
     * play-services' create gives a balanced-power request with an hourly interval.
     */
    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Negative values are accepted here, whereas play-services throws IllegalArgumentException for
     * a negative interval and its setters return the request for chaining.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
