package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** The status that a person's weibo forwards: its author's name, text and picture. */
public class ReTweetInfo implements Serializable {
	public String name = "";
	public String content = "";
	public String picture = "";

	public ReTweetInfo(JSONObject o) {
		name = o.optString("name");
		content = o.optString("content");
		picture = o.optString("picture");
	}
}
