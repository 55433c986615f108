package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The answer of /action/Show: the status, the form's title, its fields (ListEntry) and its buttons (ActionItem). */
public final class LoadResponse {
	public LoadResult result;
	public String title;
	public ArrayList<ListEntry> items;
	public ArrayList<ActionItem> buttons;

	public LoadResponse(String response) throws JSONException {
		// Unparsable text throws JSONException; a missing title, items or buttons gives empty
		// values.
		JSONObject o = new JSONObject(response);
		result = new LoadResult(o.optJSONObject("result"));
		title = o.optString("title");
		items = JsonList.read(o, "items", ListEntry::new);
		buttons = JsonList.read(o, "buttons", ActionItem::new);
	}
}
