/*
 * Robolectric tests of where tapping a row leads: a web PDF goes through the docs viewer, a web
 * page loads directly, a bundled PDF is copied and handed to a viewer, and an empty row opens
 * nothing. Activities are started from the Intents the taps produce, never from a real launch.
 */
package com.valdetec.antimicrobialguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

	private static final String WEB_PDF = "http://apps.who.int/iris/bitstream/handle/10665/193736/9789241509763_eng.pdf";

	/**
	 * Opens the Guidelines tab and returns the list reached by tapping its first group, which
	 * holds both PDF rows.
	 */
	private ListActivity respiratory() throws Exception {
		ListActivity guidelines = ListScreens.start(ListScreens.tab("Guidelines"));
		return ListScreens.start(ListScreens.tap(guidelines, "Respiratory tract infections"));
	}

	private String loadedUrl(Intent intent) throws Exception {
		Activity activity = ListScreens.start(intent);
		// WebViewActivity sets its WebView as the content view, so it is the first child of the
		// content frame, and the shadow records the URL without any network access.
		WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void webPdfRowOpensTheDocsViewer() throws Exception {
		Intent intent = ListScreens.tap(respiratory(), "Global action plan on antimicrobial resistance");
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("https://docs.google.com/gview?embedded=true&url=" + WEB_PDF, loadedUrl(intent));
	}

	@Test
	public void webPageRowLoadsItsLink() throws Exception {
		ListActivity guidelines = ListScreens.start(ListScreens.tab("Guidelines"));
		Intent intent = ListScreens.tap(guidelines, "Antimicrobial stewardship");
		assertEquals("http://www.who.int/news-room/fact-sheets/detail/antimicrobial-resistance", loadedUrl(intent));
	}

	@Test
	public void bundledPdfRowHandsTheAssetToAViewer() throws Exception {
		Intent intent = ListScreens.tap(respiratory(), "Community-acquired pneumonia");
		Activity openPdf = ListScreens.start(intent);
		// OpenPDF starts the viewer and finishes inside onCreate, so the Intent is already queued
		// once setup returns.
		Intent viewer = shadowOf(openPdf).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		assertTrue(openPdf.isFinishing());

		byte[] expected = openPdf.getAssets().open("guide_notes.pdf").readAllBytes();
		// The viewer's file URI must point at a byte-for-byte copy of the asset.
		assertArrayEquals(expected, Files.readAllBytes(new File(viewer.getData().getPath()).toPath()));
	}

	@Test
	public void rowWithNeitherLinkNorChildrenOpensNothing() throws Exception {
		ListActivity guidelines = ListScreens.start(ListScreens.tab("Guidelines"));
		// A freshly inflated row, not one from the adapter, is clicked at position 0 with id 0,
		// and the list must start no activity.
		View row = guidelines.getLayoutInflater().inflate(R.layout.list_item, null);
		guidelines.getListView().performItemClick(row, 0, 0);
		assertNull(shadowOf(guidelines).getNextStartedActivity());
	}

}
