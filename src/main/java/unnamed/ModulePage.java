package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page built from modules (/content/DynaPage, or the style of the channel page): either ready
 * HTML, or a background and the modules in order.
 */
public final class ModulePage implements Serializable {
	public String html = "";
	public int backgroundColor;
	public String backgroundImage = "";
	public ArrayList<ModuleStyle> modules;

	/**
	 * Throws if the text is not a JSON object.
	 */
	public ModulePage(String response) throws Exception {
		this(new JSONObject(response));
	}

	public ModulePage(JSONObject o) {
		// Missing keys read as the empty string or 0, so html and backgroundImage are never null
		// here.
		html = o.optString("html");
		backgroundColor = o.optInt("backgroundColor");
		backgroundImage = o.optString("backgroundImage");
		modules = JsonList.read(o, "modules", ModuleStyle::new);
	}
}
