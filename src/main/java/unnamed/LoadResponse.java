package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/** An action form (/action/Show): the status, the title, its fields (ListEntry) and its buttons (ActionItem). */
public final class LoadResponse {
	public LoadResult result;
	public String title;
	public ArrayList items;
	public ArrayList buttons;

	public LoadResponse(String response) throws Exception {
		JSONObject o = new JSONObject(response);
		result = new LoadResult(o.optJSONObject("result"));
		title = o.optString("title");
		items = JsonList.read(o, "items", ListEntry::new);
		buttons = JsonList.read(o, "buttons", ActionItem::new);
	}
}
