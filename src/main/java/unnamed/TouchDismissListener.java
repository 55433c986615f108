/*
 * Set on the detail scroll view in inner mode. Any touch hides the menu bar, reached statically
 * through ContentActivityGroup, and returning false lets scrolling continue.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class TouchDismissListener implements View.OnTouchListener {
	TouchDismissListener(CommodityDetailLayout l,CommodityDetailPageActivity a){
		
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}

}
