/*
 * Ignores the click: the empty onClick adds nothing beyond the dialog's own handling of the press.
 */
package com.evdalia.skieye;

import android.content.DialogInterface;

class WeatherDialogCancelListener implements DialogInterface.OnClickListener {
final WeatherFragment owner;

WeatherDialogCancelListener(WeatherFragment owner) {
    this.owner = owner;

}

@Override
public void onClick(DialogInterface dialog, int which) {


}
}
