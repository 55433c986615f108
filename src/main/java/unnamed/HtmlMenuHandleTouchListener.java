/*
 * Lets the user drag a handle view up and down over the HTML page, and tap it to bring the hidden
 * toolbar back. A press records the start Y and turns dragging on. Each move shifts the view and
 * the drag bar by the finger's travel, and a release turns dragging off. The Y values and the drag
 * flag live on the activity, which this listener reaches through its static accessors.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;

public final class HtmlMenuHandleTouchListener implements View.OnTouchListener {

    private HtmlModeActivity activity;

    public HtmlMenuHandleTouchListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used, so the value stays put while the view itself moves under
                // the finger.
                HtmlModeActivity.setLastY(this.activity, (int)event.getRawY());
                HtmlModeActivity.setDownY(this.activity, HtmlModeActivity.getLastY(this.activity));
                HtmlModeActivity.setDragging(this.activity, true);
                break;
            case MotionEvent.ACTION_UP:
                HtmlModeActivity.setDragging(this.activity, false);
                // a tap without real movement brings the toolbar back
                if(Math.abs(HtmlModeActivity.getDownY(this.activity) - (int)event.getRawY()) < 5 && HtmlModeActivity.getToolbar(this.activity).getVisibility() != View.VISIBLE) {
                    HtmlModeActivity.getToolbar(this.activity).setVisibility(View.VISIBLE);
                    HtmlModeActivity.getDragBar(this.activity).setVisibility(View.GONE);
                    HtmlModeActivity.getDragButton(this.activity).setVisibility(View.GONE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(HtmlModeActivity.isDragging(this.activity)) {
                    // move the view and the bar vertically, kept inside the allowed area
                    int deltaY = (int)event.getRawY() - HtmlModeActivity.getLastY(this.activity);
                    int barLeft = HtmlModeActivity.getDragBar(this.activity).getLeft();
                    int left = view.getLeft();
                    int top = view.getTop() + deltaY;
                    int barRight = HtmlModeActivity.getDragBar(this.activity).getRight();
                    int right = view.getRight();
                    int bottom = deltaY + view.getBottom();
                    // Example: top 10, height 80 and a 30-pixel upward drag give a top of -20,
                    // which is pinned to 0 with bottom 80.
                    if(top < 0) {
                        top = 0;
                        bottom = view.getHeight() + 0;
                    }

                    // Example: with a max bottom of 1000, a new bottom of 1020 is pinned to 1000,
                    // and top becomes 920 for a view 80 high.
                    if(bottom > HtmlModeActivity.getMaxBottom(this.activity)) {
                        bottom = HtmlModeActivity.getMaxBottom(this.activity);
                        top = bottom - view.getHeight();
                    }

                    view.layout(left, top, right, bottom);
                    HtmlModeActivity.getDragBar(this.activity).layout(barLeft, top, barRight, bottom);
                    // Last Y is updated after every step, so the next move event applies only its
                    // own travel.
                    HtmlModeActivity.setLastY(this.activity, (int)event.getRawY());
                }
        }

        return false;
    }
}
