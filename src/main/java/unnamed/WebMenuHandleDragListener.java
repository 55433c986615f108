/*
 * Mirror of WebBackHandleDragListener. It drags the floating toolbar button vertically and moves
 * the go-back handle to the same top and bottom, sharing the last-Y and dragging state kept on
 * WebActivity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebMenuHandleDragListener implements View.OnTouchListener {
	private WebPageLayout owner;

	WebMenuHandleDragListener(WebPageLayout webPageLayout, WebActivity webActivity) {
		this.owner = webPageLayout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			WebActivity.setLastY(owner.webActivity, (int) event.getRawY());
			WebActivity.setDragging(owner.webActivity, true);
			break;
		case MotionEvent.ACTION_UP:
			WebActivity.setDragging(owner.webActivity, false);
			break;
		case MotionEvent.ACTION_MOVE:
			if (WebActivity.isDragging(owner.webActivity)) {
				int currentY = (int) event.getRawY();
				int change = currentY
						- WebActivity.getLastY(owner.webActivity);
				int l = v.getLeft();
				int r = v.getRight();
				int t = v.getTop() + change;
				int b = v.getBottom()
						+ change;

				if (t < 0) {
					t = 0;
					b = 0 + v.getHeight();
				}
				// The bottom clamp follows the top clamp; with a height of 60 and a max bottom of
				// 400, a drag to top 430 becomes bottom 400 and top 340.
				if (b > WebActivity.getMaxBottom(owner.webActivity)) {
					b = WebActivity.getMaxBottom(owner.webActivity);
					t = b
							- v.getHeight();
				}

				v.layout(l, t, r, b);
				l = WebActivity.getGoBackButton(owner.webActivity).getLeft();
				r = WebActivity.getGoBackButton(owner.webActivity).getRight();
				WebActivity.getGoBackButton(owner.webActivity).layout(l, t, r, b);
				// Updating lastY after each move makes the next delta relative to this position
				// rather than to the press point.
				WebActivity.setLastY(owner.webActivity, (int) event.getRawY());
			}
			break;
		}
		return false;
	}
}
