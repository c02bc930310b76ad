/*
 * Creates the SQLite file behind SpeedDatabase, with one table of an autoincrement _id and a
 * non-null text speed column.
 */
package com.evdalia.skieye.c;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SpeedDbHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "mphDB";
    public static final String TABLE_NAME = "mphTable";
    public static final String _ID = "_id";
    /**
     * SpeedDatabase writes and reads the value under this column name.
     */
    public static final String SPEED_COLUMN = "mph";
    /**
     * Raising this triggers onUpgrade on installed databases, which drops the table with all
     * stored speeds and builds it again through onCreate.
     */
    private static final int DB_VERSION = 3;

    public SpeedDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final String CREATE_TABLE_QUERY = "create table "+TABLE_NAME + "(" + _ID + " integer primary key autoincrement, " +
                SPEED_COLUMN + " text not null);";

        db.execSQL(CREATE_TABLE_QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(SpeedDbHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
