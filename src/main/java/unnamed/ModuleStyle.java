package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One module of a module page: its kind (plus "Module", the name of the class that draws it), its items and
 * how they look. Colours are ARGB ints.
 */
public final class ModuleStyle implements Serializable {
	public String kind = "";
	/** The layout that a Jigsaw module inflates, by name. */
	public String layout = "";
	public ArrayList<ModuleItem> items;
	public int columns;
	public int type;
	public boolean hideText;
	public int textMode;
	public int textColor;
	public int highlightColor;
	public int align;
	public String searchUrl = "";
	public int imageSize;
	/**
	 * Missing keys read as 0, false or the empty string.
	 */
	public int bgStyle;
	public int dividerStyle;

	public ModuleStyle(JSONObject o) {
		kind = o.optString("kind");
		layout = o.optString("layout");
		items = JsonList.read(o, "items", ModuleItem::new);
		columns = o.optInt("columns");
		type = o.optInt("type");
		hideText = o.optBoolean("hideText");
		textMode = o.optInt("textMode");
		// When absent, the text colour is opaque 0xFF111111 and the highlight colour is opaque
		// 0xFFFF6600. The alpha byte 0xFF makes both opaque.
		textColor = o.optInt("textColor", 0xFF111111);
		highlightColor = o.optInt("highlightColor", 0xFFFF6600);
		align = o.optInt("align");
		searchUrl = o.optString("searchUrl");
		imageSize = o.optInt("imageSize");
		bgStyle = o.optInt("bgStyle");
		dividerStyle = o.optInt("dividerStyle");
	}
}
