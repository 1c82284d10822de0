/*
 * Collects a patient form, runs it through a fixed chain of threshold rules, and opens a report
 * screen with numbered result lines. onCreate loads the layout, adds a banner ad to a container in
 * it, and attaches one click listener to the submit button, where all the work happens on each
 * tap. The listener reads the radio groups and text fields, then builds a decision string in three
 * stages (diabetes, blood pressure, cholesterol) that share one running item counter, plus a
 * separate advice string. It sends both, with name, age and sex, as intent extras. Any missing
 * selection or unparsable number lands in one catch that shows an error dialog instead.
 */
package com.jalbevik.diabetes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Activity holding the input form; onPause finishes it, so it never stays in the back stack once
 * another screen takes over.
 */
public class Input extends Activity{

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private AdView anAdView;
	private RelativeLayout layout;
	/**
	 * Builds the banner in code: size and unit id are set before it is added to the container. It
	 * must run after setContentView, because findViewById returns null until the layout is
	 * inflated.
	 */
	private void ShowAds(){

		//Ads-----------------------------
		anAdView = new AdView(this);
		anAdView.setAdSize(AdSize.BANNER);
		anAdView.setAdUnitId(AD_UNIT_ID);

		layout = (RelativeLayout) findViewById(R.id.adViewInput);
		layout.addView(anAdView);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		// The request carries no extra targeting, and loading is asynchronous, so onCreate
		// continues without waiting for an ad.
		anAdView.loadAd(adRequest);
	}
	//----------------------------------------------------
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	

		super.onCreate(savedInstanceState);
		setContentView(R.layout.input);
		

		// Runs after setContentView and before the listener is wired, so the ad container already
		// exists when it is looked up.
		ShowAds();
		
	       
			// One builder is shared by both dialogs in the listener. Each use sets message, title
			// and button again before create(), so the shown dialog always carries the values of
			// the branch that built it.
			final AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
			View.OnClickListener submitListener = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Every read below can throw. getCheckedRadioButtonId gives -1 when nothing is
					// selected, findViewById(-1) returns null, and getText then throws
					// NullPointerException. Empty or non-numeric text makes the parse calls throw
					// NumberFormatException. Both reach the catch before any intent is started.
					try{
						
						//Pregnancy
						RadioGroup rdoPregnancy = (RadioGroup) findViewById(R.id.radioPregnancy);
						// The rules below compare the lowercased label text of the chosen buttons
						// ("yes", "no", "male", "female", "married", "unmarried", "renal", "none",
						// "any"), so changing a label in the layout changes which rules can match.
						int rdoPregnancySelected = rdoPregnancy.getCheckedRadioButtonId();
						RadioButton rdoPregnancySelectedButton = (RadioButton) findViewById(rdoPregnancySelected);
						String Pregnancy = rdoPregnancySelectedButton.getText().toString().toLowerCase();
						
						//Sex
						
						RadioGroup rdoSex = (RadioGroup) findViewById(R.id.radioSex);
						int rdoSexSelected = rdoSex.getCheckedRadioButtonId();
						RadioButton rdoSexSelectedButton = (RadioButton) findViewById(rdoSexSelected);
						final String strSex = rdoSexSelectedButton.getText().toString().toLowerCase();

						
						// Checked before any number is parsed, so this dialog appears even when
						// text fields are still empty, and nothing is sent to the report.
						if(strSex.equals("male") && Pregnancy.equals("yes")){
							dlgAlert.setMessage("Invalid option selected on \"Pregnancy?\" field. Please check and submit again.");
							dlgAlert.setTitle("Hypertension Advisor");
							dlgAlert.setPositiveButton("OK",null);
							dlgAlert.setCancelable(true);
							dlgAlert.create().show();
						}
						else{
							
						// Each counter numbers the lines it prefixes. counter is shared by the
						// diabetes, blood pressure and cholesterol stages, so numbering continues
						// from one stage into the next; counterAdv numbers advice lines only.
						int counter = 1; //decision
						int counterAdv = 1; //advice
						
						// Implicit intent with a custom action string; the values below are
						// attached under the gimme* keys.
						Intent startReport = new Intent("com.diaselfdiagnosis.jdoe.REPORT");

						//Name
						EditText edtName = (EditText) findViewById(R.id.edtName);
						String Name = edtName.getText().toString();
						startReport.putExtra("gimmeName", Name);
						
						//Age 
						EditText edtAge = (EditText) findViewById(R.id.edtAge);
						startReport.putExtra("gimmeAge", edtAge.getText().toString());
						// Age is attached as raw text before it is parsed. If parsing fails, the
						// half-filled intent is dropped because startActivity is never reached.
						int Age = Integer.parseInt(edtAge.getText().toString());
						startReport.putExtra("gimmeSex", strSex);					
						
						//FBG
						EditText edtFBG = (EditText) findViewById(R.id.edtFastingBloodGlucose);
						double FBG= Double.parseDouble(edtFBG.getText().toString());
						
						EditText edtTriglyceride = (EditText) findViewById(R.id.edtTriglyceride);
						int triglyceride = Integer.parseInt(edtTriglyceride.getText().toString());
						
						//Marriage Radiogroup
						final RadioGroup radioGroupMaritalStatus = (RadioGroup)findViewById(R.id.radioMaritalStatus);
						int radioMarriageSelected = radioGroupMaritalStatus.getCheckedRadioButtonId();
						final RadioButton radioMSButton = (RadioButton) findViewById(radioMarriageSelected);
						String maritalStatus = radioMSButton.getText().toString().toLowerCase();
						
						
						//SBP
						EditText edtSBP = (EditText) findViewById(R.id.edtSystolicBloodPressure);
						int SBP = Integer.parseInt(edtSBP.getText().toString());
						
						//DBP
						EditText edtDBP = (EditText) findViewById(R.id.edtDiatolicBloodPressure);
						int DBP = Integer.parseInt(edtDBP.getText().toString());
						
						//BMI
						EditText edtBMI = (EditText) findViewById(R.id.edtBMI);
						// BMI is parsed as an int, so an entry such as 22.5 throws and shows the
						// invalid-input dialog. The same holds for the blood pressure,
						// triglyceride and cholesterol fields, while FBG accepts decimals.
						int BMI = Integer.parseInt(edtBMI.getText().toString());
						
						//Other Diseases
						RadioGroup rdoOtherDisease = (RadioGroup) findViewById(R.id.radioOtherDiseases);
						int selectedDiseaseGroup = rdoOtherDisease.getCheckedRadioButtonId();
						RadioButton rdoDiseaseSelected = (RadioButton) findViewById(selectedDiseaseGroup);
						String otherDisease = rdoDiseaseSelected.getText().toString().toLowerCase();
						
						//Cholesterol
						EditText edtCholesterol= (EditText) findViewById(R.id.edtCholesterol);
						int cholesterol= Integer.parseInt(edtCholesterol.getText().toString());
						
						// "a" is a marker meaning no diabetes rule has written anything yet; the blood
						// pressure step may append to it, so it is checked after that step to drop it
						// and add the "not practical" line.
						String decision = "a";
						// Stays null unless the matching rule writes advice. The gestational rule
						// sets it to an empty string, and the type-2 rules, apart from the last
						// one, leave it null.
						String advice = null;
						
						/**
						 * 
						 *  <<<<<<<<<< ALGORITHM -- START>>>>>>>>>
						 *  
						 **/
						
						
						if( ((Age >= 30) || (Age < 30)) && ((BMI>=18) || (BMI<18)) && (Pregnancy.equals("yes") || Pregnancy.equals("no")) && (FBG < 6.1) && !otherDisease.equals("renal") )
						{
							// First match wins in this chain. The age and BMI clauses of the first
							// two rules hold for every value, so these rules select on FBG below
							// 6.1, or from 6.1 to 7.1, plus a yes/no pregnancy answer and no renal
							// disease. A newline replaces the marker so later stages append after
							// it.
							decision = "\n";
							advice = counterAdv + ". " +"You have no diabetes.\n Maintain a standard body weight.\n";
							counterAdv++;
						}
						else if( ((Age >= 30) || (Age < 30)) && ((BMI>=18) || (BMI<18)) && (Pregnancy.equals("yes") || Pregnancy.equals("no")) && FBG >= 6.1 && FBG <= 7.1 && !otherDisease.equals("renal") )
						{
							decision = "\n";
							advice = counterAdv  + ". " +"You are going to be a member of diabetes. So control your diets.\n";
							counterAdv++;
						}
						//------------------------------------------------------------------------------------------------------------------------------------
						else if( (Age >= 15) && ((BMI<18) || (BMI>=18)) && Pregnancy.equals("yes") && (FBG >= 7.9)  && !otherDisease.equals("renal") && (strSex.equals("female")) && (maritalStatus.equals("married")) )
						{
							// Needs FBG of at least 7.9, pregnancy, female, married and age 15 or
							// more. A pregnant unmarried woman under 30 fits neither this rule nor
							// the type-1 rule, which needs pregnancy "no", and ends with the
							// not-practical line.
							decision = counter  + ". " + "You have Gestational diabetes and have to take insulin 0.25 IU/kg per day.\n";
							advice = "";
							counter++;
						}
						else if( (Age < 30) && (strSex.equals("female") || strSex.equals("male")) && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && ((BMI>=18) || (BMI<18)) && Pregnancy.equals("no") && (FBG >= 7.9) && (!otherDisease.equals("renal")) )
						{
							// Any non-pregnant person under 30 with FBG of 7.9 or more stops here,
							// whatever the BMI or sex, as long as there is no renal disease.
							decision = counter  + ". " + "You have tyep-1 diabetes and take insulin 0.25 IU/kg per day.\n";
							counter++;
							advice = counterAdv  + ". " + "Control your diets and exercise.\n";
							counterAdv++;
						}
						else  if( (Age >= 30) && strSex.equals("male") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && ((BMI>=18) && (BMI<=26)) && Pregnancy.equals("no") && (FBG >= 7.9) && (FBG < 11.0) && (otherDisease.equals("renal") || otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							// The type-2 rules for age 30 and over split by sex, BMI band (male 18
							// to 26, above 26 or below 18; female 17 to 23, above 23 or below 17),
							// FBG band (7.9 up to 11.0, then 11.0 up to 16.6) and renal disease.
							// Example: a male, 45, BMI 24, FBG 9.0, no disease gets items 1 and 2
							// here, and blood pressure continues from 3.
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Glibenclamide:  1+0+0 2.5mg Before meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("female") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && ((BMI>=17) && (BMI<=23)) && Pregnancy.equals("no") && (FBG >= 7.9) && (FBG < 11.0) && (otherDisease.equals("renal") || otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Glibenclamide:  1+0+0 2.5mg Before meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("male") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI> 26) && Pregnancy.equals("no") && (FBG >= 7.9) && (FBG < 11.0) && (otherDisease.equals("renal") || otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Glibenclamide:  1+0+0 2.5mg Before meal.\n";
							counter++;
							decision += counter  + ". " + "Metformin:  1+1+1 200mg After meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("female") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI> 23) && (Pregnancy.equals("no") || Pregnancy.equals("yes")) && (FBG >= 7.9) && (FBG < 11.0) && (otherDisease.equals("renal") || otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							// Unlike its neighbours, this rule also accepts pregnancy "yes".
							// Married pregnant women are caught earlier by the gestational rule,
							// so only unmarried pregnant women reach it.
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Glibenclamide:  1+0+0 2.5mg Before meal.\n";
							counter++;
							decision += counter  + ". " + "Metformin:  1+1+1 200mg After meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("male") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI< 18) && Pregnancy.equals("no") && (FBG >= 7.9) && (FBG < 11.0)  && !otherDisease.equals("renal") && (otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Sulfonylurea:  1+1+1 2mg Before meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("female") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI< 17) && Pregnancy.equals("no") && (FBG >= 7.9) && (FBG < 11.0) && !otherDisease.equals("renal") && (otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Sulfonylurea:  1+1+1 2mg Before meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("male") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried"))  && (BMI< 18) && Pregnancy.equals("no") && (FBG >= 7.9) && (FBG < 11.0)  && (otherDisease.equals("renal")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Rosiglitazone:  1+1+1 2mg Before meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("female") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI< 17) && Pregnancy.equals("no") && (FBG >= 7.9) && (FBG < 11.0) && (otherDisease.equals("renal")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Rosiglitazone:  1+1+1 2mg Before meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("male") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && ((BMI>=18) && (BMI<=26)) && Pregnancy.equals("no") && (FBG >= 11.0) && (FBG < 16.6) && (otherDisease.equals("renal") || otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Gliclazide:  1+0+1/2 80mg Before meal.\n";
							counter++;
							decision += counter  + ". " + "Pioglitazone:  1+0+0 30mg After meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("female") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && ((BMI>=17) && (BMI<=23)) && Pregnancy.equals("no") && (FBG >= 11.0) && (FBG < 16.6) && (otherDisease.equals("renal") || otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Gliclazide:  1+0+1/2 80mg Before meal.\n";
							counter++;
							decision += counter  + ". " + "Pioglitazone:  1+0+0 30mg After meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("male") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI> 26) && Pregnancy.equals("no") && (FBG >= 11.0) && (FBG < 16.6) && !otherDisease.equals("renal") && (otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Sulfonylurea:  2+0+1 80mg Before meal.\n";
							counter++;
							decision += counter  + ". " + "Metformin:  1+1+1 500mg After meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("female") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI> 23) && Pregnancy.equals("no") && (FBG >= 11.0) && (FBG < 16.6)  && !otherDisease.equals("renal") && (otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Sulfonylurea:  2+0+1 80mg Before meal.\n";
							counter++;
							decision += counter  + ". " + "Metformin:  1+1+1 500mg After meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("male") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI> 26) && Pregnancy.equals("no") && (FBG >= 11.0) && (FBG < 16.6) && (otherDisease.equals("renal")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Sulfonylurea:  2+0+1 80mg Before meal.\n";
							counter++;
							decision += counter  + ". " + "Pioglitazone:  1+0+0 30mg After meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("female") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI> 23) && Pregnancy.equals("no") && (FBG >= 11.0) && (FBG < 16.6) && (otherDisease.equals("renal")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Sulfonylurea:  2+0+1 80mg Before meal.\n";
							counter++;
							decision += counter  + ". " + "Pioglitazone:  1+0+0 30mg After meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("male") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI< 18) && Pregnancy.equals("no") && (FBG >= 11.0) && (FBG < 16.6) && !otherDisease.equals("renal") && (otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Sulfonylurea:  2+0+2 80mg Before meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && strSex.equals("female") && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI< 17) && Pregnancy.equals("no") && (FBG >= 11.0) && (FBG < 16.6) && !otherDisease.equals("renal") && (otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							decision += counter  + ". " + "Sulfonylurea:  2+0+2 80mg Before meal.\n";
							counter++;
						}
						else  if( (Age >= 30) && (strSex.equals("male") || strSex.equals("female")) && (maritalStatus.equals("married") || maritalStatus.equals("unmarried")) && (BMI< 17) && Pregnancy.equals("no") && (FBG > 16.6) && (otherDisease.equals("renal") || otherDisease.equals("none") || otherDisease.equals("any")) )
						{
							// The only rule above 16.6, and only for BMI under 17; it is also the
							// only type-2 rule that fills advice. For age 30 and over, any other
							// BMI at that FBG, FBG of exactly 16.6, or FBG between 7.1 and 7.9
							// matches no rule and keeps the marker.
							decision = counter  + ". " + "'You have diabetes of type-2. So you have to take medicine and control diets.\n";
							counter++;
							advice = counterAdv  + ". " + "Take Insulin 0.25 IU/kg  per day Before meal.\n";
							counterAdv++;
						}
						
						//------------------------------------------------------------------------------------------------------------------------------------
						//Have Hypertension or not
						if(SBP <= 120 && DBP <= 80){
							// Blood pressure lines are appended whatever happened above, and both
							// readings must fall in the same band. For example, SBP 130 with DBP
							// 70 fits none of the four cases and adds no line.
							decision += counter  + ". " + "Your Blood Pressure is normal.\n";
							counter++;
						}
						else if(SBP > 120 && SBP < 140 && DBP > 80 && DBP < 90)
						{
							decision += counter  + ". " + "Amitryptyline: 1+0+0 2.5 mg After meal.\n";
							counter++;
						}
						else if(SBP >= 140 && SBP < 160 && DBP >= 90 && DBP < 100)
						{
							decision += counter  + ". " + "Amiloride 0+0+1 5mg After meal.\n";
							counter++;
							decision += counter  + ". " + "Hydrochlorothiazide 1+0+0 50mg  After meal.\n";
							counter++;
						}
						else if(SBP>= 160 && DBP >= 100){
							decision += counter  + ". " + "Atenolol 1+0+0 50mg  After meal.\n";
							counter++;
							decision += counter  + ". " + "Losartan 0+0+1 50mg After meal.\n";
							counter++;
						}
						
						// Still starts with the initial marker: no diabetes rule above produced a result
						if(decision.startsWith("a"))
						{
							// Example: FBG 7.5 matches no rule, so with SBP 110 and DBP 70
							// decision is "a1. Your Blood Pressure is normal.\n". substring(1)
							// drops the marker, this line is appended as item 2, and the
							// cholesterol line becomes item 3.
							decision = decision.substring(1) + counter  + ". " + "The Information provided is not practical\n";	
							counter++;
						}
						

						//Cholesterol
						if(cholesterol < 200 && triglyceride < 150){
							// The two conditions are exact opposites, so exactly one cholesterol
							// line is added on every submission. A triglyceride of 150 alone is
							// enough for the second line.
							decision += counter  + ". " + "Colesterol is normal.\n";
							counter++;
						}
						else if(cholesterol >= 200 || triglyceride >= 150)
						{
							decision += counter  + ". " + "Atrovastatin   :  0+0+1  10mg After meal.\n";
							counter++;
						}
						
						//Pass results to the report screen
						startReport.putExtra("gimmeDecision", decision);
						startReport.putExtra("gimmeAdvice", advice);
						
						
						// Opening the report pauses this activity, and onPause then finishes it.
						startActivity(startReport);
						
						
					}
					}
					catch(Exception e){
						// Reached for any exception thrown in the try. The activity is not
						// finished here, so the entries stay in place to be corrected and
						// submitted again.
						dlgAlert.setMessage("Invalid Input(s). All fields are mandatory, please check again and hit Submit.");
						dlgAlert.setTitle("Diabetes");
						dlgAlert.setPositiveButton("OK",null);
						dlgAlert.setCancelable(true);
						dlgAlert.create().show();
					}
				}
			};
			
			// The whole calculation runs on the UI thread inside this listener, once per tap.
			Button submit = (Button) findViewById(R.id.btnSubmit);
			submit.setOnClickListener(submitListener);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause discards the entered values whenever the app goes to the
		// background or the report opens. Going back from the report therefore does not return to
		// this form.
		finish();
	}
}
