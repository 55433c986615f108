/*
 * Outside inner mode, any touch on the content title bar hides the menu bar. Returning false lets
 * the event continue to the title bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class MenuHideTouchListener implements View.OnTouchListener {

    private ContentShowLayout owner;

    MenuHideTouchListener(ContentShowLayout owner, ContentShowActivity host) {
        this.owner = owner;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        owner.host.menuBar.hide();
        return false;
    }
}
