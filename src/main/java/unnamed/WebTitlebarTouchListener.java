package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

/**
 * Closes the menu on touches on the title bar. It does not consume the event.
 */
final class WebTitlebarTouchListener implements View.OnTouchListener
{
    private WebPageLayout host;

    WebTitlebarTouchListener(WebPageLayout webPageLayout, WebActivity webActivity)
    {
        // The activity argument is not kept; the menu is reached through the layout's webActivity.
        this.host = webPageLayout;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        // The menu is hidden on every touch event, not only on the first.
        host.webActivity.menuBar.hide();
        return false;
    }
}
