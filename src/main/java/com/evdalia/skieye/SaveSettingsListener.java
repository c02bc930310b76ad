/*
 * Saves the unit choices from a settings dialog when its button is clicked. It reads the selected
 * items of the dialog's two spinners, writes the temperature unit and then the speed unit through
 * the activity's databases, and confirms with a toast. Failures show an error toast instead of
 * propagating.
 */
package com.evdalia.skieye;

import android.content.DialogInterface;
import android.database.SQLException;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.evdalia.skieye.b.ItemSelectionListener;

class SaveSettingsListener implements android.content.DialogInterface.OnClickListener {
final MainActivity activity;
private final View dialogView;


SaveSettingsListener(MainActivity activity, View dialogView) {
    this.activity = activity;
    this.dialogView = dialogView;
}

@Override
public void onClick(DialogInterface dialog, int whichButton) {

    try {
        String unit = "";
        String speed = "";

        // The spinners are looked up at click time; the listeners attached here do not change the
        // values read right after.
        activity.temperatureSpinner = (Spinner) dialogView
                .findViewById(R.id.spinner1);
        activity.temperatureSpinner
                .setOnItemSelectedListener(new ItemSelectionListener());

        // String.valueOf turns a missing selection into the text "null", which is then stored.
        unit = String.valueOf(activity.temperatureSpinner.getSelectedItem());

        activity.speedSpinner = (Spinner) dialogView
                .findViewById(R.id.spinner2);
        activity.speedSpinner
                .setOnItemSelectedListener(new ItemSelectionListener());

        speed = String.valueOf(activity.speedSpinner.getSelectedItem());

        // Temperature is written and its database closed before speed is touched, so a failure in
        // the speed step keeps the temperature already saved.
        activity.temperatureDatabase.open();

        activity.temperatureDatabase.insertTemperature(unit);

        activity.temperatureDatabase.close();

        activity.speedDatabase.open();

        activity.speedDatabase.insertSpeed(speed);

        activity.speedDatabase.close();

        Toast.makeText(activity, "ok,noted..",
                Toast.LENGTH_SHORT).show();

    } catch (NullPointerException e) {

        Toast.makeText(activity,
                "Error : Nothing Saved", Toast.LENGTH_SHORT).show();
    } catch (SQLException e) {

        Toast.makeText(activity,
                "Error : " + e.getMessage(), Toast.LENGTH_SHORT)
                .show();

    }
}

}
