/*
 * Gives image-text buttons press feedback through their text colour. The TextView tagged "mText"
 * turns btncolor_press on finger down and returns to btncolor on lift or cancel. The constructor
 * argument is unused.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.ImgTxtButton;

/**
 * 图文(水平)按钮触摸侦听器
 */
public final class ImgTxtButtonPressListener implements View.OnTouchListener {
    /**
     * 构造
     * @param button 图文(水平)按钮
     */
    public ImgTxtButtonPressListener(final ImgTxtButton button) {

    }

    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View,
     * android.view.MotionEvent)
     */
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // Unlike the grid touch listener, ACTION_OUTSIDE is not handled, so only a lift or a
        // cancel restores the default colour; move events change nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources()
                .getColor(R.color.btncolor_press));
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources()
                .getColor(R.color.btncolor));
        }

        // Returning false lets the button's own click handling still run after this feedback.
        return false;
    }
}
