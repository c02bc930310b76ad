/*
 * Drives one scripted launch of MainActivity under Robolectric and reports the result as text and
 * as a PNG. start reads the system properties, can feed a GPS fix and run a first launch long
 * enough for the fix to be stored, then launches again and lets the main looper run for the wait.
 * It then prints the action bar title, the page titles with the current one bracketed, the rows of
 * the visible list, the dialogs still showing and the latest toast. shownList and texts walk the
 * view tree depth first to find what is on screen.
 */
package com.evdalia.skieye;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches MainActivity as a user does, prints what the screen shows and writes a
 * screenshot. Run it with the README's start command; -Dgps=lat,lon gives the device a fix (a first
 * launch stores it after LocationFinder's 30 s, the second shows it), -Dlocation="City, Region"
 * starts it as a search does, -Dwait=seconds sets the wait, -Dshot=file the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Device.setUp();
        // Seconds become milliseconds, so the default "15" gives 15000; a value that is not a
        // number throws NumberFormatException and ends the run.
        long wait = Long.parseLong(System.getProperty("wait", "15")) * 1000;
        String gps = System.getProperty("gps", "");
        if (!gps.isEmpty()) {
            // Expects "lat,lon" with optional spaces around each part; without a comma fix[1]
            // throws ArrayIndexOutOfBoundsException.
            String[] fix = gps.split(",");
            Device.fix(Double.parseDouble(fix[0].trim()), Double.parseDouble(fix[1].trim()));
            System.out.println("first launch: waiting for the app to store the device's fix");
            ActivityController<MainActivity> first = launch();
            // The condition never turns true, so this always runs the looper for the full 32 s,
            // past LocationFinder's 30 s timeout.
            Device.waitFor(32000, () -> false);
            // Tearing the first activity down and resetting toasts and dialogs keeps the report
            // below to what the second launch shows.
            first.pause().stop().destroy();
            ShadowToast.reset();
            ShadowDialog.reset();
        }
        ActivityController<MainActivity> controller = launch();
        // The supplier is again always false, so this is a fixed settling time rather than a wait
        // for a condition.
        Device.waitFor(wait, () -> false);
        Activity activity = controller.get();

        System.out.println("== action bar: " + activity.getActionBar().getTitle());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Brackets the current page, so with page 0 current the line starts " [Temperature]
            // Condition".
            titles.append(i == pager.getCurrentItem() ? " [" : " ").append(pager.getAdapter().getPageTitle(i))
                    .append(i == pager.getCurrentItem() ? "]" : "");
        }
        System.out.println("== pages:" + titles);
        // Takes the first ListView, depth first, that has any part on screen, so lists of pages
        // the pager keeps off screen are passed over.
        ListView list = shownList(activity.getWindow().getDecorView());
        if (list != null) {
            System.out.println("== shown page, " + list.getCount() + " list items (header and ads included):");
            // getChildCount counts only the rows that are laid out, unlike getCount above, so only
            // visible rows print.
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  " + texts(list.getChildAt(i)).trim());
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps every dialog that was ever shown; only those still showing are
            // printed.
            if (dialog.isShowing()) {
                System.out.println("== dialog: " + texts(dialog.getWindow().getDecorView()).trim());
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        String shot = System.getProperty("shot", "target/skieye.png");
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out root, since a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG ignores the quality argument; try-with-resources closes the file even if compress
        // fails.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + shot);
    }

    /**
     * Both launches build the intent here, so -Dlocation also applies to the first launch; setup
     * runs create, start and resume and makes the window visible.
     */
    private static ActivityController<MainActivity> launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String location = System.getProperty("location", "");
        if (!location.isEmpty()) {
            intent.putExtra("location", location);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The list of the page that is on screen. */
    private static ListView shownList(View view) {
        // A ListView counts only if part of it is visible; otherwise, being a ViewGroup, its
        // children are still searched below.
        if (view instanceof ListView && view.getGlobalVisibleRect(new Rect())) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a view shows, in layout order. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Hidden or empty texts add nothing, and each shown one ends with " | ", so callers
            // trim the trailing space.
            return view.isShown() && text.length() > 0 ? text + " | " : "";
        }
        // Views that are not TextViews contribute only through their children, in child index
        // order.
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
