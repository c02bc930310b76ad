/*
 * Shows a short toast with the text of the item picked in any AdapterView this listener is
 * attached to, using the item's toString; clearing the selection does nothing.
 */
package com.evdalia.skieye.b;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

public class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        Toast.makeText(parent.getContext(), "Item Selected : "+parent.getItemAtPosition(position).toString(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
