/*
 * Stand-in for the ads library's banner view, which no registry here serves: it takes the size and
 * unit id it is given, loads no ad, and so takes no room on the screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	/** No ad is loaded, so no size is kept. */
	public void setAdSize(AdSize adSize) {
	}

	/** No ad service is asked, so no unit id is kept. */
	public void setAdUnitId(String adUnitId) {
	}

	/** Asks for no ad: the stand-in has no ad service to ask. */
	public void loadAd(AdRequest adRequest) {
	}

	/** With no ad loaded the banner is empty, so it measures nothing. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
}
