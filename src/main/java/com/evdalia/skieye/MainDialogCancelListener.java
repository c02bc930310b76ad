/*
 * Ignores the click: onClick has no body, so the press changes nothing beyond the dialog's own
 * handling.
 */
package com.evdalia.skieye;

import android.content.DialogInterface;

class MainDialogCancelListener implements DialogInterface.OnClickListener {
final MainActivity activity;

MainDialogCancelListener(MainActivity activity) {
    this.activity = activity;
}

@Override
public void onClick(DialogInterface dialog, int which) {

}
}
