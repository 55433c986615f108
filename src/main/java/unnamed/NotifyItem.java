package unnamed;

import org.json.JSONObject;

/** A notice from /utility/Notify; forceFlag non-empty marks an update the user is urged to take. */
final class NotifyItem {
	long id;
	String message;
	String forceFlag;

	NotifyItem(JSONObject o) {
		// Absent fields read as 0 or the empty string, never null.
		id = o.optLong("id");
		message = o.optString("message");
		forceFlag = o.optString("forceFlag");
	}
}
