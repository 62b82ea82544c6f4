/*
 * Shows the disclaimer screen. Accepting stores a "DisclaimerAgreement" flag in private
 * preferences, opens the tabs screen and finishes this activity. Declining only brings up the home
 * screen and stores nothing.
 */
package com.valdetec.antimicrobialguide;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class DisclaimerActivity extends Activity {

	/**
	 * Preferences file that the accept handler writes; any reader of the flag must use this same
	 * name.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";
	
	Button btnAcceptDisclaimer;
	Button btnDeclineDisclaimer;

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disclaimer_screen);

		btnDeclineDisclaimer    = (Button) findViewById(R.id.btnDeclineDisclaimer);
		btnAcceptDisclaimer     = (Button) findViewById(R.id.btnAcceptDisclaimer);
		
		//set listeners for the DISCLAIMER buttons

		
		btnAcceptDisclaimer.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View v) {

				SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

			      SharedPreferences.Editor editor = settings.edit();

			      editor.putBoolean("DisclaimerAgreement", true);

			      // commit writes synchronously, so the flag is saved before the next screen
			      // starts.
			      editor.commit();
				Intent intentTabs = new Intent(getApplicationContext(), TabsActivity.class);
				startActivity(intentTabs);
				// Finishing removes the disclaimer from the back stack, so Back from the tabs
				// screen cannot return here.
				DisclaimerActivity.this.finish();
			}
		});
		
		

		btnDeclineDisclaimer.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View v) {

				// This activity is not finished, so it stays in its task.
				Intent intentHome = new Intent(Intent.ACTION_MAIN);
				intentHome.addCategory(Intent.CATEGORY_HOME);
				intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentHome);

			}
		});
		
	}
	

}
