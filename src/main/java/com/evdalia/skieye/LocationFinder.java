/*
 * Starts location updates from whichever of the GPS and network providers are enabled, and
 * schedules a TimeoutTask 30 seconds later. That task stops the updates and reports a last-known
 * fix to the stored callback. It reads this object's manager, provider flags, listeners and
 * callback, so start must have set them first.
 */
package com.evdalia.skieye;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.Timer;

public class LocationFinder{
    LocationManager locationManager;
    LocationCallback callback;
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    Timer timer;

    LocationListener gpsListener = new GpsLocationListener(this);
    LocationListener networkListener = new NetworkLocationListener(this);

    /**
     * Returns false, registering no listener and starting no timer, when neither provider is
     * enabled. A provider whose check throws keeps its flag's previous value, which is false on
     * the first call. Each successful call creates a new Timer, so two calls schedule two
     * timeouts.
     */
    public boolean start(Context context, LocationCallback callback) {
        this.callback = callback;

        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        if (!gpsEnabled && !networkEnabled) {
            return false;
        }

        if (gpsEnabled) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
        }

        if (networkEnabled) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
        }

        // The timeout runs on the Timer's own thread, not the main thread, 30000 ms after this
        // call.
        timer = new Timer();
        timer.schedule(new TimeoutTask(this), 30000);
        return true;
    }
}
