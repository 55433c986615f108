package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The channel page (/content/ZIDList): the channels, the actions of the bottom bar, and how the
 * page shows: type 0 an icon grid, else an image-and-text list; or html (url) or modules (style)
 * in their place; or a web mode that hands the app to another screen.
 */
public final class ContentPage {
	public LoadResult status;
	public ArrayList<ZidInfo> zidList;
	public ArrayList<ActionItem> actions;
	public PageInfo pageInfo;
	public int type;
	public String url;
	public ModulePage style;
	public WebModeInfo webModeInfo;

	public ContentPage(String response) throws Exception {
		JSONObject o = new JSONObject(response);
		status = new LoadResult(o.optJSONObject("status"));
		zidList = JsonList.read(o, "zidList", ZidInfo::new);
		actions = JsonList.read(o, "actions", ActionItem::new);
		// pageInfo is always built, even from null when the key is missing, while style and
		// webModeInfo may stay null.
		pageInfo = new PageInfo(o.optJSONObject("pageInfo"));
		type = o.optInt("type");
		url = o.optString("url");
		// has() checks only the key, so a "style" that is not an object still builds a ModulePage
		// from null.
		style = o.has("style") ? new ModulePage(o.optJSONObject("style")) : null;
		JSONObject w = o.optJSONObject("webModeInfo");
		// webModeInfo stays null unless the answer holds a "webModeInfo" object.
		if (w != null) {
			webModeInfo = new WebModeInfo();
			webModeInfo.mode = w.optInt("mode");
			webModeInfo.path = w.optString("path");
			webModeInfo.autoHideToolbar = w.optBoolean("autoHideToolbar");
			webModeInfo.titleLocked = w.optBoolean("titleLocked");
		}
	}

	/** A web mode: 1 shows the site in HtmlModeActivity, 2 the local web app at path in PhoneGap. */
	public static final class WebModeInfo implements Serializable {
		public int mode;
		public String path;
		/** Web mode 1: a touch on the page hides the toolbar; the title does not follow the page's. */
		public boolean autoHideToolbar;
		public boolean titleLocked;
	}
}
