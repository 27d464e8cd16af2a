/*
 * Creates the single results table when the database file is first made, and on any version change
 * drops it and builds it again, losing every stored score.
 */
package com.lanbevio.database;

import static com.lanbevio.database.GameResult.RESULT_TABLE;
import static com.lanbevio.database.GameResult.RESULTCOLUMN.COMPLETELEVEL;
import static com.lanbevio.database.GameResult.RESULTCOLUMN.NAME;
import static com.lanbevio.database.GameResult.RESULTCOLUMN.RESULT;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * Opens the results database. Columns stand in the order that ZoneMain.Load_Highscore reads by
 * position: _id, result_name, result_level, result_num.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "results.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases, which discards all
	 * rows.
	 */
	private static final int DATABASE_VERSION = 1;

	public DataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT gives each inserted result a new id never reused; the other three columns
		// have no constraints, so they accept any value, null included.
		db.execSQL("CREATE TABLE " + RESULT_TABLE + " ("
				+ BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ NAME + " TEXT, "
				+ COMPLETELEVEL + " INTEGER, "
				+ RESULT + " INTEGER);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// IF EXISTS lets the drop run even when the table was never created.
		db.execSQL("DROP TABLE IF EXISTS " + RESULT_TABLE);
		onCreate(db);
	}
}
