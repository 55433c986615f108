/*
 * Shows or hides the activity's menu bar on each tap; the two touch listeners hide it when the
 * form or title bar is touched.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renmevik.rihannvzhuang.client1006700.ChangeUsernameActivity;

final class UsernameMenuClickListener implements OnClickListener {
	private ChangeUsernameView view;
	UsernameMenuClickListener(ChangeUsernameView usernameView,ChangeUsernameActivity act)
	{
		view=usernameView;
	}
	@Override
	public final void onClick(View v)
	{
		view.activity.menuBar.toggle();
	}
}
