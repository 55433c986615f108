package unnamed;

import org.json.JSONObject;

/** One choice of a catalog selection: the name shown and the value sent. */
public class CatalogOption {
	public String name = "";
	public String value = "";

	public CatalogOption(JSONObject o) {
		// A missing key gives the empty string from optString, so neither field is null.
		name = o.optString("name");
		value = o.optString("value");
	}
}
