package com.evdalia.skieye;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.evdalia.skieye.stub.WeatherService;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the start and the tests: what a phone without Play services does, a GPS
 * fix, and the weather stand-in as every HTTP(S) call's proxy.
 */
public final class Device {

    private static WeatherService weather;

    private Device() {
    }

    /** Grants the manifest's permissions, refuses the Play services binds, and starts the weather stand-in. */
    public static void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Binds to these Play services actions fail as they would on a phone without them. The ad
        // and analytics libraries then take their no-service path.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.analytics.service.START");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.service.START");
        // The service is started once per JVM and reused by later setUp calls. Only the proxy
        // properties are set again each time.
        if (weather == null) {
            weather = WeatherService.start();
        }
        proxyTo(weather.port());
    }

    /** Points the JVM's HTTP and HTTPS proxy at a local port. */
    public static void proxyTo(int port) {
        for (String scheme : new String[] {"http", "https"}) {
            // These are JVM-wide system properties. Every HTTP(S) connection in the process, the
            // app's own included, goes through this port until they are changed.
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", Integer.toString(port));
        }
    }

    /** Gives the GPS provider a fix, as the device's receiver would. */
    public static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Time, elapsed-realtime stamp and accuracy are all set, so the fix looks current and
        // complete to code that checks age or accuracy.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setAccuracy(10);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
    }

    /** Runs the main looper until done says so or the time is up; returns done's last answer. */
    public static boolean waitFor(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The looper is idled before each check so that posted work runs. The 100 ms sleep
            // between checks lets background threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        // One last run and check after the deadline, so work that finished during the final sleep
        // still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
