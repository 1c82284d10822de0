/*
 * Checks stored reports end to end. storeTwo writes two rows through DBAdapter, and each test then
 * opens the list from Home or from the date lookup, taps an item, or reads the rows back. The
 * tests expect rows in insertion order, with list items built from the patient name and the
 * ddMMyyyy date shown as dd/MM/yyyy.
 */
package com.jalbevik.diabetes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoredReportsTest {
	/**
	 * The name between "Patient Name: " and " Age" is what the list items show.
	 */
	private static final String ANN = "Patient Name: Ann Age: 52 Sex: female\n\nMedicine:\n1. Your Blood Pressure is normal.\n";
	private static final String BOB = "Patient Name: Bob Age: 45 Sex: male\n\nMedicine:1. 'You have diabetes of type-2.\n";

	/**
	 * Dates are ddMMyyyy strings, inserted Ann first so that the expected order is known.
	 */
	private static void storeTwo() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.insertRow(new ReportE("05032014", ANN));
		db.insertRow(new ReportE("12122026", BOB));
	}

	private static ListView openList() throws Exception {
		Activity home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.btnStoredReportLookup).performClick();
		return Screens.follow(home).findViewById(R.id.lstView);
	}

	@Test
	public void listShowsEachStoredReportByNameAndDate() throws Exception {
		storeTwo();
		ListView list = openList();

		assertEquals(2, list.getAdapter().getCount());
		// "05032014" appears as "05/03/2014" after the name and a space-newline.
		assertEquals("Ann \nStored on: 05/03/2014", list.getAdapter().getItem(0));
		assertEquals("Bob \nStored on: 12/12/2026", list.getAdapter().getItem(1));
	}

	@Test
	public void tappedItemOpensThatWholeReport() throws Exception {
		storeTwo();
		ListView list = openList();
		Activity dbList = (Activity) list.getContext();
		// Clicking position 1 should open Bob's whole stored text, not the list line.
		list.performItemClick(list.getChildAt(1), 1, 1);

		Activity shown = Screens.follow(dbList);
		assertEquals(ListReportView.class, shown.getClass());
		assertEquals(BOB, ((TextView) shown.findViewById(R.id.txtReportListReport)).getText().toString());
	}

	@Test
	public void lookupScreenListsTheReportsStoredOnThePickedDate() throws Exception {
		storeTwo();
		Activity lookup = Robolectric.buildActivity(storedReportsLookup.class).setup().get();
		((DatePicker) lookup.findViewById(R.id.dpResult)).updateDate(2014, 2, 5);
		// DatePicker months count from zero, so 2014, 2, 5 is 5 March 2014 and matches only Ann's
		// row.
		lookup.findViewById(R.id.btnViewDB).performClick();

		ListView list = Screens.follow(lookup).findViewById(R.id.lstView);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Ann \nStored on: 05/03/2014", list.getAdapter().getItem(0));
	}

	@Test
	public void adapterCountsAndReturnsRowsInStoredOrder() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		// Before storeTwo, the fresh database has no rows.
		assertEquals(0, db.getRowCount());
		assertTrue(db.getAllRows().isEmpty());

		storeTwo();
		assertEquals(2, db.getRowCount());
		List<ReportE> rows = db.getAllRows();
		assertEquals("05032014", rows.get(0).getDate());
		assertEquals(ANN, rows.get(0).getReport());
		assertEquals("12122026", rows.get(1).getDate());
		assertEquals(BOB, rows.get(1).getReport());
	}
}
