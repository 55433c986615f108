/*
 * Hides the catalog activity's menu bar on any list touch, returning false so the list still
 * receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class ZidManageListTouchListener implements View.OnTouchListener
{
    private CatalogLayout layout;

    ZidManageListTouchListener(CatalogLayout layout, ZIDManage activity)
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
