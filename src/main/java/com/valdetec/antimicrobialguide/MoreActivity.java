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

public class MoreActivity extends ListActivity {
	
	String strArrayID = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_view);

        ArrayList<HashMap<String, String>> listItems = new ArrayList<HashMap<String, String>>();

		Intent intent = getIntent();
        strArrayID = intent.getStringExtra("ID");  // strArrayID will be set on subsequent OnClick events; null indicates this is the first Activity event

        PLISTParser parser = new PLISTParser();

        // Get the info_menu.plist file from assets folder
        InputStream is = null;
        try { is = getAssets().open("info_menu.plist"); } catch (IOException e) { e.printStackTrace(); }

        NodeList nlArrays = parser.getArrays(is);
        Element elementArray = (Element) nlArrays.item(0);

        if (strArrayID != null)  {  // retrieves the correct array on the second and subsequent events
        	int intArrayID = Integer.parseInt(strArrayID);
        	elementArray = (Element) nlArrays.item(intArrayID);
        }
  
        NodeList nlDicts = elementArray.getChildNodes();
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
        	Intent intentListView = li.onClick(view, MoreActivity.this.getApplicationContext(), MoreActivity.class);
        	if (intentListView != null) startActivity(intentListView);
          }
        });

    }
    
}
