/*
 * Stores and reads latitude/longitude pairs in the SQLite table that LocationDbHelper creates,
 * turning rows into LocationRecord objects. open() must run before any insert, delete or query,
 * because the database handles stay null until then. close() closes the helper and with it those
 * handles.
 */
package com.evdalia.skieye.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class LocationDatabase {

    private SQLiteDatabase writableDb;
    private SQLiteDatabase readableDb;
    private LocationDbHelper dbHelper = null;

    public LocationDatabase(Context context) {
        dbHelper = new LocationDbHelper(context);
    }
    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert failed; both
     * coordinates are stored as text.
     */
    public long insertLocation(String latitude, String longitude) {
        ContentValues values = new ContentValues();
        values.put(LocationDbHelper.LATITUDE_COLUMN, latitude);
        values.put(LocationDbHelper.LONGITUDE_COLUMN, longitude);
        return writableDb.insert(LocationDbHelper.TABLE_NAME, null, values);
    }

    public void open() {
        writableDb = dbHelper.getWritableDatabase();
        readableDb = dbHelper.getReadableDatabase();
    }

    /**
     * Deletes the row whose id column equals the record's id, inside a transaction that is ended
     * in finally even if the statement throws.
     */
    public void deleteLocation(LocationRecord location) {
        try {
            writableDb.beginTransaction();
            final String DELETE_TITLE_QUERY = "DELETE FROM "+ LocationDbHelper.TABLE_NAME+ " WHERE id"+"='"+location.getId()+"'";
            readableDb.execSQL(DELETE_TITLE_QUERY);
            readableDb.setTransactionSuccessful();
        } finally {
            readableDb.endTransaction();
        }
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Returns a new list in cursor order, empty when the table has no rows; the cursor is closed
     * in finally even if a read throws.
     */
    public List getAllLocations() {
        List locations = null;
        Cursor cursor = null;
        try {
            locations = new ArrayList();
            String sql = "SELECT * FROM "+LocationDbHelper.TABLE_NAME;
            cursor = readableDb.rawQuery(sql,null);
            // The count check matters because the do-while reads a row before testing isAfterLast,
            // and an empty cursor has no row to read.
            if(cursor.getCount()>0){
                // Column indexes are looked up once by name, so they follow LocationDbHelper's
                // column constants.
                int idIndex = cursor.getColumnIndex(LocationDbHelper._ID);
                int latIndex=cursor.getColumnIndex(LocationDbHelper.LATITUDE_COLUMN);
                int longiIndex=cursor.getColumnIndex(LocationDbHelper.LONGITUDE_COLUMN);
                cursor.moveToFirst();
                do {
                    int id = cursor.getInt(idIndex);
                    String lati = cursor.getString(latIndex);
                    String longi = cursor.getString(longiIndex);

                    LocationRecord location = new LocationRecord();
                    location.setId(id);
                    location.setLatitude(lati);
                    location.setLongitude(longi);

                    locations.add(location);

                    cursor.moveToNext();
                } while (!cursor.isAfterLast());
            }
        }finally {
            if(cursor!=null) {
                cursor.close();
            }
        }
        return locations;
    }
}
