/*
 * Runs the app's screen: onCreate reads the optional searched place from the launching intent,
 * opens the three unit and location stores, animates the action bar background, wires the search
 * panel, sets the pager's adapter and starts a LocationFinder whose result goes to
 * SavedLocationListener. The menu shows the search panel, opens a settings dialog whose save
 * listener stores both units, or relaunches the same intent. The helper listeners are given the
 * activity itself and reach its fields, such as handler and the databases, through it.
 */
package com.evdalia.skieye;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import com.evdalia.skieye.a.LocationDatabase;
import com.evdalia.skieye.b.TemperatureDatabase;
import com.evdalia.skieye.c.SpeedDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: a pager of the seven weather pages for the found or searched place, with the search
 * panel, the settings dialog and the location lookup.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Built in a field initializer while the activity is created on the main thread, so it posts
     * to the main looper; the action bar's drawable callback schedules animation frames on it, as
     * the unit tests check.
     */
    Handler handler = new Handler();
    /** The searched "City, Region", or null for the device's location. */
    String location;
    AutoCompleteTextView searchText;
    View searchPanel;
    List<String> cities;
    Spinner temperatureSpinner;
    Spinner speedSpinner;
    TemperatureDatabase temperatureDatabase;
    SpeedDatabase speedDatabase;
    LocationDatabase locationDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Null when the intent has no extra; a search relaunches with the extra set, and refresh
        // reuses whatever this intent carried.
        location = getIntent().getStringExtra("location");
        temperatureDatabase = new TemperatureDatabase(this);
        speedDatabase = new SpeedDatabase(this);
        locationDatabase = new LocationDatabase(this);

        // Crossfades from bar_start to bar_end over 1000 ms; setCallback comes before
        // startTransition so the invalidate that starts the animation already has a receiver.
        TransitionDrawable background = new TransitionDrawable(new Drawable[] {
                new ColorDrawable(getResources().getColor(R.color.bar_start)),
                new ColorDrawable(getResources().getColor(R.color.bar_end)) });
        background.setCallback(new ActionBarDrawableCallback(this));
        background.startTransition(1000);

        searchPanel = findViewById(R.id.search_panel);
        searchText = (AutoCompleteTextView) findViewById(R.id.search_text);
        // The watcher gets the activity so typed text can change the field's suggestion list.
        searchText.addTextChangedListener(new SearchTextWatcher(this));
        findViewById(R.id.search_button).setOnClickListener(new SearchClickListener(this));

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new ForecastPagerAdapter(this, getSupportFragmentManager()));

        // Each launch starts a fresh finder, and the pages start their own as well, so several
        // finders can report and store a fix, which the activity test counts.
        new LocationFinder().start(this, new SavedLocationListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item handled, so the superclass is not consulted.
        if (item.getItemId() == R.id.action_search) {
            searchPanel.setVisibility(View.VISIBLE);
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            // Inflated with a null parent because the dialog supplies its own; the same view goes
            // to the save listener so it reads the spinners the user changed.
            View dialogView = getLayoutInflater().inflate(R.layout.settings, null);
            new AlertDialog.Builder(this).setTitle(R.string.settings).setView(dialogView)
                    .setPositiveButton(R.string.save, new SaveSettingsListener(this, dialogView))
                    .setNegativeButton(R.string.cancel, new MainDialogCancelListener(this)).show();
            return true;
        }
        if (item.getItemId() == R.id.action_refresh) {
            // Starts again for the same place, so a fix found since is used.
            finish();
            // Finishing first and then starting the same intent gives a new instance that repeats
            // onCreate with the same location extra, rather than stacking a second copy on the old
            // one.
            startActivity(getIntent());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Reads one suggestion file of the assets, a "City, Region" a line. */
    List<String> readAssetLines(String name) throws IOException {
        List<String> lines = new ArrayList<String>();
        // Decodes as UTF-8 explicitly so non-ASCII place names read the same whatever the device's
        // default charset is; an open failure throws IOException before the try is entered.
        BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(name), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            // Closing in finally releases the asset stream even when readLine throws partway
            // through; the lines read so far are then lost as the exception propagates.
            reader.close();
        }
        return lines;
    }
}
