/*
 * Lets the user pick a date, then opens the DbListView action with that date as a ddMMyyyy string
 * under "selectedDate".
 */
package com.jalbevik.diabetes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

public class storedReportsLookup extends Activity{
	Button viewDB;
	DatePicker date;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.storedreportlookup);
		viewDB=(Button) findViewById(R.id.btnViewDB);
		date=(DatePicker) findViewById(R.id.dpResult);
		viewDB.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent strtDbListView=new Intent("com.diaselfdiagnosis.jalbevik.DbListView");
				String year=Integer.toString(date.getYear());
				int dayTemp=date.getDayOfMonth();
				// DatePicker months count from 0, so one is added to get the calendar month.
				int monthTemp=date.getMonth()+1;
				String day,month;
				// Day and month are zero-padded to two digits to match the ddMMyyyy stamp that
				// Report saves; for example, day 7 and month index 2 become "07" and "03".
				if(dayTemp<10)
					day=("0"+Integer.toString(dayTemp));
				else
					day=Integer.toString(dayTemp);
				if(monthTemp<10)
					month=("0"+Integer.toString(monthTemp));
				else
					month=Integer.toString(monthTemp);
				String selectedDate=day+month+year;
				System.out.println("Inside storedReportLookup "+selectedDate);
				// The list screen shows only the reports stored on this date.
				strtDbListView.putExtra("selectedDate", selectedDate);
				startActivity(strtDbListView);
			}});
	}
}
