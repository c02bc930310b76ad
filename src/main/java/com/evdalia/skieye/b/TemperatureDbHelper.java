/*
 * Creates the SQLite file behind TemperatureDatabase, with a single table holding an autoincrement
 * _id and a non-null text temperature column.
 */
package com.evdalia.skieye.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class TemperatureDbHelper extends SQLiteOpenHelper {

    /**
     * Each of the three helpers uses its own file name, so this table never shares a file with the
     * speed or location data.
     */
    public static final String DB_NAME = "tempDB";
    public static final String TABLE_NAME = "tempTable";
    public static final String _ID = "_id";
    public static final String TEMPERATURE_COLUMN = "temperature";
    /**
     * Bumping this version makes onUpgrade run on existing databases, which drops the table with
     * every stored reading and recreates it empty.
     */
    private static final int DB_VERSION = 3;

    public TemperatureDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final String CREATE_TABLE_QUERY = "create table "+TABLE_NAME + "(" + _ID + " integer primary key autoincrement, " +
                TEMPERATURE_COLUMN + " text not null);";

        db.execSQL(CREATE_TABLE_QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(TemperatureDbHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
