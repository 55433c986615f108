/*
 * Hides the catalog activity's menu bar on any title bar touch, returning false so the event is
 * not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class ZidManageTitleTouchListener implements View.OnTouchListener
{
    private CatalogLayout layout;

    ZidManageTitleTouchListener(CatalogLayout layout, ZIDManage activity)
    {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        layout.activity.menuBar.hide();
        return false;
    }
}
