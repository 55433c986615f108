package unnamed;

import android.view.View;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One field of an action form (/action/Show): type 0 a text, 1 a text field, 2 a password field,
 * 3 a text area, 4 a selection of options; name is its label, key the name it is sent under.
 */
public class ListEntry implements Serializable {
	public int type;
	public String name = "";
	public String key = "";
	public String value = "";
	/** A selection's catalog id, under which /action/Catalog gives its options. */
	public String extraParams = "";
	/** The index of the selection whose choice decides this one's options; -1 for none. */
	public int parent = -1;
	public ArrayList<CatalogOption> options = new ArrayList<CatalogOption>();
	/** The view that takes the value, once the form is built. */
	public transient View view;

	public ListEntry(JSONObject o) {
		type = o.optInt("type");
		name = o.optString("name");
		key = o.optString("key");
		value = o.optString("value");
		extraParams = o.optString("extraParams");
		parent = o.optInt("parent", -1);
		options = JsonList.read(o, "options", CatalogOption::new);
	}
}
