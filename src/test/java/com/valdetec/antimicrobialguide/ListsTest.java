/*
 * Checks the list screens against the bundled plists, and checks PLISTParser on a small inline
 * plist. Rows carry an ID naming the array that holds their children, and a tap reopens the same
 * list activity with that ID to show the next level.
 */
package com.valdetec.antimicrobialguide;

import static org.junit.Assert.assertEquals;

import android.app.ListActivity;
import android.content.Intent;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.NodeList;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	/** Each tab shows its plist's top level, and a row with children opens them at the next level. */
	@Test
	public void eachTabShowsItsTreeLevelByLevel() throws Exception {
		checkTab("Guidelines", Arrays.asList("Respiratory tract infections", "Antimicrobial stewardship"),
				"Respiratory tract infections", "1",
				Arrays.asList("Community-acquired pneumonia", "Global action plan on antimicrobial resistance"));
		checkTab("Index", Arrays.asList("P", "R"), "R", "2", Arrays.asList("Resistance, global action plan"));
		checkTab("More", Arrays.asList("About this guide", "Further reading"), "Further reading", "1",
				Arrays.asList("Antimicrobial resistance fact sheet"));
	}

	private void checkTab(String tag, List<String> top, String parent, String id, List<String> children) throws Exception {
		Intent intent = ListScreens.tab(tag);
		ListActivity list = ListScreens.start(intent);
		assertEquals(top, ListScreens.titles(list));

		Intent next = ListScreens.tap(list, parent);
		// Going down a level reuses the tab's activity class; only the ID extra changes what it
		// lists.
		assertEquals(intent.getComponent(), next.getComponent());
		assertEquals(id, next.getStringExtra("ID"));
		assertEquals(children, ListScreens.titles((ListActivity) ListScreens.start(next)));
	}

	/** Nested arrays are numbered in document order; a missing title, link or array gives "". */
	@Test
	public void parserNumbersNestedArraysAndFillsGaps() {
		// There is no whitespace between tags, so the children of the outer array are the three
		// dict elements, with no text nodes among them.
		String plist = "<plist><dict><key>Rows</key><array>"
				+ "<dict><key>Title</key><string>A</string><key>Children</key><array>"
				+ "<dict><key>Title</key><string>A1</string><key>Children</key><array></array></dict>"
				+ "</array></dict>"
				+ "<dict><key>Title</key><string>B</string><key>Children</key><array></array></dict>"
				+ "<dict><key>Note</key><string>unread</string><key>image</key><string>c.pdf</string></dict>"
				+ "</array></dict></plist>";
		PLISTParser parser = new PLISTParser();
		NodeList nlArrays = parser.getArrays(new ByteArrayInputStream(plist.getBytes()));
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		// Arrays are numbered in document order: Rows is array 0, A's Children is 1, A1's is 2 and
		// B's is 3, so A gets "1" and B gets "3". Only the outer array's dicts become rows, so A1
		// does not appear.
		parser.putDictsInListView(nlArrays.item(0).getChildNodes(), rows);

		// The third dict has no Title or Children, so both are empty, its image value becomes the
		// link, and its Note key is left out of the row.
		assertEquals(Arrays.asList(row("1", "A", ""), row("3", "B", ""), row("", "", "c.pdf")), rows);
	}

	private static HashMap<String, String> row(String id, String title, String link) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(PLISTParser.VAL_IDENT, id);
		map.put("Title", title);
		map.put(PLISTParser.VAL_LINK, link);
		return map;
	}

}
