package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A content page, as AppHelper.getShowContent and getShowPage read it: either ready html or elements to
 * build it from, with its titles and its actions.
 */
public class ShowContent implements Serializable {
	public LoadResult result;
	public String title = "";
	public String headline = "";
	public String subtitle = "";
	public String source = "";
	public String html = "";
	/** The page's own address (base of relative links); "" means the API address. */
	public String url = "";
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
	public ArrayList<ContentElement> elements = new ArrayList<ContentElement>();

	/**
	 * optString gives "" for absent keys, so the string fields never end up null. The two lists
	 * are replaced by what JsonList.read builds for each key.
	 */
	public ShowContent(JSONObject o) {
		result = new LoadResult(o.optJSONObject("result"));
		title = o.optString("title");
		headline = o.optString("headline");
		subtitle = o.optString("subtitle");
		source = o.optString("source");
		html = o.optString("html");
		url = o.optString("url");
		actionItems = JsonList.read(o, "actionItems", ActionItem::new);
		elements = JsonList.read(o, "elements", ContentElement::new);
	}
}
