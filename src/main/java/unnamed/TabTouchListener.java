/*
 * Hides the static menu bar on any touch of the group title bar. Returning false leaves the touch
 * unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.BaseActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class TabTouchListener implements View.OnTouchListener {
	TabTouchListener(ContentTabLayout l,ContentActivityGroup a){
		
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		BaseActivityGroup.menuBar.hide();
		return false;
	}

}
