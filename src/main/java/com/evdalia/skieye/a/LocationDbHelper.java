/*
 * Creates and versions the SQLite file that LocationDatabase uses: one table with an autoincrement
 * integer id and non-null text latitude and longitude columns.
 */
package com.evdalia.skieye.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class LocationDbHelper extends SQLiteOpenHelper {

public static final String DB_NAME = "ltlndb";
    public static final String TABLE_NAME = "ltlntb";
    /**
     * The key column here is named "id", and LocationDatabase reads and deletes rows by this name.
     */
    public static final String _ID = "id";
    public static final String LATITUDE_COLUMN = "latitude";
    public static final String LONGITUDE_COLUMN = "longitude";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which drops the
     * table and every stored location before recreating it.
     */
    private static final int DB_VERSION = 3;

    public LocationDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final String CREATE_TABLE_QUERY = "create table "+TABLE_NAME + "(" + _ID + " integer primary key autoincrement, " +
                LATITUDE_COLUMN + " text not null, "+
                LONGITUDE_COLUMN+ " text not null);";

        db.execSQL(CREATE_TABLE_QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(LocationDbHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
