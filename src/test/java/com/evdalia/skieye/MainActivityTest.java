/*
 * Checks the start screen and how a device fix is stored. The first test launches with a GPS fix,
 * checks the seven page titles, waits until every LocationFinder has reported, then checks that a
 * single stored record exists and that a later fix replaces it. The second runs LocationFinder's
 * timeout by hand to see the newer of two providers' fixes win, then feeds SavedLocationListener
 * zero, null and real fixes. stored reads the location store afresh for each assertion.
 */
package com.evdalia.skieye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.evdalia.skieye.a.LocationDatabase;
import com.evdalia.skieye.a.LocationRecord;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Reads through a store of its own, so that closing it never closes one a report is writing through. */
    static List<LocationRecord> stored(MainActivity activity) {
        // Called again and again inside waitFor's supplier, so each poll opens and closes its own
        // connection.
        LocationDatabase store = new LocationDatabase(activity);
        store.open();
        List<LocationRecord> records = store.getAllLocations();
        store.close();
        return records;
    }

    @Test
    public void startShowsTheSevenPagesAndKeepsOneFix() throws Exception {
        Device.setUp();
        // The fix comes before the launch so that GPS already holds a last-known location when the
        // finders start.
        Device.fix(39.19, -106.82);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getActionBar().isShowing());
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        String[] titles = {"Temperature", "Condition", "Wind", "Humidity", "Cloudy Cover", "Dew point",
                "10 Days Forecast"};
        assertEquals(titles.length, pages.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pages.getPageTitle(i));
        }
        assertNotNull(activity.findViewById(R.id.list));

        // The activity and every page start a LocationFinder, each asking GPS for updates; each
        // reports after its 30 s timer and stores the fix under the next id. The newer fix goes in
        // once all of them have reported.
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Counted after setup, once the activity and the pages built so far have registered; with
        // three finders, say, the wait below ends once a record with id 3 exists.
        int finders = Shadows.shadowOf(manager).getLocationUpdateListeners().size();
        // 40 s covers the 30 s timers, and waitFor runs the main looper so their reports are
        // delivered.
        assertTrue(Device.waitFor(40000, () -> stored(activity).stream().anyMatch(record -> record.getId() == finders)));
        // All the finders' reports still leave one record, so each store replaces the previous row
        // rather than adding one.
        assertEquals(1, stored(activity).size());
        // The stored latitude is compared as a string: "39.19" for 39.19.
        assertEquals("39.19", stored(activity).get(0).getLatitude());

        Location next = new Location("gps");
        next.setLatitude(45.92);
        next.setLongitude(6.87);
        // Called directly rather than through a finder, to show that a later fix replaces the row
        // instead of being appended.
        new SavedLocationListener(activity).onLocation(next);
        List<LocationRecord> records = stored(activity);
        assertEquals(1, records.size());
        assertEquals("6.87", records.get(0).getLongitude());
    }

    /**
     * Builds a bare fix; the time argument is what lets the second test make one provider's fix
     * newer than the other's.
     */
    static Location fix(String provider, double latitude, double longitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }

    @Test
    public void finderReportsTheNewerFixAndOnlyAZeroFixIsNotStored() throws Exception {
        Device.setUp();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Enables network so both providers have a last-known fix for the finder to compare.
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Shadows.shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 46.0, 7.7, 1000));
        // The network fix has time 2000 against the GPS fix's 1000, so it is the newer one and
        // 47.0 is expected below.
        Shadows.shadowOf(manager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 47.0, 11.3, 2000));
        Location[] reported = new Location[1];
        LocationFinder finder = new LocationFinder();
        assertTrue(finder.start(RuntimeEnvironment.getApplication(), new LocationCallback() {
            @Override
            public void onLocation(Location location) {
                reported[0] = location;
            }
        }));
        // Cancelling the timer and running TimeoutTask directly reports at once instead of after
        // 30 s, and keeps the timer from reporting a second time.
        finder.timer.cancel();
        new TimeoutTask(finder).run();
        assertEquals(47.0, reported[0].getLatitude(), 0);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        SavedLocationListener listener = new SavedLocationListener(activity);
        // A fix at exactly 0,0 and a null are both ignored, so the store stays empty.
        listener.onLocation(fix("gps", 0, 0, 0));
        listener.onLocation(null);
        assertEquals(0, stored(activity).size());
        // One zero coordinate alone is not a zero fix: 0.6,7.7 is stored.
        listener.onLocation(fix("gps", 0.6, 7.7, 0));
        assertEquals("0.6", stored(activity).get(0).getLatitude());
        // 46.0,-0.9 replaces the earlier row and the 0,0 after it changes nothing, so one row with
        // longitude -0.9 remains.
        listener.onLocation(fix("gps", 46.0, -0.9, 0));
        listener.onLocation(fix("gps", 0, 0, 0));
        assertEquals("-0.9", stored(activity).get(0).getLongitude());
        assertEquals(1, stored(activity).size());
    }
}
