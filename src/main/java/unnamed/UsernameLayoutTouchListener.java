/*
 * Hides the menu bar on any touch on the form. Returning false leaves the touch unconsumed, so the
 * layout's normal handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.renmevik.rihannvzhuang.client1006700.ChangeUsernameActivity;

final class UsernameLayoutTouchListener implements OnTouchListener {
	private ChangeUsernameView view;
	UsernameLayoutTouchListener(ChangeUsernameView usernameView,ChangeUsernameActivity act)
	{
		view=usernameView;
	}
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		view.activity.menuBar.hide();
		return false;
	}
}
