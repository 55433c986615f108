/*
 * Builds the change-password screen: it inflates the cpwd layout into itself, then sets up the
 * activity's shared title bar, menu bar and touch handlers, and the confirm button. Each listener
 * is given this layout and reaches the activity through its activity field. The confirm listener
 * also keeps both password inputs, so the background submit can read them later.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.ChangePasswordActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ChangePasswordLayout extends RelativeLayout
{	
	final ChangePasswordActivity activity;
	
    public ChangePasswordLayout(ChangePasswordActivity activity, Context context)
    {
        super(context);
        
        this.activity = activity;
        
        // Inflating first lets the findViewById lookups below find the cpwd views.
        inflate(context, R.layout.cpwd, this);
        activity.initView();
        
        activity.leftLayout.setVisibility(VISIBLE);
        activity.titlebar.setVisibility(VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new PasswordBackClickListener(this, activity));
        activity.btn_menu.setOnClickListener(new PasswordMenuClickListener(this, activity));
        activity.titlebar.setOnTouchListener(new PasswordTitleTouchListener(this, activity));
        this.setOnTouchListener(new PasswordLayoutTouchListener(this, activity));
        activity.menuBar.setlistAdapter(activity, null);
        
        // 初始化界面
        activity.titleText.setText(getResources().getString(R.string.changepassword));
        // Both inputs are passed to the confirm listener. Their text is read only when the submit
        // thread runs, not at the moment of the click.
        final EditText oldPasswordInput = (EditText)findViewById(R.id.oldpwd);
        final EditText newPasswordInput = (EditText)findViewById(R.id.newpwd);
        TextView submitButton = (TextView)findViewById(R.id.mpwdconfirm);
        submitButton.setOnClickListener(new PasswordConfirmClickListener(this, activity, oldPasswordInput, newPasswordInput));
    }
}
