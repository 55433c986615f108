package unnamed;

import android.view.View;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One field of an action form (ActionActivity): type 1 text, 2 multi-line text, 3 phone number,
 * 4 catalog selection, 5 camera picture, 6 file. key names the value when the form is sent; value is
 * a text's first value or a picture/file field's button text; a selection's param is its catalog id
 * and parent the key of the selection whose choice fills it.
 */
public class ListEntry {
	public int type;
	public String name = "";
	public String key = "";
	public String value = "";
	public String param = "";
	public String parent = "";
	public ArrayList<CatalogOption> options = new ArrayList<CatalogOption>();
	/** The field's input view on the screen (EditText or Spinner), set when the form is built. */
	public View view;

	public ListEntry(JSONObject o) {
		// A missing type reads as 0, which is none of the listed field types.
		type = o.optInt("type");
		name = o.optString("name");
		key = o.optString("key");
		// Missing keys read as empty strings, so these fields stay non-null like their defaults.
		value = o.optString("value");
		param = o.optString("param");
		parent = o.optString("parent");
		// A missing options array gives an empty list, never null.
		options = JsonList.read(o, "options", CatalogOption::new);
	}
}
