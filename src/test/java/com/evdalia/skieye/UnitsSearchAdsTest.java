/*
 * Exercises the unit settings, the search panel, ads and analytics, and the action bar background
 * through full launches, then checks the unit and suggestion rules on their own. Launches go
 * through WeatherPagesTest.launch with a searched place; the helpers here find pager pages, read
 * row and dialog texts and count log lines. Unit checks work out the expected text from the page's
 * own ForecastRow with the same factors, 0.62 for mph and 1.8 * x + 32 for Fahrenheit, cut to int.
 */
package com.evdalia.skieye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evdalia.skieye.b.TemperatureDatabase;
import com.evdalia.skieye.b.TemperatureRecord;
import com.evdalia.skieye.c.SpeedDatabase;
import com.evdalia.skieye.c.SpeedRecord;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J4 units, J5 search, J8 ads and analytics, J9 the action bar; then the unit and suggestion rules. */
@RunWith(RobolectricTestRunner.class)
public class UnitsSearchAdsTest {

    /** The sign the pages put before the unit letter (the app writes U+00BA). */
    static final String DEGREE = "\u00ba";

    @Before
    public void device() throws Exception {
        // Runs before every test, so each gets the permissions and the HTTP proxy even when run
        // alone.
        Device.setUp();
    }

    static void idle() {
        // Runs the main looper's tasks that are due now; delayed ones stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pager's page at a position, once the pager has built it. */
    static WeatherFragment page(MainActivity activity, int position) {
        // Relies on FragmentPagerAdapter's tag form "android:switcher:<pager id>:<position>" and
        // returns null until the pager has made that page.
        return (WeatherFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    static WeatherFragment swipeTo(MainActivity activity, int position) throws Exception {
        // Calls WeatherPagesTest.page rather than this class's page, then waits up to 15 s for the
        // page's weather to load before any text is read.
        WeatherFragment page = WeatherPagesTest.page(activity, position);
        assertTrue(Device.waitFor(15000, () -> page.getWeatherData() != null));
        return page;
    }

    static String text(WeatherFragment page, int id) {
        // Throws NullPointerException if the page has no view yet, so callers pass pages already
        // waited for by swipeTo.
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** The value a list row shows, built as the list builds it. */
    static String row(ListView list, int hour) {
        // Offsets by the header count so hour 0 is the first data row even with ad headers above
        // it; a fresh row is built rather than the one on screen.
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + hour, null, list);
        return ((TextView) row.findViewById(R.id.temp_txt)).getText().toString();
    }

    static List<String> items(Adapter adapter) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Uses each item's toString, which for these string items is the text shown.
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    static AlertDialog openSettings(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // The latest alert dialog is the one the menu click just opened, because
        // onOptionsItemSelected shows it at once.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(AlertDialog dialog, int button) {
        // The idle after the click lets the dialog's dismissal and any toast go through before the
        // test checks them.
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void settingsSaveBothUnitsAndPagesBuiltAfterShowThem() throws Exception {
        MainActivity activity = WeatherPagesTest.launch("Aspen, CO");
        AlertDialog dialog = openSettings(activity);
        Spinner temperature = (Spinner) dialog.findViewById(R.id.spinner1);
        Spinner wind = (Spinner) dialog.findViewById(R.id.spinner2);
        assertEquals(Arrays.asList("Celsius", "Fahrenheit"), items(temperature.getAdapter()));
        assertEquals(Arrays.asList("KPH", "mph", "m/s"), items(wind.getAdapter()));
        // Saving the defaults stores Celsius and KPH as the first records and confirms with a
        // toast.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("ok,noted.."));
        assertFalse(dialog.isShowing());

        // Saving Fahrenheit and mph adds a second record to each store; the next dialog picks
        // Celsius and m/s but is cancelled, so nothing more is stored.
        dialog = openSettings(activity);
        ((Spinner) dialog.findViewById(R.id.spinner1)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.spinner2)).setSelection(1);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        dialog = openSettings(activity);
        ((Spinner) dialog.findViewById(R.id.spinner1)).setSelection(0);
        ((Spinner) dialog.findViewById(R.id.spinner2)).setSelection(2);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());

        List<String> temperatures = new ArrayList<String>();
        List<String> speeds = new ArrayList<String>();
        activity.temperatureDatabase.open();
        for (Object r : activity.temperatureDatabase.getAllTemperatures()) {
            temperatures.add(((TemperatureRecord) r).getTemperature());
        }
        activity.temperatureDatabase.close();
        activity.speedDatabase.open();
        for (Object r : activity.speedDatabase.getAllSpeeds()) {
            speeds.add(((SpeedRecord) r).getSpeed());
        }
        activity.speedDatabase.close();
        assertEquals(Arrays.asList("Celsius", "Fahrenheit"), temperatures);
        // Two records each, not three: the cancelled choice never reached the stores, and the last
        // saved pair is the one in effect.
        assertEquals(Arrays.asList("KPH", "mph"), speeds);

        // Pages built after the save: Wind in mph, Dew point in Fahrenheit (the service sends km/h and C).
        WeatherFragment windPage = swipeTo(activity, 2);
        // Expected values come from the loaded data, so a wind of 20 km/h, for example, shows as
        // (int)(0.62 * 20) = 12 mph.
        ForecastRow data = windPage.getWeatherData();
        assertEquals((int) (0.62 * Integer.parseInt(data.getCurrent().getWindSpeed())) + " mph", text(windPage, R.id.data));
        // The day's high uses the same unit; only its suffix is checked, since its source value is
        // not read here.
        assertTrue(text(windPage, R.id.data_hi).endsWith(" mph"));
        ListView list = (ListView) windPage.getView().findViewById(R.id.list);
        assertEquals((int) (0.62 * Integer.parseInt(data.getHourly().get(0).getWindSpeed())) + " mph", row(list, 0));

        WeatherFragment dewPage = swipeTo(activity, 5);
        data = dewPage.getWeatherData();
        // A dew point of -3 C, for example, gives (int)(1.8 * -3 + 32) = (int)26.6 = 26, followed
        // by the degree sign and F.
        assertEquals((int) (1.8 * data.getCurrent().getDewPoint() + 32) + DEGREE + "F", text(dewPage, R.id.data));
        list = (ListView) dewPage.getView().findViewById(R.id.list);
        // List rows show the converted number and the degree sign without the unit letter.
        assertEquals((int) (1.8 * Integer.parseInt(data.getHourly().get(0).getDewPoint()) + 32) + DEGREE, row(list, 0));
    }

    @Test
    public void searchPanelSuggestsByFirstLetterAndRestartsWithThePlace() {
        MainActivity activity = WeatherPagesTest.launch("Aspen, CO");
        View panel = activity.findViewById(R.id.search_panel);
        AutoCompleteTextView text = (AutoCompleteTextView) activity.findViewById(R.id.search_text);
        View search = activity.findViewById(R.id.search_button);
        // The search menu item only shows the panel; pressing search with empty text hides it
        // again without restarting.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(View.VISIBLE, panel.getVisibility());
        search.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.action_search);
        // A single letter is enough to get suggestions, and "Vail, CO" is among those for V.
        text.setText("V");
        assertTrue(items(text.getAdapter()).contains("Vail, CO"));
        text.setText("Vail, CO");
        search.performClick();
        // Searching a place finishes this activity and starts a new MainActivity that carries the
        // place as its location extra.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Vail, CO", next.getStringExtra("location"));

        // Refresh reuses the original intent, so the relaunch still carries "Aspen, CO" rather
        // than the place searched just before.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Aspen, CO", next.getStringExtra("location"));
    }

    static int logged(String tag, String message) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Counts log lines of the tag whose message starts with the given text, so longer
            // messages with details still count.
            n += item.msg.startsWith(message) ? 1 : 0;
        }
        return n;
    }

    /** Whether the view is, or sits inside, one of the list's headers. */
    static boolean inHeader(ListView list, View view) {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getHeadersCount(); i++) {
            // getView at a header position returns that header view itself, so the identity check
            // below can find it.
            View header = adapter.getView(i, null, list);
            // Walks up the parent chain from the view and stops once a parent is not a View, as at
            // the view root.
            for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
                if (v == header) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pagesSendScreenViewsAndAdsFallBackToAudienceNetworkIntoTheHeader() throws Exception {
        MainActivity activity = WeatherPagesTest.launch("Aspen, CO");
        AnalyticsHelper app = (AnalyticsHelper) activity.getApplication();
        Tracker tracker = app.getTracker(TrackerType.APP_TRACKER);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        FragmentManager fm = activity.getSupportFragmentManager();
        String[] screens = {"QWeather Temperature", "QWeather Condition", "QWeather Wind", "QWeather Humidity",
                "QWeather Cloudy", "QWeather Due Point", "QWeather 10D WeatherUpdates"};
        for (int i = 0; i < screens.length; i++) {
            int requests = logged("Ads", "Starting ad request");
            // Adding each page's fragment outside the pager and executing it at once makes the
            // page report its screen now, so the tracker's &cd field holds that name.
            fm.beginTransaction().add(pages.getItem(i), "page" + i).commit();
            fm.executePendingTransactions();
            assertEquals(screens[i], tracker.get("&cd"));
            // Pages 0 to 5 each start one ad request; the seventh, the ten-day page, starts none.
            assertEquals(i < 6 ? requests + 1 : requests, logged("Ads", "Starting ad request"));
        }
        // The application hands out one tracker per type, so a repeat call returns the same
        // object.
        assertSame(tracker, app.getTracker(TrackerType.APP_TRACKER));

        // With no ad server AdMob fails after ~10 s; each failure asks for the Audience Network banner.
        // (Requests of earlier tests may fail meanwhile too, and log here as well.)
        assertTrue(Device.waitFor(40000,
                () -> logged("Adsense : ", "Adfailed") >= logged("Ads", "Starting ad request")));

        // A banner that loads goes into the page's list header.
        WeatherFragment page = page(activity, 0);
        ListView list = (ListView) page.getView().findViewById(R.id.list);
        RelativeLayout adLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.ad, null);
        com.google.android.gms.ads.AdView admob = new com.google.android.gms.ads.AdView(activity);
        AdsenseAdListener admobListener = new AdsenseAdListener(page, adLayout,
                (RelativeLayout) adLayout.findViewById(R.id.adViewContainer), admob, list);
        int headers = list.getHeaderViewsCount();
        // Loading twice adds the banner only once, so the header count rises by exactly one.
        admobListener.onAdLoaded();
        admobListener.onAdLoaded();
        assertEquals(headers + 1, list.getHeaderViewsCount());
        assertTrue(inHeader(list, admob));

        adLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.ad, null);
        com.facebook.ads.AdView audience = new com.facebook.ads.AdView(activity, "YOUR_PLACEMENT_ID",
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The second banner's listener is given the same page and list and also puts its banner
        // into a header.
        new HeaderSwapListener(page, adLayout, (RelativeLayout) adLayout.findViewById(R.id.adViewContainer),
                audience, list).onAdLoaded(audience);
        assertTrue(inHeader(list, audience));
    }

    @Test
    public void actionBarGetsTheAnimatedBackgroundThroughItsCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View bar = activity.getWindow().getDecorView()
                .findViewById(Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
        // Reads the action bar container's private background field, since no public getter
        // returns it.
        Drawable background = ReflectionHelpers.getField(bar, "mBackground");
        assertTrue(background instanceof TransitionDrawable);
        TransitionDrawable transition = (TransitionDrawable) background;
        // The two layers come in the order onCreate gave them: bar_start, then bar_end.
        assertEquals(2, transition.getNumberOfLayers());
        assertEquals(activity.getResources().getColor(R.color.bar_start),
                ((ColorDrawable) transition.getDrawable(0)).getColor());
        assertEquals(activity.getResources().getColor(R.color.bar_end),
                ((ColorDrawable) transition.getDrawable(1)).getColor());

        ActionBarDrawableCallback callback = new ActionBarDrawableCallback(activity);
        Runnable frame = () -> { };
        // Scheduling through the callback posts the frame on the activity's handler for the given
        // uptime, and unscheduling removes it again.
        callback.scheduleDrawable(transition, frame, SystemClock.uptimeMillis() + 1000);
        assertTrue(activity.handler.hasCallbacks(frame));
        callback.unscheduleDrawable(transition, frame);
        assertFalse(activity.handler.hasCallbacks(frame));
    }

    /** What a page's row shows for one hour of 20 C, dew point -3 C and 50 km/h wind. */
    static String shown(Activity activity, int mode) {
        // One hour with temperature 20, dew point -3 and wind 50; the mode picks which value the
        // row shows, 0 for temperature and 2 for wind in the checks below.
        ArrayList<HourlyEntry> hours = new ArrayList<HourlyEntry>();
        hours.add(new HourlyEntry("6:00 AM", "Monday", "20", "-3", "Clear", "", "50", "N", "40", "10", "0"));
        ForecastAdapter2 adapter = new ForecastAdapter2(activity, new ForecastRow(null, hours, 0), mode);
        return ((TextView) adapter.getView(0, null, null).findViewById(R.id.temp_txt)).getText().toString();
    }

    @Test
    public void unitStoresDefaultToCelsiusAndKphAndTheLastRecordWins() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With empty stores the defaults apply: 20 stays 20 in Celsius and 50 stays 50 km/h.
        assertEquals("20" + DEGREE, shown(activity, 0));
        assertEquals("50 km/h", shown(activity, 2));

        TemperatureDatabase temperatures = new TemperatureDatabase(activity);
        temperatures.open();
        temperatures.insertTemperature("Celsius");
        temperatures.insertTemperature("Fahrenheit");
        temperatures.close();
        SpeedDatabase speeds = new SpeedDatabase(activity);
        speeds.open();
        speeds.insertSpeed("m/s");
        speeds.insertSpeed("mph");
        speeds.close();
        // The last inserted record wins, though m/s was inserted first: Fahrenheit gives (int)(1.8
        // * 20 + 32) = 68 and mph gives (int)(0.62 * 50) = 31.
        assertEquals("68" + DEGREE, shown(activity, 0));
        assertEquals("31 mph", shown(activity, 2));
    }

    @Test
    public void suggestionsComeFromTheFirstLettersFileAndEmptyTextKeepsThem() {
        // create alone is enough to build the search field and its watcher.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        AutoCompleteTextView text = (AutoCompleteTextView) activity.findViewById(R.id.search_text);
        for (char letter = 'a'; letter <= 'z'; letter++) {
            // Both cases of each letter must give a non-empty list in which every entry starts
            // with that letter, ignoring case.
            for (String typed : new String[] {"" + letter, "" + Character.toUpperCase(letter)}) {
                text.setText(typed);
                List<String> suggestions = items(text.getAdapter());
                assertFalse(typed, suggestions.isEmpty());
                for (String city : suggestions) {
                    assertEquals(city, letter, Character.toLowerCase(city.charAt(0)));
                }
            }
        }
        ListAdapter shown = text.getAdapter();
        text.setText("");
        // Empty text and a non-letter both leave the previous adapter in place rather than
        // clearing it.
        assertSame(shown, text.getAdapter());
        text.setText("7");
        assertSame(shown, text.getAdapter());
    }
}
