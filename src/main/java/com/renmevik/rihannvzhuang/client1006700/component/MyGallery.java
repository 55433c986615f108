package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** A gallery that moves one picture per fling and can be stepped from code (carousels). */
public class MyGallery extends Gallery {
    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(android.view.MotionEvent e1, android.view.MotionEvent e2, float velocityX, float velocityY) {
        // A rightward fling (positive velocity) steps back; a fling with zero or negative velocity
        // steps forward.
        if (velocityX > 0) {
            scrollPrevious();
        } else {
            scrollNext();
        }
        // Super is never called, so Gallery's own momentum scroll does not run and each fling
        // moves exactly one picture.
        return true;
    }

    /** Steps one picture on; the step is posted to the UI thread, after the turn that the carousels post. */
    public void scrollNext() {
        step(1);
    }

    public void scrollPrevious() {
        step(-1);
    }

    private void step(final int by) {
        // Because the step is posted, the selection is read when it runs, after any steps posted
        // before it.
        post(new Runnable() {
            public void run() {
                // The step is clamped to the range 0 to count-1, e.g. with 5 items at position 4,
                // stepping forward stays at 4; an empty gallery selects 0.
                setSelection(Math.max(0, Math.min(getCount() - 1, getSelectedItemPosition() + by)));
            }
        });
    }
}
