/*
 * Builds the login screen. It inflates the login layout, sets up the activity's title bar with
 * back and menu buttons, and binds the login button to a listener that holds both text fields. A
 * touch on the title bar or anywhere on the layout hides the menu bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class LoginLayout extends RelativeLayout {

	final LoginActivity activity;

	public LoginLayout(LoginActivity loginActivity, Context context) {
		super(context);

		activity = loginActivity;
		// Inflated first so that the findViewById calls below can find the fields and the button.
		inflate(context, R.layout.login, this);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new LoginCloseClickListener(this,
				activity));
		activity.btn_menu.setOnClickListener(new LoginMenuClickListener(this,
				activity));
		activity.titlebar.setOnTouchListener(new LoginTitleTouchListener(this,
				activity));
		setOnTouchListener(new LoginTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText
				.setText(getResources().getString(R.string.userlogin));

		EditText username = (EditText) findViewById(R.id.username);
		EditText password = (EditText) findViewById(R.id.password);

		// The EditText views are passed rather than their text, so the values are read when the
		// button is pressed.
		findViewById(R.id.login).setOnClickListener(
				new LoginSubmitClickListener(this, activity, username, password));

	}

}
