/*
 * Launches the app through its launcher intent, which the manifest must resolve to Home. The test
 * then checks that Home's two visible buttons start the form and the stored-report list.
 */
package com.jalbevik.diabetes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherOpensHomeWhoseButtonsOpenTheFormAndTheStoredReports() throws Exception {
		Activity home = Screens.launch(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.jalbevik.diabetes"));
		assertTrue(home instanceof Home);

		Button diagnosis = home.findViewById(R.id.btnDiagnosis);
		Button lookup = home.findViewById(R.id.btnStoredReportLookup);
		assertTrue(diagnosis.isShown() && lookup.isShown());

		// Each click is followed at once, because follow consumes the next started intent.
		diagnosis.performClick();
		assertEquals(Input.class, Screens.follow(home).getClass());
		lookup.performClick();
		assertEquals(DbListView.class, Screens.follow(home).getClass());
	}
}
