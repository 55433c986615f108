/*
 * Builds the registration screen. It inflates its layout into itself and sets up the activity's
 * title bar with a back icon. It wires back, menu and hide-menu touch handlers, then connects the
 * submit text to a listener that holds the four input fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.RegActivity;

public final class RegisterLayout extends RelativeLayout {
	final RegActivity activity;
	public RegisterLayout(RegActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Inflation must come before the findViewById calls below, which search only inside this
		// layout.
		inflate(context, R.layout.userreg, this);
		activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources()
    			.getDrawable(R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new RegBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new RegMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new RegTitleTouchListener(this, activity));
		// Touches on the layout itself and on the title bar both close the menu bar.
		this.setOnTouchListener(new RegLayoutTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(getResources().getString(R.string.regnewuser));
        EditText nameEditText = (EditText) findViewById(R.id.regname);
        EditText passwordEditText = (EditText) findViewById(R.id.regpassword);
        EditText phoneEditText = (EditText) findViewById(R.id.regphone);
        EditText mailEditText = (EditText) findViewById(R.id.regmail);
        TextView reg = (TextView) findViewById(R.id.reg);
        // The submit listener keeps the field views, not their text, so it reads what is typed at
        // the moment of the tap.
        reg.setOnClickListener(new RegSubmitListener(this, activity, nameEditText, passwordEditText, phoneEditText, mailEditText));
	}
}
