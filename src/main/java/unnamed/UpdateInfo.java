package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to /utility/Update: {"status":{"success":..,"message":..,"needUpdate":..},"newVersion":..,
 * "updateContent":..,"downloadUrl":..}.
 */
final class UpdateInfo {
	final Status status;
	final String newVersion;
	final String updateContent;
	final String downloadUrl;

	UpdateInfo(String response) throws JSONException {
		JSONObject o = new JSONObject(response);
		// getJSONObject throws when "status" is missing. The other keys default to "".
		status = new Status(o.getJSONObject("status"));
		newVersion = o.optString("newVersion");
		updateContent = o.optString("updateContent");
		downloadUrl = o.optString("downloadUrl");
	}

	/** The answer's status, and whether the installed version is older than the newest. */
	static final class Status extends LoadResult {
		final boolean needUpdate;

		Status(JSONObject o) {
			super(o);
			// An absent needUpdate reads as false.
			needUpdate = o.optBoolean("needUpdate");
		}
	}
}
