/*
 * Handles WebView touches in inner mode. It hides the menu bar and toolbar and applies the
 * rightward-swipe test used outside inner mode, but it also uses ContentActivityGroup's static
 * menu bar and content view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class WebViewSwipeListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	WebViewSwipeListener(ContentShowLayout owner, ContentShowActivity host) {
		this.owner = owner;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();

		ContentShowActivity.getToolbar(owner.host).setVisibility(View.GONE);
		ContentShowActivity.getMenuButton(owner.host).setVisibility(View.VISIBLE);
		ContentShowActivity.getGoBackButton(owner.host).setVisibility(View.VISIBLE);

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			owner.startX = event.getX();

			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;

		case MotionEvent.ACTION_UP:
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			owner.currentX = event.getX();
			// At scroll X 0, a finger moving right, such as start 80 and current 130, enables
			// touches on both the group content view and the main view; any other move disables
			// both.
			if (view.getScrollX() == 0
					&& owner.startX - owner.currentX < 0.0F) {
				ContentActivityGroup.contentView.setTouchable(true);
				owner.host.mainview.setTouchable(true);
			} else {
				ContentActivityGroup.contentView.setTouchable(false);
				owner.host.mainview.setTouchable(false);
			}
			break;
		}

		// Returning false lets the WebView still scroll and take taps.
		return false;
	}
}
