/*
 * Refreshes the search field's city suggestions as the user types. On each text change it takes
 * the first character; for a letter A to Z in either case, it loads the matching lower-case asset
 * file into activity.cities and sets a new one-line dropdown ArrayAdapter over it on
 * activity.searchText. Only onTextChanged does any work. I/O failures and empty text are caught
 * silently, and the previous suggestions stay.
 */
package com.evdalia.skieye;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import java.io.IOException;

class SearchTextWatcher implements TextWatcher {
/**
 * The activity whose cities field holds the loaded list and whose searchText receives the adapter.
 */
final MainActivity activity;

SearchTextWatcher(MainActivity activity) {
    this.activity = activity;
}

/**
 * Nothing runs after an edit or before it; only onTextChanged reacts.
 */
@Override
public void afterTextChanged(Editable s) {

}

@Override
public void beforeTextChanged(CharSequence s, int start, int count,
        int after) {

}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (!s.equals("")) {
        try {
            // Only the first character picks the file, so typing "Berlin" loads b.txt again on
            // every keystroke. For empty text substring throws StringIndexOutOfBoundsException,
            // which is caught below, and the current adapter stays.
            String x = s.toString().substring(0, 1);
            ArrayAdapter<String> adapter = null;
            // Each letter has its own asset file; the separate ifs let at most one
            // match because x is a single character.
            if (x.equalsIgnoreCase("A")) {

                // If readAssetLines throws IOException, the assignment never happens, so cities
                // and the adapter keep their old values.
                activity.cities = activity.readAssetLines("a.txt");
                // The adapter is built over activity.cities just after it is reassigned, so after
                // this branch the dropdown and the field hold the same list.
                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                // setAdapter replaces whatever list searchText suggested before.
                activity.searchText.setAdapter(adapter);

            }

            if (x.equalsIgnoreCase("B")) {
                // readAssetLines runs synchronously inside the text callback, so its cost is paid
                // on each keystroke.
                activity.cities = activity.readAssetLines("b.txt");

                // A new ArrayAdapter is built even when the first letter has not changed since the
                // last call.
                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            // The comparison ignores case, so "c" and "C" both load c.txt; asset names are always
            // lower case.
            if (x.equalsIgnoreCase("C")) {
                activity.cities = activity.readAssetLines("c.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("D")) {
                activity.cities = activity.readAssetLines("d.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("E")) {
                activity.cities = activity.readAssetLines("e.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("F")) {
                activity.cities = activity.readAssetLines("f.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("G")) {
                activity.cities = activity.readAssetLines("g.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("H")) {
                activity.cities = activity.readAssetLines("h.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("I")) {
                activity.cities = activity.readAssetLines("i.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("J")) {
                activity.cities = activity.readAssetLines("j.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("K")) {
                activity.cities = activity.readAssetLines("k.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("L")) {
                activity.cities = activity.readAssetLines("l.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("M")) {
                activity.cities = activity.readAssetLines("m.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("N")) {
                activity.cities = activity.readAssetLines("n.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("O")) {
                activity.cities = activity.readAssetLines("o.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("P")) {
                activity.cities = activity.readAssetLines("p.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("Q")) {
                activity.cities = activity.readAssetLines("q.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("R")) {
                activity.cities = activity.readAssetLines("r.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("S")) {
                activity.cities = activity.readAssetLines("s.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("T")) {
                // Each load overwrites activity.cities, which holds only the latest letter's list;
                // lists for other letters are not kept.
                activity.cities = activity.readAssetLines("t.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("U")) {
                activity.cities = activity.readAssetLines("u.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("V")) {
                activity.cities = activity.readAssetLines("v.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("W")) {
                activity.cities = activity.readAssetLines("w.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("X")) {
                activity.cities = activity.readAssetLines("x.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            if (x.equalsIgnoreCase("Y")) {
                activity.cities = activity.readAssetLines("y.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }
            // Z is the last branch. A first character outside A to Z, such as a digit, a space or
            // an accented letter, matches nothing and leaves the previous suggestions in place.
            if (x.equalsIgnoreCase("Z")) {
                activity.cities = activity.readAssetLines("z.txt");

                adapter = new ArrayAdapter<String>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        activity.cities);
                activity.searchText.setAdapter(adapter);
            }

        } catch (IOException e) {

        } catch (StringIndexOutOfBoundsException e) {

        }

    }

}

}
