/*
 * Contract for storing, listing and deleting game results and for releasing their storage.
 */
package com.lanbevio.database;

import android.database.Cursor;

public interface GameResultsDao {

	Cursor GetResults();
	void InsertResult(String name, int result, int completelevel);
	void DeleteResult(long id);
	void OnDestroy();
}
