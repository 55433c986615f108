package unnamed;

import org.json.JSONObject;

/** One action looked up by id (AppHelper.getActionItem); item is null when the server knows none. */
public class ActionItemResult {
	public LoadResult result;
	public ActionItem item;

	public ActionItemResult(JSONObject o) {
		result = new LoadResult(o.optJSONObject("result"));
		// item stays null when "item" is absent or not a JSON object, so callers must check it.
		if (o.optJSONObject("item") != null) {
			item = new ActionItem(o.optJSONObject("item"));
		}
	}
}
