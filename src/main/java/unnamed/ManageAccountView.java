/*
 * Builds the account management screen inside the activity it serves. It inflates the option
 * layout into itself and sets up the activity's shared title bar with back and menu buttons.
 * Touches on the bar or the body hide the menu bar. The option list is filled with four account
 * actions, which ManageAccountItemClickListener handles.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.ManageAccountActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ManageAccountView extends RelativeLayout {

    final ManageAccountActivity activity;

    public ManageAccountView(ManageAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.option, this);
        // initView is called before any title bar field of the activity is read or changed here.
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        // The list comes from the layout inflated above, so this lookup must follow the inflate
        // call.
        activity.optionList = (ListView) this.findViewById(R.id.optionlist);
        activity.optionList.setDividerHeight(1);
        activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new ManageAccountBackListener(this, activity));
        activity.btn_menu.setOnClickListener(new ManageAccountMenuListener(this, activity));
        activity.titlebar.setOnTouchListener(new ManageAccountTitlebarTouchListener(this, activity));
        this.setOnTouchListener(new ManageAccountTouchListener(this, activity));
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(this.getResources().getString(R.string.accountmanagement));
        // The order of the entries fixes the positions 0 to 3 that ManageAccountItemClickListener
        // maps to screens.
        ArrayAdapter adapter = new ArrayAdapter(activity, 17367043, new String[]{activity.getString(R.string.changeusername), activity.getString(R.string.password), activity.getString(R.string.changeaccount), activity.getString(R.string.userinfo)});
        activity.optionList.setAdapter(adapter);
        activity.optionList.setOnItemClickListener(new ManageAccountItemClickListener(this, activity));
    }
}
