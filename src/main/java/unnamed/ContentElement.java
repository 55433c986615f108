package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One piece of a content page that has no ready HTML: a text, link, picture, rule ... (type, see
 * ContentLoader), with its colours and weight.
 */
public class ContentElement implements Serializable {
	public int type;
	public String text = "";
	public String link = "";
	public String imageUrl = "";
	public int navTarget;
	public boolean block;
	public boolean bold;
	public String color = "";
	public String backgroundColor = "";

	/**
	 * Every field uses an opt read, so a missing key gives 0, false or an empty string and never
	 * throws.
	 */
	public ContentElement(JSONObject o) {
		type = o.optInt("type");
		text = o.optString("text");
		link = o.optString("link");
		imageUrl = o.optString("imageUrl");
		navTarget = o.optInt("navTarget");
		block = o.optBoolean("block");
		bold = o.optBoolean("bold");
		color = o.optString("color");
		backgroundColor = o.optString("backgroundColor");
	}
}
