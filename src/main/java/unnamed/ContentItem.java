package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** One row of a list: its texts and pictures, its actions, and the typed part (shop, forum, weibo ...). */
public class ContentItem implements Serializable {
	public int id;
	public String title = "";
	public String subtitle = "";
	public String summary = "";
	public String comment = "";
	public String createTime = "";
	/** The small picture (thumbnail). */
	public String iconUrl = "";
	public String imageUrl = "";
	/** The full picture that a tap on the thumbnail opens. */
	public String imageSource = "";
	/**
	 * ActionItem and ItemContent must be Serializable too, or writing a ContentItem fails.
	 */
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	/** The typed part; null when the row has none. */
	public ItemContent content;

	public ContentItem(JSONObject o) {
		id = o.optInt("id");
		title = o.optString("title");
		subtitle = o.optString("subtitle");
		summary = o.optString("summary");
		comment = o.optString("comment");
		createTime = o.optString("createTime");
		iconUrl = o.optString("iconUrl");
		imageUrl = o.optString("imageUrl");
		imageSource = o.optString("imageSource");
		actions = JsonList.read(o, "actions", ActionItem::new);
		// content stays null when "content" is missing or is not an object, which the field
		// comment allows.
		if (o.optJSONObject("content") != null) {
			content = new ItemContent(o.optJSONObject("content"));
		}
	}
}
