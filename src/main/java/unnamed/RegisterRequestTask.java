/*
 * Runs the registration request on a worker thread. It builds the request address from the API
 * base, the format, the encoded user name, the common parameters and any phone or mail, posts the
 * password in the body, and parses the reply as a login result. On success it stores the login
 * string and name, sets an OK result and finishes. A failure reply or any exception shows a toast
 * on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.renmevik.rihannvzhuang.client1006700.RegActivity;

import java.net.URLEncoder;

final class RegisterRequestTask implements Runnable {
	private RegSubmitListener parent;
	private String name;
	private String password;
	private String phone;
	private String mail;
	
	RegisterRequestTask(RegSubmitListener regSubmitListener, String name, String  password, String phone, String mail) {
		this.parent = regSubmitListener;
		this.name = name;
		this.password = password;
		this.phone = phone;
		this.mail = mail;
	}
	public final void run() {
		try
        {
        	RegActivity activity = parent.owner.activity;
        	// URLEncoder.encode without a charset uses the platform default encoding. Example: the
        	// name "a b" is sent as UserName=a+b.
        	String url = ApiHelper.getApiUrl(activity, "") + "/passport/UserReg." + ApiHelper.format + "?UserName=" + URLEncoder.encode(name) + ApiHelper.buildCommonParams(activity);
            
            // Empty optional fields are left out of the address entirely rather than sent blank.
            if(phone != null && !phone.equals(""))
            {
                url += "&UserPhone=" + URLEncoder.encode(phone);
            }
            
            if(mail != null && !mail.equals(""))
            {
                url += "&UserEmail=" + URLEncoder.encode(mail);
            }
            // The password goes in a POST body, so that it stays out of the address.
            String result = HttpClient.post(activity, url, "PassWord=" + URLEncoder.encode(password));
            LoginResult jsonResult = new LoginResult(result);
            
            if(jsonResult.status.success)
            {
            	ApiHelper.loginInfo = jsonResult.loginString;
            	
            	SharedPreferences mySharedPreferences = parent.owner.activity.getSharedPreferences("login", Activity.MODE_PRIVATE);
            	SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("loginstr", jsonResult.loginString);
                editor.putString("username", name); 
                // The password is saved as empty, so the user info screen shows its placeholder
                // message instead.
                editor.putString("password", ""); 
                editor.commit();
                parent.owner.activity.setResult(Activity.RESULT_OK);
                parent.owner.activity.finish();
            }
            else
            {
                parent.owner.activity.runOnUiThread(new ToastTask(parent.owner.activity, jsonResult.status.message));
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Any exception, including a network or parse failure, goes to the toast task, which
            // receives the exception itself rather than a message.
            parent.owner.activity.runOnUiThread(new ToastTask(parent.owner.activity, e));
        }
	}
}
