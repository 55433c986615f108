package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** The status that a person's weibo forwards: its author's name, text, picture and counts of comments and forwards. */
public class ReTweetInfo implements Serializable {
	public String name = "";
	public String content = "";
	public String picture = "";
	public int commentCount;
	public int forwardCount;

	/**
	 * The initialisers are replaced here. optString keeps the strings non-null, and missing counts
	 * read as 0.
	 */
	public ReTweetInfo(JSONObject o) {
		name = o.optString("name");
		content = o.optString("content");
		picture = o.optString("picture");
		commentCount = o.optInt("commentCount");
		forwardCount = o.optInt("forwardCount");
	}
}
