/*
 * Each helper drives Robolectric. tab stores the agreement and builds the tab host, start builds
 * whatever activity an Intent names, and tap clicks a row found through titles and hands back the
 * Intent the click produced.
 */
package com.valdetec.antimicrobialguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: the tabs' Intents, activities started from Intents, and the rows of a list. */
class ListScreens {

	/** Accepts the disclaimer, launches the app and returns the Intent that the tab holds. */
	static Intent tab(String tag) {
		// Committed before the build so that TabsActivity does not redirect to the disclaimer.
		RuntimeEnvironment.getApplication().getSharedPreferences(DisclaimerActivity.PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putBoolean("DisclaimerAgreement", true).commit();
		TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
		return shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
		// The class comes from the Intent's component, so the Intent must be explicit, and the
		// caller's T must match it or the assignment fails with a ClassCastException.
		Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	static List<String> titles(ListActivity list) {
		ListView lv = list.getListView();
		// Without a layout pass the ListView has no child rows until the shadow populates them.
		shadowOf(lv).populateItems();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < lv.getChildCount(); i++)
			titles.add(((TextView) lv.getChildAt(i).findViewById(R.id.title)).getText().toString());
		return titles;
	}

	/** Taps the row with this title and returns the Intent that the tap started. */
	static Intent tap(ListActivity list, String title) {
		// The first row with this title is clicked. getNextStartedActivity removes the Intent it
		// returns and gives null when nothing was started.
		shadowOf(list.getListView()).performItemClick(titles(list).indexOf(title));
		return shadowOf(list).getNextStartedActivity();
	}

}
