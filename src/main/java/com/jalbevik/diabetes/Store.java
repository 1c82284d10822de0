/*
 * Saves one report from the "putDate" and "putReport" extras as soon as it is created, confirms
 * with a toast and jumps to the HOME action. It sets no layout of its own.
 */
package com.jalbevik.diabetes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class Store extends Activity{
	DBAdapter myDb;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		myDb=new DBAdapter(this);
		myDb.insertRow(new ReportE(getIntent().getExtras().getString("putDate"),getIntent().getExtras().getString("putReport")));
		System.out.println(getIntent().getExtras().getString("putDate")+" "+getIntent().getExtras().getString("putReport"));
		Toast.makeText(getApplicationContext(), "The Report has been stored", Toast.LENGTH_LONG).show();
		Intent strtHome=new Intent("com.diaselfdiagnosis.jalbevik.HOME");
		startActivity(strtHome);		
	}
	private void closeDB()
	{
		myDb.close();
	}
	/**
	 * Finishing on pause keeps this screen off the back stack, and the adapter opened in onCreate
	 * is closed here.
	 */
	@Override
	protected void onPause(){
		super.onPause();
		closeDB();
		finish();
	}
	
}
