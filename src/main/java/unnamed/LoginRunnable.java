/*
 * Performs the login request for the login screen and applies its outcome. It posts the
 * URL-encoded user name and password to the UserLogin API and parses the reply into a LoginResult.
 * On success it saves the login string and closes the login activity with an OK result. A failed
 * result is posted to the activity's handler as a LoginFailureRunnable, and any exception is
 * posted there as a LoginErrorRunnable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;

import java.net.URLEncoder;

final class LoginRunnable implements Runnable {

    final LoginSubmitClickListener owner;

    private String username, password;

    LoginRunnable(LoginSubmitClickListener owner, String username, String password) {
        this.owner = owner;
        this.username = username;
        this.password = password;
    }

    public final void run() {
        try {
            LoginActivity activity = this.owner.owner.activity;
            String user = this.username;
            String pass = this.password;
            // The address carries only the API base, the reply format and the shared common
            // parameters.
            String url = ApiHelper.getApiUrl(activity, "") + "/passport/UserLogin." + ApiHelper.format + "?" + ApiHelper.buildCommonParams(activity);
            // The name and password go in a POST body, so that they stay out of the address.
            String response = HttpClient.post(activity, url, "u=" + URLEncoder.encode(user) + "&p=" + URLEncoder.encode(pass));
            LoginResult result = new LoginResult(response);
            if(result.status.success) {
                // The login string is kept both in ApiHelper and in the private "login"
                // preferences. The saved password entry is overwritten, so the typed password is
                // not kept.
                ApiHelper.loginInfo = result.loginString;
                SharedPreferences.Editor editor = this.owner.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                editor.putString("loginstr", result.loginString);
                editor.putString("username", this.username);
                editor.putString("password", "");
                editor.commit();
                this.owner.owner.activity.setResult(Activity.RESULT_OK);
                this.owner.owner.activity.finish();
            } else {
                LoginActivity.getHandler(this.owner.owner.activity).post(new LoginFailureRunnable(this, result));
            }
        } catch (Exception e) {
            LoginActivity.getHandler(this.owner.owner.activity).post(new LoginErrorRunnable(this, e));
        }
    }
}
