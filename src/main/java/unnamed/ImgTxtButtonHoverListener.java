/*
 * Reacts to focus changes, since it implements OnFocusChangeListener: the TextView tagged "mText"
 * inside the view turns btncolor_press on gaining focus and returns to btncolor when focus leaves.
 * The constructor argument is unused.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.ImgTxtButton;

/**
 * 图文(水平)按钮焦点侦听器
 */
public final class ImgTxtButtonHoverListener implements View.OnFocusChangeListener {
    /**
     * 构造
     * @param button 图文(水平)按钮
     */
    public ImgTxtButtonHoverListener(final ImgTxtButton button) {

    }

    /* (non-Javadoc)
     * @see android.view.View.OnFocusChangeListener#onFocusChange(
     * android.view.View, boolean)
     */
    @Override
    public final void onFocusChange(final View v, final boolean focused) {
        // The view must hold a TextView tagged "mText"; the lookup covers the view itself and its
        // children.
        if (focused) {
            ((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources()
                .getColor(R.color.btncolor_press));
        } else {
            ((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources()
                .getColor(R.color.btncolor));
        }
    }
}
