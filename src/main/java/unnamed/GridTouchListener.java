/*
 * Hides the activity's menu bar on any touch of the grid and returns false, so the grid still
 * handles the touch normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

final class GridTouchListener implements View.OnTouchListener {
	private CListGridView owner;

	GridTouchListener(CListGridView owner,CListGridActivity activitygrid) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.owner.activity.menuBar.hide();
		return false;
	}
}
