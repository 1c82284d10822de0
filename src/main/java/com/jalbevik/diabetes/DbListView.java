/*
 * Lists stored reports from the database as one line per report, showing the patient name cut from
 * the report text and the storage date, optionally limited to reports whose date equals a
 * "selectedDate" extra. onCreate loads every row through DBAdapter.getAllRows, filters them into
 * myReportList, then builds myListViewItems from that list in the same order. A tap looks up the
 * report at the tapped position and opens ListReportView with its full text.
 */
package com.jalbevik.diabetes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalbevik.diabetes.collection.Reports;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DbListView extends Activity {
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	SimpleDateFormat formatter;
	List<String> myListViewItems;
	ListView listView;
	private RelativeLayout layout;
	private AdView anAdView;

	private void ShowAds() {
		anAdView = new AdView(this);
		anAdView.setAdSize(AdSize.BANNER);
		anAdView.setAdUnitId(AD_UNIT_ID);

		layout = (RelativeLayout) findViewById(R.id.adViewListView);
		layout.addView(anAdView);

		AdRequest adRequest = new AdRequest.Builder().build();

		anAdView.loadAd(adRequest);
	}

	List<Reports> myReportList;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);

		// Runs after setContentView so the ad container view can be found in the inflated layout.
		ShowAds();

		myReportList = new ArrayList<Reports>();
		myListViewItems = new ArrayList<String>();
		listView = (ListView) findViewById(R.id.lstView);

		DBAdapter dba = new DBAdapter(this);
		List<ReportE> storedReports = dba.getAllRows();
		// Set by storedReportsLookup; without it, as when opened from Home, every report is listed.
		String selectedDate = getIntent().getStringExtra("selectedDate");

		for (ReportE storedReport : storedReports) {
			if (selectedDate != null && !selectedDate.equals(storedReport.getDate()))
				continue;
			Reports aReports = new Reports(storedReport.getDate(), storedReport.getReport());
			myReportList.add(aReports);
		}

		for (Reports aReports : myReportList) {
			// Expects text shaped like "Name: Ann Age: 40": splitting on "Age:" keeps "Name: Ann
			// ", and splitting that on "Name: " gives ["", "Ann "], so index 1 holds the name.
			String[] nameOnly = aReports.GetReport().split("Age:");
			nameOnly = nameOnly[0].split("Name: ");
			// A stored date such as "01022020" is shown as "01/02/2020" below.
			String rawDate = aReports.GetDate();
			// Stored date is eight digits; insert slashes as 2/2/4
			String formattedDate = rawDate.substring(0, 2) + "/"
					+ rawDate.substring(2, 4) + "/" + rawDate.substring(4, 8);
			String listViewString = nameOnly[1] + "\nStored on: "
					+ formattedDate;
			myListViewItems.add(listViewString);
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, myListViewItems);
		listView.setAdapter(adapter);
		// A tapped position indexes myReportList directly, which works because myListViewItems was
		// filled from it with one entry per report in the same order.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent startListReportView = new Intent(DbListView.this,
						ListReportView.class);
				// Passes the whole report text, not the shortened list label, under the
				// "putReport" key.
				startListReportView.putExtra("putReport", myReportList
						.get(position).GetReport());
				startActivity(startListReportView);
			}
		});
	}
}
