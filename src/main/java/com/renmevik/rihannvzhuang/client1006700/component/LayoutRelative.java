package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.LayoutRelativeGestureListener;

/**
 * The screens' content layout. While touchable (active) it takes over a horizontal drag to the right
 * from its children; screens turn that off while their own content scrolls sideways.
 */
public class LayoutRelative extends RelativeLayout {
    public boolean enabled = true;
    public boolean active = true;
    private boolean tracking;
    private final GestureDetector detector;

    public LayoutRelative(Context context) {
        this(context, null);
    }

    public LayoutRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new LayoutRelativeGestureListener(this));
    }

    /**
     * This switches active, not enabled.
     */
    public void setTouchable(boolean touchable) {
        active = touchable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When the detector returns true, the gesture is taken from the children and further
        // events come to onTouchEvent.
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tracking is cleared only here, on up or cancel, so the next drag starts fresh.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            tracking = false;
        }
        // If the detector does not take the event, the layout's default touch handling runs.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public static void setTracking(LayoutRelative layout, boolean tracking) {
        layout.tracking = tracking;
    }

    public static boolean isTracking(LayoutRelative layout) {
        return layout.tracking;
    }

    /** The view a drag moves: the screen's content, the first child. */
    public static View getDragTarget(LayoutRelative layout) {
        // Returns null when the layout has no children.
        return layout.getChildCount() > 0 ? layout.getChildAt(0) : null;
    }
}
