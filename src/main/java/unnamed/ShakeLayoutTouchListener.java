/*
 * Touching the shake layout hides the activity's menu bar. Returning false leaves the event
 * unconsumed for the layout's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;

final class ShakeLayoutTouchListener implements View.OnTouchListener
{
	private ShakeLayout owner;
	
	ShakeLayoutTouchListener(ShakeLayout owner, CShakeActivity activity)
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
