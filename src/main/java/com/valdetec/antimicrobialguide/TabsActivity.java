/*
 * Tab order follows the addTab calls, and each tab hosts its activity through an Intent, so a
 * tab's label is also the tag that lookups use.
 */
package com.valdetec.antimicrobialguide;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The launcher. Until the disclaimer has been accepted it opens DisclaimerActivity and finishes;
 * after that it shows the Guidelines, Index and More tabs.
 */
public class TabsActivity extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// DisclaimerActivity stores this flag when the disclaimer is accepted.
		if (!getSharedPreferences(DisclaimerActivity.PREFS_NAME, MODE_PRIVATE).getBoolean("DisclaimerAgreement", false)) {
			startActivity(new Intent(this, DisclaimerActivity.class));
			finish();
			// Without this return the tabs would still be built in an activity that is already
			// finishing. A missing flag reads as false, so a fresh install always stops here.
			return;
		}
		setContentView(R.layout.tabs_view);

		TabHost tabHost = getTabHost();
		addTab(tabHost, "Guidelines", GuidelinesActivity.class);
		addTab(tabHost, "Index", IndexActivity.class);
		addTab(tabHost, "More", MoreActivity.class);
	}

	private void addTab(TabHost tabHost, String label, Class<?> activity) {
		// The label serves as both the tab's tag and its visible text.
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label).setContent(new Intent(this, activity)));
	}

}
