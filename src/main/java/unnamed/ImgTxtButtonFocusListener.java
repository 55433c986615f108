/*
 * Recolours the text part of an image-text button on focus changes. The child TextView tagged
 * "mText" takes btncolor_press while the view is focused and btncolor otherwise. The button given
 * to the constructor is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.ImgTxtButton;

/**
 * 图文(水平)按钮焦点事件侦听器
 */
public final class ImgTxtButtonFocusListener
    implements View.OnFocusChangeListener {
    /**
     * 构造
     * @param button 图文(水平)按钮
     */
    public ImgTxtButtonFocusListener(final ImgTxtButton button) {

    }

    /* (non-Javadoc)
     * @see android.view.View.OnFocusChangeListener#onFocusChange(
     * android.view.View, boolean)
     */
    @Override
    public final void onFocusChange(final View v, final boolean f) {
        // findViewWithTag searches the view and its descendants; the view must contain a TextView
        // tagged "mText", or the cast or the setTextColor call throws.
        if (f) {
            // 文字部份设为按下颜色
            ((TextView) v.findViewWithTag("mText")).setTextColor(v
                .getResources().getColor(R.color.btncolor_press));
        } else {
            // 文字部份设为默认颜色
            ((TextView) v.findViewWithTag("mText")).setTextColor(v
                .getResources().getColor(R.color.btncolor));
        }
    }
}
