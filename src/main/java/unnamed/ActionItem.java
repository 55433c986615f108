package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One action of the server's data: what a tap opens. type/subType pick the screen (see ActionDispatcher),
 * url is the source id (or the web address, phone number ...), param the extra "&Key=Value" parameters.
 */
public class ActionItem implements Serializable, Cloneable {
	public int type;
	public int subType;
	public int dynaId;
	public int zid;
	public int actionId;
	public String name = "";
	public String url = "";
	public String param = "";
	/** The API address to ask; "" means the ApiURL setting. */
	public String host = "";
	/** Seconds the answer may be cached; negative means no cache. */
	public int cacheTime = -1;
	public boolean inTask;
	public boolean keepStack;
	public int iconType;
	public int code;
	public String iconUrl = "";
	public boolean isDefault;
	public boolean locked;
	public int sortState;
	public int mode;
	public boolean isLocal;
	/** The app link that this action was read from (a module page's search), if any. */
	public UrlParser parser;

	public ActionItem() {
	}

	/**
	 * Missing keys read as 0, false or "", the same as the field defaults.
	 */
	public ActionItem(JSONObject o) {
		type = o.optInt("type");
		subType = o.optInt("subType");
		dynaId = o.optInt("dynaId");
		zid = o.optInt("zid");
		actionId = o.optInt("actionId");
		name = o.optString("name");
		url = o.optString("url");
		param = o.optString("param");
		host = o.optString("host");
		// The default of -1 makes an absent cacheTime mean no cache rather than 0.
		cacheTime = o.optInt("cacheTime", -1);
		inTask = o.optBoolean("inTask");
		keepStack = o.optBoolean("keepStack");
		iconType = o.optInt("iconType");
		code = o.optInt("code");
		iconUrl = o.optString("iconUrl");
		isDefault = o.optBoolean("isDefault");
		locked = o.optBoolean("locked");
		sortState = o.optInt("sortState");
		mode = o.optInt("mode");
		isLocal = o.optBoolean("isLocal");
	}

	/** The action that an app link names (UrlParser). */
	public ActionItem(UrlParser parser) {
		// parser.json must not be null; the fields are read from it before parser is kept.
		this(parser.json);
		this.parser = parser;
	}

	/**
	 * Shallow copy: the copy shares the same parser object.
	 */
	public ActionItem copy() {
		try {
			return (ActionItem) clone();
		} catch (CloneNotSupportedException e) {
			// Unreachable while the class implements Cloneable.
			throw new IllegalStateException(e);
		}
	}
}
