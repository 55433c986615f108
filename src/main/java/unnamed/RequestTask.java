package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A server answer that carries only its status: {"status":{"success":..,"message":..}}. */
class RequestTask {
	final LoadResult status;

	RequestTask(String response) throws JSONException {
		this(new JSONObject(response));
	}

	RequestTask(JSONObject o) {
		status = new LoadResult(o.optJSONObject("status"));
	}
}
