package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/** The answer of /utility/Notify: its status and the notices, newest first. */
final class ContentListResult {
	LoadResult status;
	ArrayList<NotifyItem> items;

	ContentListResult(String response) throws Exception {
		JSONObject o = new JSONObject(response);
		// A missing "status" object hands null to LoadResult.
		status = new LoadResult(o.optJSONObject("status"));
		items = JsonList.read(o, "items", NotifyItem::new);
	}
}
