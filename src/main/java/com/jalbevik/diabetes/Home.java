/*
 * Start screen that shows a banner ad and two buttons: one opens the Input activity, the other
 * opens DbListView without a "selectedDate" extra.
 */
package com.jalbevik.diabetes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Home extends Activity {
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	Button diagnosis, dbLookup;
	RelativeLayout layout;
	private AdView anAdView;

	/**
	 * Builds a banner ad with this screen's ad unit, attaches it inside the adViewHome layout and
	 * loads a default AdRequest; the container must already exist in the inflated layout.
	 */
	private void ShowAds() {
		anAdView = new AdView(this);
		anAdView.setAdSize(AdSize.BANNER);
		anAdView.setAdUnitId(AD_UNIT_ID);

		layout = (RelativeLayout) findViewById(R.id.adViewHome);
		layout.addView(anAdView);

		AdRequest adRequest = new AdRequest.Builder().build();

		anAdView.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		// Called only after setContentView, because ShowAds looks up its container view, which
		// would be null before inflation and fail on addView.
		ShowAds();

		diagnosis = (Button) findViewById(R.id.btnDiagnosis);
		dbLookup = (Button) findViewById(R.id.btnStoredReportLookup);

		diagnosis.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent input = new Intent(Home.this, Input.class);
				startActivity(input);
			}
		});

		dbLookup.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent startDbListView = new Intent(Home.this,
						DbListView.class);
				startActivity(startDbListView);
			}
		});

	}

}
