/*
 * Hides the activity's menu bar whenever the detail page scroll view is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class CommodityScrollTouchListener implements View.OnTouchListener {
	
	private CommodityDetailLayout layout;

	CommodityScrollTouchListener(CommodityDetailLayout l,CommodityDetailPageActivity a){
		layout = l;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		layout.activity.menuBar.hide();
		// Returning false leaves the event unconsumed, so the scroll view still scrolls normally.
		return false;
	}
	

}
