/*
 * Stores temperature readings as text rows in the table TemperatureDbHelper creates and reads them
 * back as TemperatureRecord objects. open() must be called before inserting or querying, since
 * both database handles are null until then. close() releases them through the helper.
 */
package com.evdalia.skieye.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TemperatureDatabase {

    private SQLiteDatabase writableDb;
    private SQLiteDatabase readableDb;
    private TemperatureDbHelper dbHelper = null;

    public TemperatureDatabase(Context context) {
        dbHelper = new TemperatureDbHelper(context);
    }
    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert failed.
     */
    public long insertTemperature(String temp) {
        ContentValues values = new ContentValues();
        values.put(TemperatureDbHelper.TEMPERATURE_COLUMN, temp);
        return writableDb.insert(TemperatureDbHelper.TABLE_NAME, null, values);
    }

    public void open() {
        writableDb = dbHelper.getWritableDatabase();
        readableDb = dbHelper.getReadableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Returns a new list in cursor order, empty when the table has no rows.
     */
    public List getAllTemperatures() {
        List temperatures = null;
        Cursor cursor = null;
        try {
            temperatures = new ArrayList();
            String sql = "SELECT * FROM "+TemperatureDbHelper.TABLE_NAME;
            cursor = readableDb.rawQuery(sql,null);
            // The row count check is needed because the do-while reads the first row before
            // testing isAfterLast.
            if(cursor.getCount()>0){
                // Column indexes are looked up once by name, so they follow TemperatureDbHelper's
                // column constants.
                int idIndex = cursor.getColumnIndex(TemperatureDbHelper._ID);
                int tempIndex=cursor.getColumnIndex(TemperatureDbHelper.TEMPERATURE_COLUMN);
                cursor.moveToFirst();
                do {
                    int id = cursor.getInt(idIndex);
                    String temp = cursor.getString(tempIndex);
                    TemperatureRecord temperature = new TemperatureRecord();
                    temperature.setId(id);
                    temperature.setTemperature(temp);

                    temperatures.add(temperature);
                    cursor.moveToNext();
                } while (!cursor.isAfterLast());
            }
        }finally {
            if(cursor!=null) {
                cursor.close();
            }
        }
        return temperatures;
    }
}
