/*
 * Hides the menu bar on any touch of the registration layout. Returning false lets normal touch
 * handling continue.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.RegActivity;

final class RegLayoutTouchListener implements View.OnTouchListener {
	private RegisterLayout layout;
	
	RegLayoutTouchListener(RegisterLayout layout, RegActivity activity) {
		this.layout = layout;
	}
	public final boolean onTouch(View v, MotionEvent event) {
		this.layout.activity.menuBar.hide();
		return false;
	}
}
