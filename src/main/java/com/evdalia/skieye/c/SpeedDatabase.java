/*
 * Stores speed values as text rows in the table SpeedDbHelper creates and reads them back as
 * SpeedRecord objects. Calls to insertSpeed or getAllSpeeds need open() first, because the
 * database handles are only set there. close() shuts them through the helper.
 */
package com.evdalia.skieye.c;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SpeedDatabase {

    private SQLiteDatabase writableDb;
    private SQLiteDatabase readableDb;
    private SpeedDbHelper dbHelper = null;

    public SpeedDatabase(Context context) {
        dbHelper = new SpeedDbHelper(context);
    }
    /**
     * Returns the row id assigned by the autoincrement key, or -1 if the insert failed.
     */
    public long insertSpeed(String speed) {
        ContentValues values = new ContentValues();
        values.put(SpeedDbHelper.SPEED_COLUMN, speed);
        return writableDb.insert(SpeedDbHelper.TABLE_NAME, null, values);
    }

    public void open() {
        writableDb = dbHelper.getWritableDatabase();
        readableDb = dbHelper.getReadableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Returns a fresh list, empty when the table is empty; the cursor is closed in finally even if
     * a read throws.
     */
    public List getAllSpeeds() {
        List speeds = null;
        Cursor cursor = null;
        try {
            speeds = new ArrayList();
            String sql = "SELECT * FROM "+ SpeedDbHelper.TABLE_NAME;
            cursor = readableDb.rawQuery(sql,null);
            // Without this check the do-while would try to read a first row that an empty cursor
            // does not have.
            if(cursor.getCount()>0){
                int idIndex = cursor.getColumnIndex(SpeedDbHelper._ID);
                int speedIndex=cursor.getColumnIndex(SpeedDbHelper.SPEED_COLUMN);
                cursor.moveToFirst();
                do {
                    int id = cursor.getInt(idIndex);
                    String speed = cursor.getString(speedIndex);
                    SpeedRecord speedRecord = new SpeedRecord();
                    speedRecord.setId(id);
                    speedRecord.setSpeed(speed);

                    speeds.add(speedRecord);
                    cursor.moveToNext();
                } while (!cursor.isAfterLast());
            }
        }finally {
            if(cursor!=null) {
                cursor.close();
            }
        }
        return speeds;
    }
}
