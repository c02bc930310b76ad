package com.evdalia.skieye;

import android.location.Location;
import android.location.LocationListener;

/**
 * Keeps the provider's updates coming; TimeoutTask reports the result from the last-known fix.
 */
class NetworkLocationListener implements LocationListener {
    final LocationFinder finder;

    NetworkLocationListener(LocationFinder finder) {
        this.finder = finder;
    }

    @Override
    public void onLocationChanged(Location location) {
    }
}
