/*
 * Gives a row press feedback. A press paints the pressed color, a move changes nothing, and any
 * other action restores the background for the adapter's bgStyle. It reads the style, owner and
 * color schema through the adapter, and the striped styles 8 and 9 use the row position fixed when
 * the listener was built.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

class WeiboWallRowTouchListener implements View.OnTouchListener {
    final WeiboWallModuleAdapter adapter;
    /**
     * Only the parity of the captured position is read, so a row showing a new position needs a
     * new listener.
     */
    final int position;

    WeiboWallRowTouchListener(WeiboWallModuleAdapter weibowalladapter,
                                        int i) {
        adapter = weibowalladapter;
        position = i;
    }

    public boolean onTouch(View v, MotionEvent m) {
        // Any action but a press or a move restores the row background
        if (m.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(v.getResources().getColor(R.color.navitempressColor));
        } else if (m.getAction() != MotionEvent.ACTION_MOVE) {
            if (adapter.moduleStyle.bgStyle != 0) {
                v.setBackgroundColor(v.getResources().getColor(
                        R.color.navitemunpressColor));
            }

            // For styles 8 and 9 the stripe written after this call overwrites it: position 4
            // under style 9 ends with evenRowColorAlt.
            adapter.owner.setBGColor(v, adapter.moduleStyle.bgStyle);
            if (adapter.moduleStyle.bgStyle > 7) {
                if (adapter.moduleStyle.bgStyle == 8) {
                    if (position % 2 == 0) {
                        v.setBackgroundColor(adapter.owner.colorSchema.evenRowColor);
                    } else {
                        v.setBackgroundColor(adapter.owner.colorSchema.oddRowColor);
                    }
                } else if (adapter.moduleStyle.bgStyle == 9) {
                    if (position % 2 == 0) {
                        v.setBackgroundColor(adapter.owner.colorSchema.evenRowColorAlt);
                    } else {
                        v.setBackgroundColor(adapter.owner.colorSchema.oddRowColorAlt);
                    }
                }
            }
        }
        // Returning false passes the event on, so the view's click handling still runs.
        return false;
    }
}
