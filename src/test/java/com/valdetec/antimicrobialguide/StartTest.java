/*
 * Robolectric tests of the disclaimer gate. Each test starts with empty preferences, so a launch
 * without the flag shows the disclaimer, while ListScreens.tab sets the flag to reach the tabs.
 */
package com.valdetec.antimicrobialguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(DisclaimerActivity.PREFS_NAME, Context.MODE_PRIVATE);
	}

	@Test
	public void launchWithoutAgreementShowsDisclaimer() {
		TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
		// With no stored flag, the tabs screen redirects and finishes itself in the same onCreate.
		assertEquals(DisclaimerActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
		assertTrue(tabs.isFinishing());
	}

	@Test
	public void acceptStoresAgreementAndOpensTabs() {
		DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
		disclaimer.findViewById(R.id.btnAcceptDisclaimer).performClick();
		// Accepting must write the flag that TabsActivity reads, then open the tabs and close the
		// disclaimer.
		assertTrue(prefs().getBoolean("DisclaimerAgreement", false));
		assertEquals(TabsActivity.class.getName(), shadowOf(disclaimer).getNextStartedActivity().getComponent().getClassName());
		assertTrue(disclaimer.isFinishing());
	}

	@Test
	public void declineGoesHomeAndStoresNothing() {
		DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
		disclaimer.findViewById(R.id.btnDeclineDisclaimer).performClick();
		Intent home = shadowOf(disclaimer).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// The test checks contains rather than the value, so declining must not write even false,
		// and the disclaimer is left unfinished under the home screen.
		assertFalse(prefs().contains("DisclaimerAgreement"));
		assertFalse(disclaimer.isFinishing());
	}

	@Test
	public void agreedLaunchShowsTheThreeListTabs() {
		// Each tab's content Intent must name its list activity, and the tag is the label passed
		// to addTab.
		assertEquals(GuidelinesActivity.class.getName(), ListScreens.tab("Guidelines").getComponent().getClassName());
		assertEquals(IndexActivity.class.getName(), ListScreens.tab("Index").getComponent().getClassName());
		assertEquals(MoreActivity.class.getName(), ListScreens.tab("More").getComponent().getClassName());
	}

}
