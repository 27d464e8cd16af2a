/*
 * Holds the result table name and its column names, plus the sort order and row limit used when
 * reading results.
 */
package com.lanbevio.database;

import android.provider.BaseColumns;

public final class GameResult {

	public static final String RESULT_TABLE = "result";
	
	private GameResult() {
		
	}
	/**
	 * Also inherits _ID from BaseColumns.
	 */
	public static class RESULTCOLUMN implements BaseColumns {
		public static final String NAME = "result_name";
		public static final String RESULT = "result_num";
		public static final String COMPLETELEVEL = "result_level";
		
		public static final String ORDER_BY = "result_num DESC";
		public static final String LIMIT = "5";
	}
}
