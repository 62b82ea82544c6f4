package com.valdetec.antimicrobialguide;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Decides what a tapped row opens, using the ID and link text bound into the row. A row with
 * neither a link nor a child array opens nothing, and onClick returns null.
 */
public class ListItem {

	public Intent onClick(View view, Context context, Class<?> activity) {
		String strID = ((TextView) view.findViewById(R.id.ID)).getText().toString();
		String strPDFLink = ((TextView) view.findViewById(R.id.pdflink)).getText().toString();
		int len=strPDFLink.length();

		Intent intentListView;
		//if there is no URL link, open this activity and update the ID
		if (strPDFLink.length() == 0)  {   //There is no link so update the intent
		    if (strID.length() == 0) return null;   //nor a child array, so there is nothing to open
		    intentListView = new Intent(context, activity);
		    intentListView.putExtra("ID", strID);
		} 

		else	if ((strPDFLink.regionMatches(true, 0, "http://", 0, 7)) && (strPDFLink.substring(len-3, len).equalsIgnoreCase("pdf"))) {   //There is a Google Docs link so open a WebView

			intentListView = new Intent(context, WebViewActivity.class);
			intentListView.putExtra("image", strPDFLink);
			intentListView.putExtra("googledocs", "true");
		} 
		else	if (strPDFLink.regionMatches(true, 0, "http://", 0, 7)) {   //There is a URL link so open a WebView

			intentListView = new Intent(context, WebViewActivity.class);
			intentListView.putExtra("image", strPDFLink);
			intentListView.putExtra("googledocs", "false");
		} 
		else {
			intentListView = new Intent(context, OpenPDF.class);
			intentListView.putExtra("image", strPDFLink);
		}    
		return intentListView;
	}

}
