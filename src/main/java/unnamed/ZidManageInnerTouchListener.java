/*
 * On any touch, hides the static menu bar of ContentActivityGroup and returns false so the list
 * still gets the touch. The constructor keeps neither argument.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class ZidManageInnerTouchListener implements View.OnTouchListener
{
    ZidManageInnerTouchListener(CatalogLayout catalogLayout, ZIDManage catalogActivity)
    {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        ContentActivityGroup.menuBar
                .hide();
        return false;
    }
}
