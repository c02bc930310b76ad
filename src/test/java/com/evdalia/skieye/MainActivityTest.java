package com.evdalia.skieye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.evdalia.skieye.a.LocationRecord;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static List<LocationRecord> stored(MainActivity activity) {
        activity.weatherApi.open();
        List<LocationRecord> records = activity.weatherApi.getAllLocations();
        activity.weatherApi.close();
        return records;
    }

    @Test
    public void startShowsTheSevenPagesAndKeepsOneFix() throws Exception {
        Device.setUp();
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

        // LocationFinder reports after its 30 s timer.
        assertTrue(Device.waitFor(40000, () -> stored(activity).size() == 1));
        assertEquals("39.19", stored(activity).get(0).getLatitude());

        Location next = new Location("gps");
        next.setLatitude(45.92);
        next.setLongitude(6.87);
        new SavedLocationListener(activity).onLocation(next);
        List<LocationRecord> records = stored(activity);
        assertEquals(1, records.size());
        assertEquals("6.87", records.get(0).getLongitude());
    }
}
