package unnamed;

import org.json.JSONObject;

/** The answer of /passport/UserRegAuto: its status and the new account. */
final class RegisterResponse {
	LoadResult status;
	String loginStr;
	String userName;
	String password;

	RegisterResponse(String response) throws Exception {
		JSONObject o = new JSONObject(response);
		// The status is read from "status", and loginStr from the key "loginString".
		status = new LoadResult(o.optJSONObject("status"));
		loginStr = o.optString("loginString");
		userName = o.optString("userName");
		password = o.optString("password");
	}
}
