/*
 * Saves and reads game results in the result table through a DataBaseHelper. It can insert one
 * row, query the best five rows, delete one row by _id, and close the helper when done.
 * getInstance lazily keeps one shared instance, though the public constructor can still build
 * others, each with its own helper.
 */
package com.lanbevio.database;

import static com.lanbevio.database.GameResult.RESULT_TABLE;
import static com.lanbevio.database.GameResult.RESULTCOLUMN.COMPLETELEVEL;
import static com.lanbevio.database.GameResult.RESULTCOLUMN.LIMIT;
import static com.lanbevio.database.GameResult.RESULTCOLUMN.NAME;
import static com.lanbevio.database.GameResult.RESULTCOLUMN.ORDER_BY;
import static com.lanbevio.database.GameResult.RESULTCOLUMN.RESULT;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DataBaseDao implements GameResultsDao {
	
	private static DataBaseDao instance;
	
	private DataBaseHelper helper;
	
	public DataBaseDao(Context context) {
		helper = new DataBaseHelper(context);
	}
	
	/**
	 * Synchronized so that racing first calls build only one instance; later calls ignore their
	 * context argument.
	 */
	public static synchronized DataBaseDao getInstance(Context context) {  
        if (instance == null) {  
            instance = new DataBaseDao(context);  
        }
        return instance;  
    } 
	
	public Cursor GetResults() {
		SQLiteDatabase db = helper.getReadableDatabase();
		// A null column list means all columns are returned; rows come highest result_num first,
		// at most five.
		return db.query(
				RESULT_TABLE, 
				null, 
				null, 
				null, 
				null, 
				null, 
				ORDER_BY, 
				LIMIT);
	}
	
	public void InsertResult(String name, int result, int completelevel) {
		ContentValues values = new ContentValues();
		values.put(NAME, name);
		values.put(RESULT, Integer.valueOf(result));
		values.put(COMPLETELEVEL, Integer.valueOf(completelevel));
		
		helper.getWritableDatabase().insert(RESULT_TABLE, null, values);
	}
	
	public void DeleteResult(long id) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// Removes nothing if no row has this _id.
		db.delete(RESULT_TABLE, "_id=" + id, null);
	}
	
	public void OnDestroy() {
		helper.close();
	}
		
}
