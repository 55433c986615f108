/*
 * Gives shop cards press feedback. ACTION_DOWN paints the listcolor_press background, a move
 * leaves it unchanged, and any other action, such as up or cancel, restores listcolor1. It returns
 * false so the card's click listener still fires.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class PressHighlightListener implements View.OnTouchListener {
    PressHighlightListener(ShopGridAdapter adapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
        }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
        }else {
            v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
        }
        return false;
    }
}
