package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A server answer that carries only its status: {"status":{"success":..,"message":..}}. */
class StatusResponse {
	final LoadResult status;

	/**
	 * This throws on text that is not a JSON object. A missing "status" key still builds.
	 */
	StatusResponse(String response) throws JSONException {
		this(new JSONObject(response));
	}

	StatusResponse(JSONObject o) {
		status = new LoadResult(o.optJSONObject("status"));
	}
}
