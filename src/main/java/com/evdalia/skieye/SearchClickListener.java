/*
 * On click, non-empty search text closes this MainActivity and starts a new one with the text in
 * the "location" extra; empty text only hides the search panel.
 */
package com.evdalia.skieye;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
final MainActivity activity;

SearchClickListener(MainActivity activity) {
    this.activity = activity;
}

@Override
public void onClick(View view) {

    try {
        String myNewLocation = activity.searchText.getText().toString();

        // Only the exact empty string counts as empty; text of spaces alone still starts a new
        // search.
        if (!myNewLocation.equals("")) {
            activity.finish();
            Intent intent = new Intent(activity,
                    MainActivity.class);
            intent.putExtra("location", myNewLocation);
            activity.startActivity(intent);
        } else {

            activity.searchPanel.setVisibility(View.GONE);
        }

    } catch (NullPointerException e) {

    }

}
}
