/*
 * Runs once, when the location timeout expires. It unregisters both of the finder's listeners,
 * then passes the newer of the enabled providers' last-known locations, or null, to the finder's
 * callback.
 */
package com.evdalia.skieye;

import android.location.Location;
import android.location.LocationManager;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {
    final LocationFinder finder;

    TimeoutTask(LocationFinder finder) {
        this.finder = finder;
    }

    @Override
    public void run() {
        finder.locationManager.removeUpdates(finder.gpsListener);
        finder.locationManager.removeUpdates(finder.networkListener);


        Location gpsLoc = null, netLoc = null;
        if (finder.gpsEnabled) {
            gpsLoc = finder.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        if (finder.networkEnabled) {
            netLoc = finder.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        // When both fixes exist, the one with the later timestamp wins, and equal times go to the
        // network fix. With only one fix, that fix is sent; with none, the callback gets null.
        if ((gpsLoc != null) && (netLoc != null)) {
            if (gpsLoc.getTime() > netLoc.getTime()) {
                finder.callback.onLocation(gpsLoc);
            } else {
                finder.callback.onLocation(netLoc);
            }
        } else if (gpsLoc != null) {
            finder.callback.onLocation(gpsLoc);
        } else if (netLoc != null) {
            finder.callback.onLocation(netLoc);
        } else {
            finder.callback.onLocation(null);
        }
    }
}
