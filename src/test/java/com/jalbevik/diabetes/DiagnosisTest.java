/*
 * Drives the diagnosis form under Robolectric. submit checks radio buttons, fills the text fields
 * in FIELDS order and clicks Submit. Each test then either follows the started intent to the
 * Report or Store screen, or reads that intent's extras through assertOutcome. Failed form checks
 * show up as the latest alert dialog and as no started activity. The rule tests pin the exact
 * prescription and advice text for chosen glucose, BMI, blood pressure and lipid values, so any
 * change in wording or numbering breaks them.
 */
package com.jalbevik.diabetes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {
	/**
	 * Index i of the values given to submit goes into FIELDS[i]. Fields past the last value stay
	 * empty, and more than eight values would overrun the array.
	 */
	private static final int[] FIELDS = { R.id.edtName, R.id.edtAge, R.id.edtFastingBloodGlucose,
			R.id.edtBMI, R.id.edtSystolicBloodPressure, R.id.edtDiatolicBloodPressure,
			R.id.edtCholesterol, R.id.edtTriglyceride };

	/** The form as Home opens it, filled in: the radio buttons to check, then FIELDS' values. */
	private static Activity submit(int[] checked, String... values) {
		// setup runs the activity through its creation and resume, so findViewById finds the
		// form's views.
		Activity form = Robolectric.buildActivity(Input.class).setup().get();
		for (int id : checked)
			((RadioButton) form.findViewById(id)).setChecked(true);
		for (int i = 0; i < values.length; i++)
			((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
		// The click runs the form's checks. The result is either a dialog or a started intent,
		// which callers read through the activity's shadow.
		form.findViewById(R.id.btnSubmit).performClick();
		return form;
	}

	/**
	 * A profile that passes the radio-button checks, so only the typed values steer the outcome.
	 */
	private static final int[] UNMARRIED_MAN = { R.id.radioMale, R.id.radioPregnancyNo,
			R.id.radioUnmarried, R.id.radioOtherDiseasesNone };

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void submittedFormOpensTheReport() throws Exception {
		// In FIELDS order: name, age 45, glucose 9.0, BMI 30, blood pressure 150/95, cholesterol
		// 210 and triglyceride 120.
		Activity form = submit(UNMARRIED_MAN, "John", "45", "9.0", "30", "150", "95", "210", "120");
		// follow resolves the intent through the manifest, so Report must be declared there for
		// this to pass.
		Activity report = Screens.follow(form);

		assertEquals(Report.class, report.getClass());
		assertEquals("Patient's Name: John", text(report, R.id.txtNameReport));
		assertEquals("Age: 45", text(report, R.id.txtAgeReport));
		assertEquals("Sex: male", text(report, R.id.txtSexReport));
		assertEquals("1. 'You have diabetes of type-2. So you have to take medicine and control diets.\n"
				+ "2. Glibenclamide:  1+0+0 2.5mg Before meal.\n"
				+ "3. Metformin:  1+1+1 200mg After meal.\n"
				+ "4. Amiloride 0+0+1 5mg After meal.\n"
				+ "5. Hydrochlorothiazide 1+0+0 50mg  After meal.\n"
				+ "6. Atrovastatin   :  0+0+1  10mg After meal.\n", text(report, R.id.txtRxReport));
		assertEquals("", text(report, R.id.txtAdvice));
	}

	@Test
	public void formChecksShowADialogAndOpenNoReport() {
		// No field is filled, yet the latest dialog carries the pregnancy message for a male
		// patient.
		Activity pregnantMan = submit(new int[] { R.id.radioMale, R.id.radioPregnancyYes });
		assertEquals("Invalid option selected on \"Pregnancy?\" field. Please check and submit again.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(shadowOf(pregnantMan).getNextStartedActivity());

		// Only name and age are set, so six fields are blank.
		Activity empty = submit(UNMARRIED_MAN, "John", "45");
		assertEquals("Invalid Input(s). All fields are mandatory, please check again and hit Submit.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(shadowOf(empty).getNextStartedActivity());
	}

	@Test
	public void storeButtonStoresTheReportAndReturnsHome() throws Exception {
		Activity report = Screens.follow(
				submit(UNMARRIED_MAN, "John", "45", "9.0", "30", "150", "95", "210", "120"));
		report.findViewById(R.id.btnStore).performClick();
		Activity store = Screens.follow(report);

		assertEquals(Store.class, store.getClass());
		assertEquals("The Report has been stored", ShadowToast.getTextOfLatestToast());
		// A new adapter on the same application reads what Store wrote. The count of one relies on
		// Robolectric giving each test a fresh application and its storage.
		List<ReportE> rows = new DBAdapter(RuntimeEnvironment.getApplication()).getAllRows();
		assertEquals(1, rows.size());
		assertEquals(new SimpleDateFormat("ddMMyyyy").format(new Date()), rows.get(0).getDate());
		// The stored text starts with a one-line patient header, a blank line and "Medicine:",
		// then the prescription.
		assertTrue(rows.get(0).getReport().startsWith("Patient Name: John Age: 45 Sex: male\n\nMedicine:1. "));
		assertEquals(Home.class, Screens.follow(store).getClass());
	}

	/**
	 * Reads the extras the form hands to the report. A null expectation means the form set no
	 * advice extra.
	 */
	private static void assertOutcome(String decision, String advice, Activity form) {
		Intent report = shadowOf(form).getNextStartedActivity();
		assertEquals(decision, report.getStringExtra("gimmeDecision"));
		assertEquals(advice, report.getStringExtra("gimmeAdvice"));
	}

	@Test
	public void rulesDecideTheReportLines() {
		// Glucose 5.0 with pressure 110/70 gives no diabetes. A normal blood pressure line leads
		// the decision.
		assertOutcome("\n1. Your Blood Pressure is normal.\n2. Colesterol is normal.\n",
				"1. You have no diabetes.\n Maintain a standard body weight.\n",
				submit(UNMARRIED_MAN, "A", "40", "5.0", "22", "110", "70", "150", "100"));
		assertOutcome("1. You have Gestational diabetes and have to take insulin 0.25 IU/kg per day.\n"
				+ "2. Amitryptyline: 1+0+0 2.5 mg After meal.\n3. Colesterol is normal.\n", "",
				submit(new int[] { R.id.radioFemale, R.id.radioPregnancyYes, R.id.radioMarried,
						R.id.radioOtherDiseasesNone }, "B", "28", "8.5", "24", "130", "85", "150", "100"));
		// Age 20 with glucose 9.0 gives type 1. Pressure 170/105 adds two pressure drugs and
		// triglyceride 200 adds the statin.
		assertOutcome("1. You have tyep-1 diabetes and take insulin 0.25 IU/kg per day.\n"
				+ "2. Atenolol 1+0+0 50mg  After meal.\n3. Losartan 0+0+1 50mg After meal.\n"
				+ "4. Atrovastatin   :  0+0+1  10mg After meal.\n",
				"1. Control your diets and exercise.\n",
				submit(UNMARRIED_MAN, "C", "20", "9.0", "22", "170", "105", "150", "200"));
		// Glucose 7.5 falls between the rules, giving the not-practical line and no advice. At
		// 130/70 no pressure line is added.
		assertOutcome("1. The Information provided is not practical\n2. Colesterol is normal.\n", null,
				submit(UNMARRIED_MAN, "D", "40", "7.5", "22", "130", "70", "150", "100"));
		// The same glucose with 110/70 adds the normal pressure line first, shifting the later
		// numbers.
		assertOutcome("1. Your Blood Pressure is normal.\n2. The Information provided is not practical\n"
				+ "3. Colesterol is normal.\n", null,
				submit(UNMARRIED_MAN, "E", "40", "7.5", "22", "110", "70", "150", "100"));
	}

	/**
	 * Ends with "2. " so each case appends its regimen as the second line.
	 */
	private static final String TYPE_2 = "1. 'You have diabetes of type-2. So you have to take medicine and control diets.\n2. ";
	private static final String NORMAL = "Your Blood Pressure is normal.\n";
	private static final int[] UNMARRIED_WOMAN = { R.id.radioFemale, R.id.radioPregnancyNo,
			R.id.radioUnmarried, R.id.radioOtherDiseasesNone };

	@Test
	public void bmiPicksTheType2Regimen() {
		assertOutcome(TYPE_2 + "Glibenclamide:  1+0+0 2.5mg Before meal.\n3. " + NORMAL + "4. Colesterol is normal.\n",
				null, submit(UNMARRIED_MAN, "F", "40", "9.0", "22", "110", "70", "150", "100"));
		assertOutcome(TYPE_2 + "Sulfonylurea:  1+1+1 2mg Before meal.\n3. " + NORMAL + "4. Colesterol is normal.\n",
				null, submit(UNMARRIED_MAN, "G", "40", "9.0", "16", "110", "70", "150", "100"));
		// Unlike case F, the same glucose and a BMI of 25 for a woman add Metformin, so the
		// pressure line becomes number 4.
		assertOutcome(TYPE_2 + "Glibenclamide:  1+0+0 2.5mg Before meal.\n3. Metformin:  1+1+1 200mg After meal.\n4. "
				+ NORMAL + "5. Colesterol is normal.\n",
				null, submit(UNMARRIED_WOMAN, "H", "40", "9.0", "25", "110", "70", "150", "100"));
		// Glucose 12.0 with BMI 30 gives the higher Sulfonylurea dose plus Metformin 500mg.
		assertOutcome(TYPE_2 + "Sulfonylurea:  2+0+1 80mg Before meal.\n3. Metformin:  1+1+1 500mg After meal.\n4. "
				+ NORMAL + "5. Colesterol is normal.\n",
				null, submit(UNMARRIED_MAN, "I", "40", "12.0", "30", "110", "70", "150", "100"));
		// Glucose 12.0 with BMI 16 gives Sulfonylurea 2+0+2 alone.
		assertOutcome(TYPE_2 + "Sulfonylurea:  2+0+2 80mg Before meal.\n3. " + NORMAL + "4. Colesterol is normal.\n",
				null, submit(UNMARRIED_WOMAN, "J", "40", "12.0", "16", "110", "70", "150", "100"));
	}
}
