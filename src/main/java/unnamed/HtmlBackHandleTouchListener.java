/*
 * Touch handler for a vertically draggable back handle in HtmlModeActivity. A press records the
 * start position, and moves drag the handle and its overlay view with the finger within bounds. A
 * release close to the press point acts as a back tap that goes back in the web view or asks to
 * quit.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class HtmlBackHandleTouchListener implements
		View.OnTouchListener {
	final HtmlModeActivity activity;

	public HtmlBackHandleTouchListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View touched, MotionEvent evt) {
		switch (evt.getAction()) {
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setTouchStartY(activity, (int) evt.getRawY());
			// lastY is only set here, so the tap test on release measures net movement from the
			// press point.
			HtmlModeActivity.setLastY(activity, HtmlModeActivity.getTouchStartY(activity));
			HtmlModeActivity.setDragging(activity, true);
			break;
		case MotionEvent.ACTION_UP:
			HtmlModeActivity.setDragging(activity, false);

			// a touch that barely moved counts as a tap on the back button
			if (Math.abs(HtmlModeActivity.getLastY(activity) - (int) evt.getRawY()) < 5) {
				if (activity.webView.canGoBack()) {
					activity.webView.goBack();
					return true;
				} else {
					(new AlertDialog.Builder(activity)).setIcon(R.drawable.icon32x32)
							.setTitle(R.string.prompt)
							.setMessage(R.string.warnstring5)
							.setPositiveButton(R.string.ensure,
									new ExitConfirmListener(this))
							.setNegativeButton(R.string.cancel,
									new HtmlCancelListener(activity)).show();
					return false;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (HtmlModeActivity.isDragging(activity)) {
				// touchStartY is reset after each move, so scrolly is the step since the previous
				// event; for example, a handle at 100-160 moved by -30 lands at 70-130.
				int scrolly = (int) evt.getRawY()
						- HtmlModeActivity.getTouchStartY(activity);
				int oleft = touched.getLeft();
				int overlayLeft = HtmlModeActivity.getOverlayView(activity).getLeft();
				int top = touched.getTop() + scrolly;
				int oright = touched.getRight();
				int overlayRight = HtmlModeActivity.getOverlayView(activity).getRight();
				int bottom = scrolly + touched.getBottom();
				// Above the top edge the handle is pinned at 0: a top of -20 becomes 0, with
				// bottom equal to the height.
				if (top < 0) {
					bottom = touched.getHeight() + 0;
					top = 0;
				}

				// Past bottomLimit the handle is pinned there, keeping its height; for example,
				// with a limit of 500, 430-490 moved by +30 becomes 440-500.
				if (bottom > HtmlModeActivity.getBottomLimit(activity)) {
					bottom = HtmlModeActivity.getBottomLimit(activity);
					top = bottom - touched.getHeight();
				}

				touched.layout(oleft, top, oright, bottom);
				// The overlay takes the handle's new top and bottom but keeps its own left and
				// right.
				HtmlModeActivity.getOverlayView(activity).layout(overlayLeft, top, overlayRight, bottom);
				HtmlModeActivity.setTouchStartY(activity, (int) evt.getRawY());
			}
			break;
		}
		return false;
	}
}
