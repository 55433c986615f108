/*
 * Handles vertical dragging of the menu handle. It uses the same clamping and step-by-step delta
 * as the goback handle's listener and the same dragging flag and last Y held on the activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

/**
 * Mirror of ContentShowBackHandleDragListener: drags the menu button and carries the goback button along.
 */
final class ContentShowMenuHandleDragListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	ContentShowMenuHandleDragListener(ContentShowLayout owner, ContentShowActivity host) {
		this.owner = owner;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			ContentShowActivity.setLastTouchY(owner.host, (int) event.getRawY());
			ContentShowActivity.setDragging(owner.host, true);
			break;

		case MotionEvent.ACTION_UP:
			ContentShowActivity.setDragging(owner.host, false);
			break;

		case MotionEvent.ACTION_MOVE:
			if (ContentShowActivity.isDragging(owner.host)) {
				int rawY = (int) event.getRawY();
				// The delta is measured from the previous move event, because the last Y is
				// rewritten at the end of each move.
				int deltaY = rawY - ContentShowActivity.getLastTouchY(owner.host);
				int otherLeft = ContentShowActivity.getGoBackButton(owner.host).getLeft();
				int left = view.getLeft();
				int top = deltaY + view.getTop();
				int otherRight = ContentShowActivity.getGoBackButton(owner.host).getRight();
				int right = view.getRight();
				int bottom = deltaY + view.getBottom();
				// Keeps the handle inside 0 and the max bottom with its height unchanged. A top of
				// -15 with height 40 gives 0..40; a bottom of 610 with a max of 600 gives
				// 560..600.
				if (top < 0) {
					bottom = 0 + view.getHeight();
					top = 0;
				}
				if (bottom > ContentShowActivity.getMaxBottom(owner.host)) {
					bottom = ContentShowActivity.getMaxBottom(owner.host);
					top = bottom - view.getHeight();
				}
				view.layout(left, top, right, bottom);
				// The goback handle keeps its own left and right edges and takes the clamped top
				// and bottom.
				ContentShowActivity.getGoBackButton(owner.host).layout(otherLeft, top, otherRight, bottom);
				ContentShowActivity.setLastTouchY(owner.host, rawY);
			}
			break;
		}
		// Returning false leaves click handling intact, so a tap still reaches the toolbar-open
		// listener.
		return false;
	}
}
