/*
 * Touching the change-password layout hides the activity's menu bar. Returning false leaves the
 * event unconsumed, so the layout's own touch handling still receives it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ChangePasswordActivity;

final class PasswordLayoutTouchListener implements View.OnTouchListener
{
	private ChangePasswordLayout owner;
	
	PasswordLayoutTouchListener(ChangePasswordLayout owner, ChangePasswordActivity activity)
	{
		this.owner = owner;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		owner.activity.menuBar.hide();
		return false;
	}
}
