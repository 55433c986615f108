package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The answer of /action/Catalog: the status and the options under the chosen value. */
final class CatalogResponse {
	LoadResult result;
	ArrayList<CatalogOption> options;

	CatalogResponse(String response) throws JSONException {
		JSONObject o = new JSONObject(response);
		// optJSONObject gives null for a missing "result", and LoadResult then gets null.
		result = new LoadResult(o.optJSONObject("result"));
		options = JsonList.read(o, "options", CatalogOption::new);
	}
}
