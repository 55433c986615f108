package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

/**
 * Reads an app link such as "zhui://action?type=1&subType=4&actionId=5&Keyword=abc" into the JSON
 * form of an ActionItem: keys named like ActionItem fields set them, every other pair is kept as
 * it is in param.
 */
public final class UrlParser implements Serializable {
	private static final List<String> FIELDS = Arrays.asList("type", "subType", "dynaId", "zid", "actionId", "name", "url", "host");
	public String url;
	/**
	 * transient: a deserialized copy has json set to null, because field initializers do not run
	 * then.
	 */
	transient JSONObject json = new JSONObject();

	public UrlParser(String url) throws Exception {
		this.url = url;
		String param = "";
		// With no '?', indexOf gives -1, so the whole url is split.
		for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
			int eq = pair.indexOf('=');
			// Pairs without '=' or with an empty key are dropped.
			if (eq > 0 && FIELDS.contains(pair.substring(0, eq))) {
				json.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			} else if (eq > 0) {
				// Other pairs stay raw and undecoded; for example, "Keyword=abc" adds
				// "&Keyword=abc".
				param += "&" + pair;
			}
		}
		json.put("param", param);
	}
}
