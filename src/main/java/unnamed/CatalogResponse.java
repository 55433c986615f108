package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/** The options under a form's selection (/action/Catalog), with the status. */
final class CatalogResponse {
	LoadResult result;
	ArrayList options;

	CatalogResponse(String response) throws Exception {
		JSONObject o = new JSONObject(response);
		result = new LoadResult(o.optJSONObject("result"));
		options = JsonList.read(o, "options", CatalogOption::new);
	}
}
