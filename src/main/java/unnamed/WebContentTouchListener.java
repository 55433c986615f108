/*
 * Attached to the web view by WebPageLayout in inner mode. Any touch hides the menu bar and
 * collapses the toolbar into its two floating buttons. During a move, the container views are made
 * touchable only when the page is scrolled to its left edge and the finger has moved right.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebContentTouchListener implements View.OnTouchListener {
	private WebPageLayout owner;

	WebContentTouchListener(WebPageLayout webPageLayout, WebActivity webActivity) {
		this.owner = webPageLayout;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		if (owner.webActivity.innerMode) {
			ContentActivityGroup.menuBar.hide();
		} else {
			owner.webActivity.menuBar.hide();
		}
		WebActivity.getToolbar(owner.webActivity).setVisibility(View.GONE);
		WebActivity.getToolbarButton(owner.webActivity).setVisibility(View.VISIBLE);
		WebActivity.getGoBackButton(owner.webActivity).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// startX is kept on the layout for the move case; a startX of 100 and a currentX of
			// 140 give -40, which counts as a rightward move.
			owner.startX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			owner.currentX = event.getX();
			if (view.getScrollX() == 0
					&& owner.startX - owner.currentX < 0) {
				ContentActivityGroup.contentView.setTouchable(true);
				owner.webActivity.mainview.setTouchable(true);
			} else {
				ContentActivityGroup.contentView.setTouchable(false);
				owner.webActivity.mainview.setTouchable(false);
			}
			break;
		}
		// Returning false lets the WebView still scroll and handle the event itself.
		return false;
	}
}
