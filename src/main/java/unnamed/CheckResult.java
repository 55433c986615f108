package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to /content/NewCheck: how many items came after LastID, the newest one's id ("0" when none), its text
 * and what it opens (zhuiType 1: the action zhuiId, 2: the channel zhuiId).
 */
final class CheckResult {
	final LoadResult result;
	final int newCount;
	final String lastId;
	final String content;
	final int zhuiType;
	final int zhuiId;

	CheckResult(String response) throws JSONException {
		JSONObject o = new JSONObject(response);
		// Unlike the optional reads, getJSONObject throws JSONException when "result" is missing,
		// so the whole answer fails.
		result = new LoadResult(o.getJSONObject("result"));
		newCount = o.optInt("newCount");
		lastId = o.optString("lastId");
		content = o.optString("content");
		zhuiType = o.optInt("zhuiType");
		zhuiId = o.optInt("zhuiId");
	}
}
