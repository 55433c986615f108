/*
 * Used in inner mode to hide the shared ContentActivityGroup menu bar on any grid touch, returning
 * false so the grid still processes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class InnerGridTouchListener implements View.OnTouchListener {
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
	
	InnerGridTouchListener(CListGridView owner, CListGridActivity activitygrid) {
	}
}
