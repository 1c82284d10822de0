package com.jalbevik.diabetes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for the single reports table, holding one date string and one report text per row.
 */
public class DBAdapter extends SQLiteOpenHelper {

	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "reportsdb";

	// Reports table name
	private static final String TABLE_REPORTS = "reports";

	// Reports Table Columns names
	private static final String KEY_DATE = "date";
	private static final String KEY_REPORT = "report";

	public DBAdapter(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		String CREATE_REPORTS_TABLE = "CREATE TABLE " + TABLE_REPORTS + "("
				+ KEY_DATE + " TEXT," + KEY_REPORT + " TEXT)";
		db.execSQL(CREATE_REPORTS_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_REPORTS);

		// Create tables again
		onCreate(db);
	}

	// Adding new report
	public void insertRow(ReportE reportE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_DATE, reportE.getDate()); // Report date
		values.put(KEY_REPORT, reportE.getReport()); // Report text

		// Inserting Row
		db.insert(TABLE_REPORTS, null, values);
		// Closing here means every insert reopens the connection on the next call.
		db.close(); // Closing database connection
	}

	// Getting All Reports
	public List<ReportE> getAllRows() {
		List<ReportE> reportList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_REPORTS;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ReportE reportE = new ReportE();
				// Columns are read by position, so this relies on the table being created with
				// date first and report second.
				reportE.setDate(cursor.getString(0));
				reportE.setReport(cursor.getString(1));
				// Adding report to list
				reportList.add(reportE);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		// return report list
		return reportList;
	}

	// Getting rows Count
	public int getRowCount() {
		// Counts by fetching every row and asking the cursor for its size, so the cost grows with
		// the table.
		String countQuery = "SELECT  * FROM " + TABLE_REPORTS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}

}
