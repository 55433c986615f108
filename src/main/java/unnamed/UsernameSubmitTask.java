/*
 * Runs on the background thread started by ConfirmClickListener. It reads the password and new
 * name, sends them to the UserNameEdit endpoint and parses the reply as a LoginResult. The
 * server's message is always posted to the UI handler. On success, the new login string is saved
 * in memory and in the "login" preferences with the new username, and the activity finishes. Any
 * exception is posted as a ShowErrorTask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.renmevik.rihannvzhuang.client1006700.ChangeUsernameActivity;

import java.net.URLEncoder;

final class UsernameSubmitTask implements Runnable {
	final ConfirmClickListener handler;
	UsernameSubmitTask(ConfirmClickListener confirmClickListener) {
		handler=confirmClickListener;
	}
	@Override
	public final void run() {
		try {
			String cpwd = handler.passwordField.getText().toString();
			String newname = handler.newNameField.getText().toString();
			ChangeUsernameActivity act=handler.parent.activity;
			// The new name is URL-encoded into the query string; the one-argument
			// URLEncoder.encode uses the platform default charset.
			String url = ApiHelper.getApiUrl(act, "") + "/passport/UserNameEdit." + ApiHelper.format +
					"?NewUserName=" + URLEncoder.encode(newname) +
					ApiHelper.buildCommonParams(act);
			// The password goes in a POST body, so that it stays out of the address.
			String content=HttpClient.post(act,url, "PassWord=" + URLEncoder.encode(cpwd));
			final LoginResult result = new LoginResult(content);
			final String msg=result.status.message;
			// Posted before success is checked, so the user sees the server's message in both
			// cases.
			ChangeUsernameActivity.getHandler(handler.parent.activity).post(new ShowMessageTask(this,msg));
			if(result.status.success) { //保存新的用户数据
				// The in-memory login string and the saved copy both get the new value, so later
				// requests and later launches use the same login.
				ApiHelper.loginInfo=result.loginString;
				SharedPreferences preferences = handler.parent.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("loginstr", result.loginString);
				editor.putString("username", newname);
				editor.commit();
				// Finishes only on success; on failure the form stays open for another try.
				handler.parent.activity.finish();
			}
		} catch (Exception e) {
			ChangeUsernameActivity.getHandler(handler.parent.activity).post(new ShowErrorTask(this,e));
		}
	}
}
