/*
 * Highlights a grid item while it has focus: the view's background takes the pressed colour on
 * gaining focus and returns to listcolor1 on losing it. The item passed to the constructor is not
 * stored.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGridImageTextItem;

/**
 * 网格子项焦点事件监听器
 */
public final class GridItemFocusListener implements View.OnFocusChangeListener {
    /**
     * 构造
     * @param item 网格子项View
     */
    public GridItemFocusListener(final MyGridImageTextItem item) {

    }

    /* (non-Javadoc)
     * @see android.view.View.OnFocusChangeListener#onFocusChange(
     * android.view.View, boolean)
     */
    @Override
    public final void onFocusChange(final View v, final boolean bool) {
        // The colour is applied to the view passed in, so one listener instance can serve any
        // number of views.
        if (bool) {
            v.setBackgroundColor(v.getResources().getColor(
                    R.color.listcolor_press));
        } else {
            v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
        }
    }
}
