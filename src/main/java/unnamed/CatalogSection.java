package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A catalog (label) of a list: picking it reloads the list with its param; it may carry its own actions. */
public class CatalogSection implements Serializable {
	public int id;
	public int type;
	public String title = "";
	public String imageUrl = "";
	public String param = "";
	/**
	 * The whole object is Serializable, so ActionItem must be too, or writing a section fails.
	 */
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	public CatalogSection(JSONObject o) {
		id = o.optInt("id");
		type = o.optInt("type");
		title = o.optString("title");
		imageUrl = o.optString("imageUrl");
		param = o.optString("param");
		actions = JsonList.read(o, "actions", ActionItem::new);
	}
}
