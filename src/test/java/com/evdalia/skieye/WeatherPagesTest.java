/*
 * Robolectric tests launch MainActivity with an optional "location" extra, turn its ViewPager to a
 * page, and wait in Device.waitFor until that WeatherFragment's list holds the expected number of
 * rows. They then check the header and row texts, either by pattern or against a reply fetched
 * directly through JsonFetcher. Helpers seed the location, temperature and speed databases before
 * a launch. Some tests build HourlyEntry, ForecastRow and ForecastDay values by hand to check unit
 * conversion, the Hi and Lo scan and icon choice; others check the not-found dialog and the error
 * toasts.
 */
package com.evdalia.skieye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdalia.skieye.a.LocationDatabase;
import com.evdalia.skieye.b.TemperatureDatabase;
import com.evdalia.skieye.c.SpeedDatabase;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherPagesTest {

    @Before
    public void setUp() throws Exception {
        Device.setUp();
    }

    /**
     * A null location is what the tests pass when the pages should go by the stored fix instead of
     * a typed place.
     */
    static MainActivity launch(String location) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("location", location);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Opens its own handle around a single insert and closes it again, so nothing stays open into
     * the launch that follows; latitude and longitude are kept as strings.
     */
    static void storeFix(String latitude, String longitude) {
        LocationDatabase store = new LocationDatabase(RuntimeEnvironment.getApplication());
        store.open();
        store.insertLocation(latitude, longitude);
        store.close();
    }

    /**
     * The temperature unit gets exactly one insert, and each speed is inserted in the order given;
     * with no speeds, the speed table is opened and closed with nothing added.
     */
    static void storeUnits(String temperature, String... speeds) {
        TemperatureDatabase temperatures = new TemperatureDatabase(RuntimeEnvironment.getApplication());
        temperatures.open();
        temperatures.insertTemperature(temperature);
        temperatures.close();
        SpeedDatabase store = new SpeedDatabase(RuntimeEnvironment.getApplication());
        store.open();
        for (String speed : speeds) {
            store.insertSpeed(speed);
        }
        store.close();
    }

    /** The page at position, as the pager makes it when it is swiped to. */
    static WeatherFragment page(MainActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Running the queued main-looper work lets the pager's fragment transaction finish;
        // without it the tag lookup below can find no fragment yet.
        shadowOf(Looper.getMainLooper()).idle();
        // "android:switcher:<pager id>:<position>" is the tag the support library's
        // FragmentPagerAdapter gives the fragments it adds, so this lookup depends on the pager's
        // adapter naming its pages that way.
        return (WeatherFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView; when passed a
     * ListView it searches the list's attached children, so the tests can read the city and
     * current value straight from the list.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of one list row, as the list's adapter makes it. */
    static String[] row(ListView list, int index, int... ids) {
        // Adapter positions count header views first, so data row 0 sits at getHeaderViewsCount();
        // a null convertView makes the adapter build a fresh row rather than reuse one.
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = text(row, ids[i]);
        }
        return texts;
    }

    static ListView loaded(WeatherFragment page, int rows) throws InterruptedException {
        // getView() is null until the page's view exists, so this must follow page(), which idles
        // the looper first.
        ListView list = (ListView) page.getView().findViewById(R.id.list);
        // Only data rows count: with one header and 25 adapter items the check sees 24, and any
        // count other than rows keeps the condition false.
        assertTrue(Device.waitFor(15000, () -> {
            ListAdapter adapter = list.getAdapter();
            return adapter != null && adapter.getCount() - list.getHeaderViewsCount() == rows;
        }));
        return list;
    }

    /**
     * Asks the service directly for the data the page shows, so the ten-day test compares against
     * the live reply instead of fixed text; features and query become path segments, as in
     * "conditions/forecast10day" and "CO/Aspen".
     */
    static JSONObject reply(String features, String query) {
        return JsonFetcher.fetchJson("http://api.wunderground.com/api/0123456789abcdef/" + features + "/q/" + query
                + ".json");
    }

    @Test
    public void hourlyPagesShowTheStoredFixAndTheSearchedPlace() throws Exception {
        // These coordinates are expected to resolve to Aspen, which every hourly page checks
        // below.
        storeFix("39.19", "-106.82");
        MainActivity activity = launch(null);
        // Entry i is the pattern for page i: the header value carries its unit (ºC, km/h or %),
        // while a row temperature in shown ends at º; this test stores no units, so metric units
        // are expected.
        String[] current = {"-?\\d+ºC", "-?\\d+ºC", "\\d+ km/h", "\\d+%", "\\d+%", "-?\\d+ºC"};
        String[] shown = {"-?\\d+º", "-?\\d+º", "\\d+ km/h", "\\d+%", "\\d+%", "-?\\d+º"};
        // Positions 0 to 5 are the hourly pages, each expected to list 24 rows; position 6 is the
        // ten-day page, tested separately.
        for (int position = 0; position <= 5; position++) {
            WeatherFragment page = page(activity, position);
            ListView list = loaded(page, 24);
            assertEquals("Aspen", text(list, R.id.city));
            assertTrue(text(list, R.id.data), text(list, R.id.data).matches(current[position]));
            String[] first = row(list, 0, R.id.time_txt, R.id.weather_txt, R.id.temp_txt);
            assertTrue(first[2], first[2].matches(shown[position]));
            // The time and weather texts are joined before matching, so "Monday 3:00 PM" followed
            // by "Snow" passes: a word, a space, an on-the-hour time and AM or PM, then anything.
            assertTrue(first[0] + first[1], (first[0] + first[1]).matches("\\w+ \\d+:00 [AP]M.*"));
        }
        // Page 0 puts a Hi temperature in its data_hi view, while page 1 puts a condition name
        // from WeatherConditions.conditionNames there, so one view id holds different kinds of
        // text per page.
        assertTrue(text(page(activity, 0).getView(), R.id.data_hi).matches("Hi -?\\d+º"));
        assertTrue(Arrays.asList(WeatherConditions.conditionNames).contains(text(page(activity, 1).getView(),
                R.id.data_hi)));

        // The Aspen fix is still stored here, so this checks that the typed place is shown instead
        // of it.
        ListView searched = loaded(page(launch("Whistler, BC"), 0), 24);
        assertEquals("Whistler", text(searched, R.id.city));
    }

    @Test
    public void tenDayPageShowsTwoPeriodsADateInTheChosenUnit() throws Exception {
        // The reply's forecast holds two lists: txt_forecast periods, two per day, and
        // simpleforecast days, which carry the dates.
        JSONObject forecast = reply("conditions/forecast10day", "CO/Aspen").getJSONObject("forecast");
        JSONArray periods = forecast.getJSONObject("txt_forecast").getJSONArray("forecastday");
        JSONArray days = forecast.getJSONObject("simpleforecast").getJSONArray("forecastday");

        ListView list = loaded(page(launch("Aspen, CO"), 6), 20);
        for (int i = 0; i < 20; i++) {
            // Period i belongs to day i / 2, so rows 0 and 1 both carry day 0's date and row 19
            // carries day 9's; getInt means the date has no zero padding.
            JSONObject date = days.getJSONObject(i / 2).getJSONObject("date");
            String[] shown = row(list, i, R.id.time_txt, R.id.weather_txt);
            assertEquals(periods.getJSONObject(i).getString("title") + " " + date.getInt("month") + "/"
                    + date.getInt("day") + "/" + date.getInt("year"), shown[0]);
            // Metric text is expected while no temperature unit is stored.
            assertEquals(periods.getJSONObject(i).getString("fcttext_metric"), shown[1]);
        }

        // With Fahrenheit stored and no speed unit, a fresh launch must show the period's plain
        // fcttext instead of fcttext_metric.
        storeUnits("Fahrenheit");
        list = loaded(page(launch("Aspen, CO"), 6), 20);
        assertEquals(periods.getJSONObject(0).getString("fcttext"), row(list, 0, R.id.weather_txt)[0]);
    }

    /**
     * String.valueOf turns a null message into "null", so dialogs without a message are skipped
     * rather than throwing.
     */
    static ArrayList<AlertDialog> notFound() {
        ArrayList<AlertDialog> found = new ArrayList<AlertDialog>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) dialog).getMessage())
                    .contains("your location is not found")) {
                found.add((AlertDialog) dialog);
            }
        }
        return found;
    }

    @Test
    public void noStoredFixShowsTheMessageOrFetchesAFixStoredBeforeTheCheck() throws Exception {
        launch(null);
        // Pages 0 and 1 each run the check in turn; neither fetches for 0,0 meanwhile.
        assertTrue(Device.waitFor(10000, () -> notFound().size() == 2));
        assertFalse(ShadowToast.showedToast("Network Connection Error"));
        AlertDialog message = notFound().get(0);
        // Clicking the positive button and idling the main looper must dismiss the dialog.
        message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(message.isShowing());

        // The background work waits until the fix is stored, as when LocationFinder stores it
        // between the page's read and the task's check.
        PausedExecutorService background = new PausedExecutorService();
        // Routing AsyncTask work to a paused executor keeps it queued until runAll, which lets the
        // fix be stored after the launch yet before any queued work runs.
        ShadowPausedAsyncTask.overrideExecutor(background);
        MainActivity activity = launch(null);
        storeFix("50.12", "-122.95");
        View page = page(activity, 0).getView();
        // Each poll runs whatever background work is queued, then checks the city; the fix 50.12,
        // -122.95 is expected to show as Whistler.
        assertTrue(Device.waitFor(15000, () -> {
            background.runAll();
            return text(page, R.id.city).equals("Whistler");
        }));
        // Stops the executor once the page has loaded.
        background.shutdown();
    }

    @Test
    public void serviceErrorsEndInAToast() throws Exception {
        // "Nowhere, XX" is expected to fail on the hourly pages with one toast text and, once page
        // 6 is opened, on the ten-day page with a different one.
        MainActivity activity = launch("Nowhere, XX");
        assertTrue(Device.waitFor(10000, () -> ShadowToast.showedToast("Network Connection Error")));
        page(activity, 6);
        assertTrue(Device.waitFor(10000, () -> ShadowToast.showedToast("Network Error")));

        // Port 0 asks the system for any free port.
        ServerSocket garbage = new ServerSocket(0);
        Thread server = new Thread(() -> {
            while (true) {
                // Each connection reads up to 4096 bytes of the request, then answers 200 with a
                // body that is not JSON; Content-Length 9 matches "not json!" exactly, so the
                // client receives the whole body. The loop ends when accept throws.
                try (Socket client = garbage.accept(); OutputStream out = client.getOutputStream()) {
                    client.getInputStream().read(new byte[4096]);
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 9\r\nConnection: close\r\n\r\nnot json!".getBytes());
                } catch (Exception e) {
                    return;
                }
            }
        });
        // As a daemon, the thread cannot keep the test JVM alive while it waits in accept.
        server.setDaemon(true);
        server.start();
        // Binding and then closing yields a port number with nothing listening, so a connection
        // there is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // The first pass gets a well-formed response carrying bad JSON, and the second a refused
        // connection; both must end in the same toast, with the activity still running.
        for (int port : new int[] {garbage.getLocalPort(), closed.getLocalPort()}) {
            Device.proxyTo(port);
            // Clearing the toasts makes each pass prove its own toast, not one left from the
            // previous launch.
            ShadowToast.reset();
            MainActivity shown = launch("Aspen, CO");
            assertTrue(Device.waitFor(10000, () -> ShadowToast.showedToast("Network Connection Error")));
            assertFalse(shown.isFinishing());
        }
        // Closing the listener makes accept throw, which ends the server thread.
        garbage.close();
        // A typed place with no region starts, too.
        assertFalse(launch("Aspen").isFinishing());
    }

    @Test
    public void unitsConvertAndTheScanFindsHiAndLo() throws Exception {
        // Speed units mph and then m/s are stored, and the speed page below expects m/s, the last
        // one stored.
        storeUnits("Fahrenheit", "mph", "m/s");
        MainActivity activity = launch("Aspen, CO");
        ArrayList<HourlyEntry> hours = new ArrayList<HourlyEntry>();
        // Hours cycle through 20, 25, -3 and 4 ºC, and hour 23 gets 10 more (4 + 10 = 14), so its
        // row differs from hour 3's while staying inside the -3 to 25 range that sets Hi and Lo.
        int[] temperatures = {20, 25, -3, 4};
        for (int i = 0; i < 24; i++) {
            String value = Integer.toString(temperatures[i % 4] + (i == 23 ? 10 : 0));
            // Every hour carries the same values apart from the temperature, so the speed page's
            // current, Hi and Lo all read 14 m/s.
            hours.add(new HourlyEntry("1:00 PM", "Monday", value, value, "Snow", "", "50", "N", "80", "40", "0.0"));
        }
        ForecastRow forecast = new ForecastRow(new CurrentConditions("Aspen, CO", "US", 20, "Snow", "", "80%", "50",
                "N", "1016", "10", "0", "1", "Aspen", -3), hours, 0);

        TextView[] header = {new TextView(activity), new TextView(activity), new TextView(activity),
                new TextView(activity)};
        page(activity, 0).bindRow(forecast, header[0], header[1], header[2], header[3]);
        // The current 20ºC is 20 × 9/5 + 32 = 68ºF and Hi from 25 is 77; Lo from -3 is 26.6,
        // expected as 26, so the fraction is dropped rather than rounded.
        assertEquals(Arrays.asList("Aspen", "68ºF", "Hi 77º", "Lo 26º"), texts(header));
        page(activity, 2).bindRow(forecast, header[0], header[1], header[2], header[3]);
        // The same four views are reused, and page 2's bindRow overwrites every one of them.
        assertEquals(Arrays.asList("Aspen", "14 m/s", "Hi 14 m/s", "Lo 14 m/s"), texts(header));

        ListView parent = new ListView(activity);
        // Row 0 of page 0 is hour 0 at 20ºC, shown as 68º with no unit letter; the speed row
        // expects two spaces before the unit, unlike the header's "14 m/s".
        assertEquals("68º", text(new ForecastAdapter2(activity, forecast, 0).getView(0, null, parent), R.id.temp_txt));
        assertEquals("14  m/s", text(new ForecastAdapter2(activity, forecast, 2).getView(0, null, parent), R.id.temp_txt));
        // Page 5 reads row 23, the 14ºC hour, which is 57.2ºF, expected as 57º.
        assertEquals("57º", text(new ForecastAdapter2(activity, forecast, 5).getView(23, null, parent), R.id.temp_txt));
    }

    /**
     * Collects the texts in view order, so one list comparison checks all four header views.
     */
    static java.util.List<String> texts(TextView[] views) {
        ArrayList<String> texts = new ArrayList<String>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    @Test
    public void iconsFollowTheCondition() throws Exception {
        MainActivity activity = launch("Aspen, CO");
        // Each hourly condition is paired by index with the drawable its row must use.
        String[] conditions = {"Snow", "Clear", "Overcast", "Light Rain", "Chance of a Thunderstorm"};
        int[] icons = {R.drawable.s_snow, R.drawable.s_sun, R.drawable.s_darkcloudy, R.drawable.s_lightrain,
                R.drawable.s_thunder};
        ArrayList<HourlyEntry> hours = new ArrayList<HourlyEntry>();
        for (String condition : conditions) {
            hours.add(new HourlyEntry("1:00 PM", "Monday", "1", "1", condition, "", "5", "N", "80", "40", "0.0"));
        }
        // ForecastRow gets null current conditions, since only rows are built from it here.
        ForecastAdapter2 hourly = new ForecastAdapter2(activity, new ForecastRow(null, hours, 0), 1);
        for (int i = 0; i < conditions.length; i++) {
            View row = hourly.getView(i, null, new ListView(activity));
            // Robolectric records the resource id a drawable was created from, so the check is on
            // the icon's resource; the condition text serves as the failure message.
            assertEquals(conditions[i], icons[i], shadowOf(row.findViewById(R.id.image).getBackground())
                    .getCreatedFromResId());
        }

        // The rows differ only in their forecast text, so the ten-day icon must come from it:
        // "Partly Cloudy. High 1C." expects cloud and "Drizzle. High 4C." expects rain.
        String[] texts = {"Chance of Snow. High -2C.", "Chance of a Thunderstorm", "Clear. Low -12C.",
                "Partly Cloudy. High 1C.", "Drizzle. High 4C."};
        int[] tenDayIcons = {R.drawable.snow, R.drawable.thunder, R.drawable.clear, R.drawable.cloud, R.drawable.rain};
        ArrayList<ForecastDay> days = new ArrayList<ForecastDay>();
        for (String text : texts) {
            days.add(new ForecastDay("Monday", 14, 12, 2026, "", text));
        }
        ForecastAdapter tenDay = new ForecastAdapter(activity, new ForecastBundle(null, days, 0));
        for (int i = 0; i < texts.length; i++) {
            View row = tenDay.getView(i, null, new ListView(activity));
            assertEquals(texts[i], tenDayIcons[i], shadowOf(row.findViewById(R.id.image).getBackground())
                    .getCreatedFromResId());
        }
    }
}
