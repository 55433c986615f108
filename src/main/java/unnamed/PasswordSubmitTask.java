/*
 * Background job that submits a password change. It reads both inputs, posts them to the passport
 * UserPswEdit endpoint, and hands the server's message to the UI thread through the activity's
 * handler. On success it blanks the saved password in the login preferences and finishes the
 * activity. Any exception is posted to the UI thread as an error instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.renmevik.rihannvzhuang.client1006700.ChangePasswordActivity;

import java.net.URLEncoder;

final class PasswordSubmitTask implements Runnable
{
	final PasswordConfirmClickListener owner;
	
	PasswordSubmitTask(PasswordConfirmClickListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void run()
	{
		try
		{
			String oldPassword = owner.oldPasswordInput.getText().toString();
			String newPassword = owner.newPasswordInput.getText().toString();
			
			ChangePasswordActivity activity = owner.owner.activity;
			// The URL carries only the API base, the response format and the common parameters
			// built by ApiHelper.
			String url = ApiHelper.getApiUrl(activity, "")+"/passport/UserPswEdit."
								+ApiHelper.format
								+"?"+ApiHelper.buildCommonParams(activity);
			// The passwords go in a POST body, so that they stay out of the address.
			StatusResponse statusResponse = new StatusResponse(HttpClient.post(activity, url, "OldPassWord="+URLEncoder.encode(oldPassword)
								+"&NewPassWord="+URLEncoder.encode(newPassword)));
			// This message is posted before the success check, so it is shown for failures as well
			// as successes.
			final String message = statusResponse.status.message;
			
			// 显示修改密码是否成功
			ChangePasswordActivity.getHandler(owner.owner.activity).post(new PasswordSuccessUpdater(this, message));
			if (statusResponse.status.success)
			{
				// 清除保存的登录信息
				SharedPreferences pref = owner.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("password", "");
				editor.commit();
				
				owner.owner.activity.finish();
			}
		}
		catch (final Exception e)
		{
			// 显示出错信息
			ChangePasswordActivity.getHandler(owner.owner.activity).post(new PasswordErrorUpdater(this, e));
		}
	}
}
