/*
 * Builds a patient report screen from intent extras and lets the user save it. onCreate fills the
 * name, age, sex, medicine and advice views, joins them into finalOutputString and stamps today's
 * date as ddMMyyyy. The store button passes both values to the STORE action. The activity finishes
 * on pause, so it lives only while it is on screen.
 */
package com.jalbevik.diabetes;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Report extends Activity {
	public static SQLiteDatabase myDB=null;
	Button storeIntoDatabase,sendEmail;
	private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
	private AdView anAdView;
	private RelativeLayout layout;
	/**
	 * Both are set in onCreate and read later by the store button listener, which is why they are
	 * fields rather than locals.
	 */
	String formattedDate,finalOutputString;
	
	private void ShowAds(){
        anAdView=new AdView(this);
        anAdView.setAdSize(AdSize.BANNER);
        anAdView.setAdUnitId(AD_UNIT_ID);
        
        layout=(RelativeLayout) findViewById(R.id.adViewReport);
        layout.addView(anAdView);
        AdRequest adRequest=new AdRequest.Builder().build();
        anAdView.loadAd(adRequest);
    }  
	protected void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report);
		ShowAds();
		storeIntoDatabase=(Button) findViewById(R.id.btnStore);
		// The launching intent must carry extras. Each getString reads from the same bundle, and a
		// missing key yields null, which shows as "null" in the concatenated text.
		String name=getIntent().getExtras().getString("gimmeName");
		TextView txtName=(TextView) findViewById(R.id.txtNameReport);
		txtName.setText("Patient's Name: "+name);
		
		String age=getIntent().getExtras().getString("gimmeAge");
		TextView txtAge=(TextView)findViewById(R.id.txtAgeReport);
		txtAge.setText("Age: "+age);
		
		String sex=getIntent().getExtras().getString("gimmeSex");
		TextView txtSex=(TextView) findViewById(R.id.txtSexReport);
		txtSex.setText("Sex: "+sex);
		
		String sMedicine=getIntent().getExtras().getString("gimmeDecision");
		TextView txtMedicine=(TextView) findViewById(R.id.txtRxReport);
		txtMedicine.setText(sMedicine);
		
		String sAdvice=getIntent().getExtras().getString("gimmeAdvice");
		TextView txtAdvice=(TextView)findViewById(R.id.txtAdvice);
		txtAdvice.setText(sAdvice);
		
		finalOutputString="Patient Name: "+name+" "+"Age: "+age+" "+"Sex: "+sex+"\n\n"+"Medicine:"+sMedicine+"Advice:"+"\n\n"+sAdvice;
		Calendar c=Calendar.getInstance();
		// The ddMMyyyy pattern must match the day-month-year string that storedReportsLookup
		// builds, since that string selects reports by date.
		SimpleDateFormat df=new SimpleDateFormat("ddMMyyyy");
		formattedDate=df.format(c.getTime());
		Log.i("formattedDate",formattedDate);
		Log.i("FinalOPString",finalOutputString);
		storeIntoDatabase.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				System.out.println("Date: "+formattedDate+" String: "+finalOutputString);
				Intent strtStore=new Intent("com.diaselfdiagnosis.jalbevik.STORE");
				strtStore.putExtra("putDate", formattedDate);
				strtStore.putExtra("putReport", finalOutputString);
				startActivity(strtStore);
			}});
	
	}
	
	/**
	 * Finishing on pause takes this screen off the back stack, so getting back to it means
	 * building a fresh report.
	 */
	@Override
	protected void onPause(){
		super.onPause();
		finish();
	}
}
