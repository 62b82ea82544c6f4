/*
 * The WebView is built in code and is the whole content view, and the final URL is chosen from the
 * two extras before loading.
 */
package com.valdetec.antimicrobialguide;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web link of a row, from the "image" extra. With "googledocs" set to "true" the link is
 * a PDF on the web, which a WebView cannot show itself, so Google Docs' viewer shows it.
 */
public class WebViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);

		// The viewer's page needs JavaScript; the client keeps followed links in this WebView.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());

		String strLink = getIntent().getStringExtra("image");
		// A missing googledocs extra compares as false, so the link loads as given; with "true", a
		// link L loads as the viewer URL ending in url=L.
		if ("true".equals(getIntent().getStringExtra("googledocs")))
			strLink = "https://docs.google.com/gview?embedded=true&url=" + strLink;
		webView.loadUrl(strLink);
	}

}
