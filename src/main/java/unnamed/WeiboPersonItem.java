package unnamed;

import org.json.JSONObject;

/** One post of a person's timeline: author, text, picture or forwarded status, time, and the action that opens it. */
public class WeiboPersonItem {
	public String avatar = "";
	public String name = "";
	public String content = "";
	public String picture = "";
	public String createTime = "";
	/** The status it forwards, or null. */
	public ReTweetInfo reTweet;
	public ActionItem action;

	public WeiboPersonItem(JSONObject o) {
		// optString gives an empty string for a missing key, so these fields are never null.
		avatar = o.optString("avatar");
		name = o.optString("name");
		content = o.optString("content");
		picture = o.optString("picture");
		createTime = o.optString("createTime");
		// reTweet stays null when the key is missing or is not an object.
		if (o.optJSONObject("reTweet") != null)
			reTweet = new ReTweetInfo(o.optJSONObject("reTweet"));
		// This is built even when the key is missing, with whatever optJSONObject returned.
		action = new ActionItem(o.optJSONObject("action"));
	}
}
