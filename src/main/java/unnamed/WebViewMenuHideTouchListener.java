/*
 * Handles WebView touches outside inner mode. Every touch hides the menu bar and the toolbar and
 * brings back the floating handles, and horizontal movement decides whether the main view may take
 * touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class WebViewMenuHideTouchListener implements View.OnTouchListener {

    private ContentShowLayout owner;

    WebViewMenuHideTouchListener(ContentShowLayout owner, ContentShowActivity host) {
        this.owner = owner;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        owner.host.menuBar.hide();
        ContentShowActivity.getToolbar(owner.host).setVisibility(View.GONE);
        ContentShowActivity.getMenuButton(owner.host).setVisibility(View.VISIBLE);
        ContentShowActivity.getGoBackButton(owner.host).setVisibility(View.VISIBLE);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // startX is kept on the layout so that later move events can compare against it.
                owner.startX = event.getX();
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                owner.currentX = event.getX();
                // The main view takes touches only at the left scroll edge with a rightward move.
                // Start 100 and now 160 gives -60, so touches are enabled; start 100 and now 40
                // gives 60, so they are disabled.
                if (view.getScrollX() == 0 && owner.startX - owner.currentX < 0.0f) {
                    owner.host.mainview.setTouchable(true);
                    break;
                } else {
                    owner.host.mainview.setTouchable(false);
                    break;
                }
        }
        // Returning false leaves scrolling and link taps to the WebView.
        return false;
    }
}
