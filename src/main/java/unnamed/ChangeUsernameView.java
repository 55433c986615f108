/*
 * Builds the change-username screen as a layout bound to its activity. The constructor inflates
 * the form and asks the activity to set up its shared title bar and menu bar. It then wires the
 * back, menu and touch listeners, which all reach the activity through this view's activity field.
 * The confirm label gets a listener that holds the password and new-name fields and starts the
 * submit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.ChangeUsernameActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ChangeUsernameView extends RelativeLayout {
	/**
	 * Read by every listener created here, which reach the activity through this field rather than
	 * keeping their own copy.
	 */
	final ChangeUsernameActivity activity;
	public ChangeUsernameView(ChangeUsernameActivity act,Context context)
	{
		super(context);
		activity=act;
		inflate(context,R.layout.cname,this); //调入界面
		// Must run after inflate and before the lines below, which use the activity's leftLayout,
		// titlebar, btn_left, btn_menu, menuBar and titleText.
		act.initView();
		act.leftLayout.setVisibility(View.VISIBLE);
		act.titlebar.setVisibility(View.VISIBLE);

		act.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		act.btn_left.setOnClickListener(new UsernameBackClickListener(this, activity));

		act.btn_menu.setOnClickListener(new UsernameMenuClickListener(this, activity));
		act.titlebar.setOnTouchListener(new UsernameTitleTouchListener(this, activity));

		this.setOnTouchListener(new UsernameLayoutTouchListener(this, activity));
		
		act.menuBar.setlistAdapter(act,null);
		act.titleText.setText(this.getResources().getString(R.string.changeusername));
		
		final EditText cpwd=(EditText)this.findViewById(R.id.cpwd);
		final EditText newname=(EditText)this.findViewById(R.id.newname);
		TextView confirm=(TextView)this.findViewById(R.id.mnameconfirm);
		confirm.setOnClickListener(new ConfirmClickListener(this, act, cpwd, newname));
	}
	

}
