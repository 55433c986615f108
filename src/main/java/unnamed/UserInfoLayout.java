/*
 * Builds the user info screen. It inflates its layout and sets up the shared title bar with back,
 * menu and hide-menu handlers. It then fills in the saved user name and password from the login
 * preferences. The last text view shows a register label when no login string is saved. In both
 * cases it gets a listener holding that string, which chooses between the logout and login
 * dialogs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.UserInfoActivity;

public final class UserInfoLayout extends RelativeLayout {
	final UserInfoActivity activity;
	
	public UserInfoLayout(UserInfoActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.cuser, this);
		activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources()
    			.getDrawable(R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new UserInfoBackListener(this, activity));
		activity.btn_menu.setOnClickListener(new UserInfoMenuListener(this, activity));
		activity.titlebar.setOnTouchListener(new UserInfoTitleTouchListener(this, activity));
		this.setOnTouchListener(new UserInfoLayoutTouchListener(this, activity));
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(getResources().getString(R.string.userinfo));
        SharedPreferences mySharedPreferences= activity.getSharedPreferences("login",
				 Activity.MODE_PRIVATE);
		String un= mySharedPreferences.getString("username", "");
		String up= mySharedPreferences.getString("password", "");
		TextView tv=(TextView)findViewById(R.id.cusertxt);
		// A missing user name shows the label with nothing after the full-width colon.
		tv.setText(activity.getString(R.string.currentuser)+"：" + un);
		tv=(TextView)findViewById(R.id.cpswtxt);
		// An empty saved password, which registration always stores, is replaced with a
		// placeholder message.
		if("".equals(up))up=activity.getString(R.string.messagestring7);
		tv.setText(activity.getString(R.string.currentpassword)+"：" + up);
	 	tv=(TextView)findViewById(R.id.userlogout);
	 	SharedPreferences sharedPreferences= activity.getSharedPreferences("login",
				 Activity.MODE_PRIVATE);
	 	// The login string is read once here and fixed into the listener, so it does not follow
	 	// later changes to the preferences.
	 	String loginstr = sharedPreferences.getString("loginstr", "");
        // When logged in, the view keeps the text from its layout.
        if (loginstr.equals(""))
        {
            tv.setText(getResources().getString(R.string.reg));
        }
		tv.setOnClickListener(new LogoutClickListener(this, activity, loginstr));
	}

}
