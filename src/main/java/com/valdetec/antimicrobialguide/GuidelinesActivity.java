package com.valdetec.antimicrobialguide;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One level of the guidelines navigation tree. Tapping a row that has no link but a child array
 * starts a new instance of this same activity, passing the row's child array number as the "ID"
 * extra.
 */
public class GuidelinesActivity extends ListActivity {
	String strArrayID = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_view);

        ArrayList<HashMap<String, String>> listItems = new ArrayList<HashMap<String, String>>();

        Intent intent = getIntent();
        strArrayID = intent.getStringExtra("ID");  // strArrayID will be set on subsequent OnClick events; null indicates this is the first Activity event

        PLISTParser parser = new PLISTParser();

        // Get the guidelines.plist file from assets folder
        InputStream is = null;
        // If the asset cannot be opened, the error is only printed and is stays null.
        try { is = getAssets().open("guidelines.plist"); } catch (IOException e) { e.printStackTrace(); }

        NodeList nlArrays = parser.getArrays(is);
        Element elementArray = (Element) nlArrays.item(0);

        // With no "ID" extra, array 0 (the first in the file) is the top level.
        if (strArrayID != null)  {  // retrieves the correct array on the second and subsequent events
        	// The ID is a position in nlArrays. The file is parsed again for every level, so
        	// addIdentifierToArrays gives the same numbers each time.
        	int intArrayID = Integer.parseInt(strArrayID);
        	elementArray = (Element) nlArrays.item(intArrayID);
        }
  
        NodeList nlDicts = elementArray.getChildNodes();
        // Set this before putDictsInListView. The row maps are keyed by VAL_TITLE, and the adapter
        // below reads the same field.
        parser.VAL_TITLE = "Title";
        parser.putDictsInListView(nlDicts, listItems);

        // specify the layout to use on an item-by-item basis
        ListAdapter adapter = new SimpleAdapter(this, listItems, R.layout.list_item, 
                new String[] { PLISTParser.VAL_IDENT, parser.VAL_TITLE, PLISTParser.VAL_LINK }, 
                new int[] { R.id.ID, R.id.title, R.id.pdflink });

        // list items with the layout defined above
        setListAdapter(adapter);

        // retrieve ListView from the inflated View
        ListView lv = getListView();
        // if a ListView item is clicked, perform an action (onClick)
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          public void onItemClick(AdapterView<?> parent, final View view,
        	         int position, long id) {
 
        	ListItem li = new ListItem();
        	// ListItem reads the R.id.ID and R.id.pdflink text views of the tapped row, so the
        	// adapter must keep binding to them.
        	Intent intentListView = li.onClick(view, GuidelinesActivity.this.getApplicationContext(), GuidelinesActivity.class);
        	if (intentListView != null) startActivity(intentListView);
          }
        });

    }
	
}
