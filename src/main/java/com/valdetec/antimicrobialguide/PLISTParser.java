package com.valdetec.antimicrobialguide;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads a plist asset into a DOM tree and turns the dicts of one array into rows for a
 * SimpleAdapter.
 */
public class PLISTParser {
	//Tags in the plist files
    static final String ELE_ROOT = "plist", ELE_DICT = "dict", ELE_KEY = "key", 
    				ELE_STR = "string", ELE_ARRAY = "array";
    // Vals of "key" elements to identify; VAL_TITLE will retain the value defined by the calling Activity
    public String VAL_TITLE = "Title";
	static final String VAL_INIT = "Rows", VAL_IDENT = "ID", VAL_LINK = "image", VAL_KIDS = "Children";	

    // getting the content of the plist file
    public StringBuffer prepareStringBuffer(InputStream is) {
    	StringBuffer data = new StringBuffer(1024);
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(is));
			String line = null;
			// readLine strips line endings, so the lines are joined with no separator between
			// them.
			while ((line = in.readLine()) != null)
				data.append(line);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}

    // create the DOMElement
	public Document getDomElement(String xml){
        // Returns null if the XML cannot be parsed. Errors are only logged.
        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
                is.setCharacterStream(new StringReader(xml));
                doc = db.parse(is); 
		} catch (ParserConfigurationException e) {
			Log.e("Error: ", e.getMessage());
        } catch (SAXException e) {
        	Log.e("Error: ", e.getMessage());
		} catch (IOException e) {
			Log.e("Error: ", e.getMessage());
		}
        return doc;
    }
   
	// Returns a NodeList of <array> from the plist.  Items in the NodeList correspond to 
	// first, second, third etc. levels of the navigation tree
    public NodeList getArrays(InputStream is) {
		String xml = prepareStringBuffer(is).toString();
		// getElementsByTagName lists every <array> at any depth, in document order. An array's
		// position in this list is the ID used to find it again.
		NodeList nlArrays = getDomElement(xml).getElementsByTagName(ELE_ARRAY);

		//Add id's to arrays because plist only associates ids with dicts
		addIdentifierToArrays(nlArrays);
		return nlArrays;
	}
    
    // Adds identifiers to all arrays to ensure that the NodeList items can be identified uniquely
    public void addIdentifierToArrays(NodeList nlArrays)
    {    	
		// Loop through all of the arrays <array> and add an attribute with the array item number
		for (int u = 0; u < nlArrays.getLength(); u++) {
			Node nodeArray = nlArrays.item(u);
			// Check that the node is an element
			if (nodeArray.getNodeType() == Node.ELEMENT_NODE)  {   
				 // Set the attribute (new)
				 Element elementArray = (Element) nodeArray;
			     // Example: the root array gets "0". The first dict's Children array gets "1", and
			     // any arrays nested inside it are numbered before the second dict's Children
			     // array.
			     elementArray.setAttribute(VAL_IDENT, ""+u);  //set with sequential number
			}
		}
    }
    
    // Create a "map" from the Dictionary elements in the NodeList of <dict> and add it to a list of items
    public void putDictsInListView(NodeList nlDicts, ArrayList<HashMap<String, String>> listItems)
    {
		// Iterate through the XML NodeList of Dictionary elements
		for (int i = 0; i < nlDicts.getLength(); i++) {
			Node nodeDictionary = nlDicts.item(i);
			//Check that the node is an element
			if (nodeDictionary.getNodeType() == Node.ELEMENT_NODE) {
				Element elementDictionary = (Element) nodeDictionary;
				NodeList nlSiblings = elementDictionary.getChildNodes();		
				// These values are reset for each dict. A dict with no title, link or array
				// produces empty strings, never nulls.
				String strKeyNodeValue = "";
				String strStringNodeTitleText = "";
				String strStringNodeLinkText = "";
				String strStringNodeArrayID = "";
				
				// Iterate through the siblings of the dictionary element
				for (int n = 0; n < nlSiblings.getLength(); n++) {
					Node nodeSibling = nlSiblings.item(n);
					//Check that the sibling is an element
					if (nodeSibling.getNodeType() == Node.ELEMENT_NODE) {
						String strSiblingNodeName = nodeSibling.getNodeName();
						//If the element is a key, find out what type of key it is and add to the strKeyNodeValue
						if (strSiblingNodeName.equals(ELE_KEY))   {
							String strSiblingNodeText = nodeSibling.getTextContent();
							// Any other key text leaves strKeyNodeValue as it was, so the next
							// string is still read under the previous key.
							if (strSiblingNodeText.equals(VAL_TITLE)) {
								strKeyNodeValue = VAL_TITLE;
							} else if (strSiblingNodeText.equals(VAL_LINK)) {
								strKeyNodeValue = VAL_LINK; 
							} else if (strSiblingNodeText.equals(VAL_KIDS)) {
								strKeyNodeValue = VAL_KIDS; 
							}
						//Otherwise if the element is a string, find out what type of key it is, and if it is a Title or a Link, add to the strStringNodeText
						} else if (strSiblingNodeName.equals(ELE_STR)) {
							// == compares references. It matches because strKeyNodeValue is only
							// ever assigned these same fields.
							if (strKeyNodeValue == VAL_TITLE) {
								strStringNodeTitleText = nodeSibling.getTextContent();  // Only populate the Title
								
							} else if (strKeyNodeValue == VAL_LINK)  {
								strStringNodeLinkText = nodeSibling.getTextContent();  // Only populate the Link
							}
						//If the element is an array, get the ID attribute
						} else if (strSiblingNodeName.equals(ELE_ARRAY)) {
							Element elementSibling = (Element) nodeSibling;
							// getAttribute returns "" when the attribute is absent. If a dict has
							// several arrays, the last one's ID is kept.
							strStringNodeArrayID = elementSibling.getAttribute(VAL_IDENT);  // get the ID attribute

						}  
					}

				}
				// Put the array ID, the Title and the Link of the dictionary into the map
				HashMap<String, String> map = new HashMap<String, String>();
				// The keys must match the "from" array of the activities' SimpleAdapter, including
				// the current VAL_TITLE.
				map.put(VAL_IDENT, strStringNodeArrayID);
				map.put(VAL_TITLE, strStringNodeTitleText);  
				map.put(VAL_LINK, strStringNodeLinkText);  
				listItems.add(map);
			}
		}
    }

}
