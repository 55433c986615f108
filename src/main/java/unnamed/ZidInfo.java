package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A channel (ZID): its name and icon, whether the user added it, and its actions. */
public class ZidInfo implements Serializable {
	public int zid;
	public String name = "";
	public String comment = "";
	public String iconUrl = "";
	public String cacheKey = "";
	public boolean added;
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();

	public ZidInfo() {
	}

	public ZidInfo(JSONObject o) {
		// optInt gives 0 for a missing key.
		zid = o.optInt("zid");
		name = o.optString("name");
		comment = o.optString("comment");
		iconUrl = o.optString("iconUrl");
		cacheKey = o.optString("cacheKey");
		added = o.optBoolean("added");
		// This replaces the initial list, so the empty list only stays for the no-argument
		// constructor.
		items = JsonList.read(o, "items", ActionItem::new);
	}
}
