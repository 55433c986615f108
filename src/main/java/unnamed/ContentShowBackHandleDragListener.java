/*
 * Lets the user drag the floating goback handle vertically and moves the menu handle to the same
 * height, so the two stay side by side. The dragging flag and the last touch Y are held on the
 * activity and shared with ContentShowMenuHandleDragListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class ContentShowBackHandleDragListener implements View.OnTouchListener {

	private ContentShowLayout owner;

	ContentShowBackHandleDragListener(ContentShowLayout owner, ContentShowActivity host) {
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
				// The last Y is rewritten after every move, so deltaY is the step since the
				// previous event, not since ACTION_DOWN.
				int deltaY = rawY - ContentShowActivity.getLastTouchY(owner.host);
				int left = view.getLeft();
				int otherLeft = ContentShowActivity.getMenuButton(owner.host).getLeft();
				int top = deltaY + view.getTop();
				int right = view.getRight();
				int otherRight = ContentShowActivity.getMenuButton(owner.host).getRight();
				int bottom = deltaY + view.getBottom();
				// Keeps the handle within 0 and the max bottom without changing its height. With
				// height 50, a top of -20 becomes 0..50; with a max bottom of 500, a bottom of 520
				// becomes 450..500.
				if (top < 0) {
					bottom = 0 + view.getHeight();
					top = 0;
				}
				if (bottom > ContentShowActivity.getMaxBottom(owner.host)) {
					bottom = ContentShowActivity.getMaxBottom(owner.host);
					top = bottom - view.getHeight();
				}
				view.layout(left, top, right, bottom);
				ContentShowActivity.getMenuButton(owner.host).layout(otherLeft, top, otherRight, bottom);
				ContentShowActivity.setLastTouchY(owner.host, rawY);
			}
			break;
		}
		// Returning false lets the view's normal touch handling run, so a tap still reaches the
		// goback click listener.
		return false;
	}
}
