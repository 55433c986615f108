/*
 * Registers a user account automatically in the background and stores the result. doInBackground
 * builds the UserRegAuto request from the API base address, the device name and the common
 * parameters. It parses the reply into a RegisterResponse and records success and message in
 * fields. onPostExecute then runs on the UI thread and reads those fields to save the login
 * string, user name and password, update ApiHelper.loginInfo and notify main.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

/**
 * 注册任务
 */
public final class AutoRegisterTask extends AsyncTask {
    /**
     * Stays false when the request or parsing throws, so onPostExecute then only calls super.
     */
    private boolean success = false;
    private Context context;
    private RegisterResponse result;
    private String title;


    /**
     * 构造
     *
     * @param context {@link Context}
     */
    public AutoRegisterTask(final Context context) {
        this.context = context;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
     */
    @Override
    protected final Object doInBackground(final Object... arg0) {
        try {
            String apiUrl = ApiHelper.getApiUrl(this.context, "");
            String params =
                "DevName=" + this.context.getString(R.string.DevName) + ApiHelper.buildCommonParams(this.context);
            String urlStr = apiUrl + "/passport/UserRegAuto." + ApiHelper.format + "?" + params;

            String response = HttpClient.request(this.context, urlStr, 0, false, true);
            this.result = new RegisterResponse(response);
            this.success = this.result.status.success;
            this.title = this.result.status.message;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The returned value reaches onPostExecute as its argument, but that method reads the
        // success field instead.
        return this.success;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @Override
    protected final void onPostExecute(final Object result) {
        if (this.success) {
            // Updating the in-memory cache makes later buildCommonParams calls send the new login
            // string without rereading preferences.
            ApiHelper.loginInfo = this.result.loginStr;
            String password = this.result.password;

            String strAutoReg = this.context.getString(R.string.AutoReg);

            // A dialog showing the new user name and password appears only when the AutoReg
            // resource is empty.
            if (strAutoReg.equals("")) {
                AlertDialog alertDialog = new AlertDialog.Builder(this.context).setIcon(R.drawable.icon32x32)
                        .setTitle(this.title).setMessage(this.context.getString(R.string.autoreg)
                            + "：\n\n" + this.context.getString(R.string.username) + "：" + this.result.userName
                            + this.context.getString(R.string.password) + "："
                            + password + "\n\n"
                            + this.context.getString(R.string.messagestring5)).show();
            }

            SharedPreferences regName = this.context.getSharedPreferences("login",
                    Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = regName.edit();
            editor.putString("loginstr", this.result.loginStr);
            editor.putString("username", this.result.userName);
            editor.putString("password", password);
            // commit() writes synchronously on the UI thread; the "login" file and "loginstr" key
            // are the ones ApiHelper reads when its cache is empty.
            editor.commit();

            // The flag is set before onRegistered, so code run from that callback already sees the
            // registered state.
            main.isRegistered = true;
            AppHelper.printDebug("reg success");
            main.onRegistered(this.context);
        }

        super.onPostExecute(result);
    }
}
