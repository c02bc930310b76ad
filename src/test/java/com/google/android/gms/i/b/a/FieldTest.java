/*
 * Checks that x, built with the name "city", writes a string into a Bundle under that key and
 * reads it back, with null before anything is stored. It also reads a cell from a DataHolder whose
 * columns are named code and city.
 */
package com.google.android.gms.i.b.a;

import static org.junit.Assert.*;

import android.database.CursorWindow;
import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldTest {
    @Test
    public void stringFieldLivesInABundleAndADataHolderCell() {
        x field = new x("city", 1);
        Bundle bundle = new Bundle();
        assertNull(field.zzn(bundle));
        field.zza(bundle, "Oslo");
        assertEquals("Oslo", bundle.getString("city"));
        assertEquals("Oslo", field.zzn(bundle));

        CursorWindow window = new CursorWindow("rows");
        window.setNumColumns(2);
        for (String[] row : new String[][]{{"a", "Bergen"}, {"b", "Tromso"}}) {
            window.allocRow();
            // getNumRows() - 1 is the row allocRow just added; column 0 gets the code and column 1
            // the city.
            window.putString(row[0], window.getNumRows() - 1, 0);
            window.putString(row[1], window.getNumRows() - 1, 1);
        }
        DataHolder holder = new DataHolder(new String[]{"code", "city"}, new CursorWindow[]{window}, 0, null);
        // The call with 1 and 0 must return the second row's city.
        assertEquals("Tromso", field.zzc(holder, 1, 0));
        holder.close();
    }
}
