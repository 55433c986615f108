/*
 * Hides the activity's menu bar whenever the title bar is touched, returning false so the touch
 * still reaches the title bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

final class TitleTouchListener implements View.OnTouchListener {
	private CListGridView owner;

	TitleTouchListener(CListGridView owner,CListGridActivity activitygrid) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.owner.activity.menuBar.hide();
		return false;
	}
}
