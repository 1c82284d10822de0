/*
 * Shows a stored report's text on a screen with a banner ad: onCreate inflates the layout, adds
 * the ad, then copies the "putReport" intent extra into the report text view.
 */
package com.jalbevik.diabetes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ListReportView extends Activity {
	private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
	private AdView anAdView;
	private RelativeLayout layout;
	TextView report;
	private void ShowAds(){
        anAdView=new AdView(this);
        anAdView.setAdSize(AdSize.BANNER);
        anAdView.setAdUnitId(AD_UNIT_ID);
        
        layout=(RelativeLayout) findViewById(R.id.adViewListReport);
        layout.addView(anAdView);
        AdRequest adRequest=new AdRequest.Builder().build();
        anAdView.loadAd(adRequest);
    }  
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_report_view);
		// ShowAds finds its container with findViewById, so it must run after setContentView, or
		// the lookup finds nothing.
		ShowAds();
		report=(TextView) findViewById(R.id.txtReportListReport);
		String strReport=getIntent().getExtras().getString("putReport");
		report.setText(strReport);
		
		
	}

}
