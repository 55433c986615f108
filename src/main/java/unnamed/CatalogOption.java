package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** One option of a form's selection: the name shown and the value sent. */
public class CatalogOption implements Serializable {
	public String name = "";
	public String value = "";

	public CatalogOption(JSONObject o) {
		name = o.optString("name");
		value = o.optString("value");
	}
}
