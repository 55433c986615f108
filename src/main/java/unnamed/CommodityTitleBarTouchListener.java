/*
 * Hides the activity's menu bar whenever the detail page title bar is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class CommodityTitleBarTouchListener implements View.OnTouchListener {
	
	private CommodityDetailLayout layout;

	CommodityTitleBarTouchListener(CommodityDetailLayout l,CommodityDetailPageActivity a){
		layout = l;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		layout.activity.menuBar.hide();
		// Returning false leaves the event unconsumed, so the title bar's own touch handling still
		// runs.
		return false;
	}
	

}
