/*
 * Receives the location a lookup settles on, or null when no fix is known.
 */
package com.evdalia.skieye;

import android.location.Location;

public abstract class LocationCallback {
    public abstract void onLocation(Location location);
}
