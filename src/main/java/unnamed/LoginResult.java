package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The answer to a login, registration or user name change: its status and the login string to send from now on. */
final class LoginResult extends StatusResponse {
	final String loginString;

	LoginResult(String response) throws JSONException {
		this(new JSONObject(response));
	}

	private LoginResult(JSONObject o) {
		super(o);
		// A missing loginString reads as an empty string, not null.
		loginString = o.optString("loginString");
	}
}
