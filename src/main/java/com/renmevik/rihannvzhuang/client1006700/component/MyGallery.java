package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Gallery;

/** A gallery that moves one picture per fling and can be stepped from code (carousels). */
public class MyGallery extends Gallery {
    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(android.view.MotionEvent e1, android.view.MotionEvent e2, float velocityX, float velocityY) {
        if (velocityX > 0) {
            scrollPrevious();
        } else {
            scrollNext();
        }
        return true;
    }

    public void scrollNext() {
        onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
    }

    public void scrollPrevious() {
        onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
    }
}
