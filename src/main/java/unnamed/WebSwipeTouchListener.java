/*
 * Touch handler on the web page that hides the menu bar and toolbar, shows the floating toolbar
 * and back buttons, and records drag positions on the shared WebPageLayout. On each move it
 * decides whether the main view may take touches. It returns false, so the page still handles
 * every event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebSwipeTouchListener implements View.OnTouchListener
{
    private WebPageLayout host;

    WebSwipeTouchListener(WebPageLayout webPageLayout, WebActivity webActivity)
    {
        this.host = webPageLayout;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        this.host.webActivity.menuBar.hide();
        // Every touch hides the toolbar and shows the two floating handles.
        WebActivity.getToolbar(host.webActivity).setVisibility(View.GONE);
        WebActivity.getToolbarButton(host.webActivity).setVisibility(View.VISIBLE);
        WebActivity.getGoBackButton(host.webActivity).setVisibility(View.VISIBLE);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept on the host so that later move events can be compared
                // with it.
                this.host.startX = event.getX();
                if (!view.hasFocus())
                    view.requestFocus();
                break;
            case MotionEvent.ACTION_UP:
                if (!view.hasFocus())
                    view.requestFocus();
                break;
            case MotionEvent.ACTION_MOVE:
                this.host.currentX = event.getX();
                // Example: startX 100 and currentX 40 give 60, a leftward drag, so mainview is
                // made untouchable; a rightward drag on a page scrolled to x 0 leaves it
                // touchable.
                if ((view.getScrollX() != 0) || (this.host.startX - this.host.currentX >= 0.0F))
                {
                    this.host.webActivity.mainview.setTouchable(false);
                }
                else{
                    this.host.webActivity.mainview.setTouchable(true);
                }
                break;
        }
        return false;
    }
}
