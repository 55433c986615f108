package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The status part of a server answer: whether it worked, its message and title, the page's menu actions, and
 * whether this is the last page (then the menu offers no further page or reload).
 */
public class LoadResult implements Serializable {
	public boolean success;
	public String message = "";
	public String title = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public boolean lastPage;

	/**
	 * Keeps the defaults: success false, empty message, title and actions, not the last page.
	 */
	public LoadResult() {
	}

	public LoadResult(JSONObject o) {
		success = o.optBoolean("success");
		message = o.optString("message");
		title = o.optString("title");
		// A missing actions array gives an empty list, never null.
		actions = JsonList.read(o, "actions", ActionItem::new);
		lastPage = o.optBoolean("lastPage");
	}
}
