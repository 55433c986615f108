/*
 * Gesture callbacks for the draggable LayoutRelative layout. A down event puts the layout into
 * tracking mode when it is both enabled and active. A scroll is reported as handled only for a
 * nearly horizontal drag to the right; any other scroll is reported as unhandled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renmevik.rihannvzhuang.client1006700.component.LayoutRelative;

/**
 * 自定义可抽拽布局手势监听器
 */
public final class LayoutRelativeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /** 自定义可抽拽布局 */
    private LayoutRelative layout;

    /**
     * 构造
     * @param layout 自定义可抽拽布局
     */
    public LayoutRelativeGestureListener(final LayoutRelative layout) {
        this.layout = layout;
    }

    /* (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onDown(
     * android.view.MotionEvent)
     */
    @Override
    public final boolean onDown(final MotionEvent event) {
        // Both flags must be true; otherwise the tracking state is left as it was.
        if (this.layout.enabled && this.layout.active) {
            LayoutRelative.setTracking(this.layout, true);
        }

        // The base implementation returns false, whatever the tracking change above.
        return super.onDown(event);
    }

    /* (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onScroll(
     * android.view.MotionEvent, android.view.MotionEvent, float, float)
     */
    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2,
            final float distanceX, final float distanceY) {
        boolean bt = false;

        // Both events are checked for null before their coordinates are read.
        if ((e1 != null) && (e2 != null)) {
            if (this.layout.enabled && this.layout.active) {
                if (!LayoutRelative.isTracking(this.layout) && (LayoutRelative.getDragTarget(this.layout) != null)) {
                    LayoutRelative.getDragTarget(this.layout);
                }

                // Example: a drag from x=100 to x=180 with y changing by 3 gives -80 < 0 and 3 <
                // 6, so it is reported handled. A leftward drag, or a vertical change of 6 or
                // more, falls through to false.
                if (((e1.getX() - e2.getX()) < 0) && (Math.abs(e1.getY() - e2.getY()) < 6)) {
                    return true;
                }
            }
        }

        return bt;
    }
}
