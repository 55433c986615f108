/*
 * Hides the account screen's menu bar when the screen body is touched, and returns false so the
 * touch still reaches the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ManageAccountActivity;

final class ManageAccountTouchListener implements View.OnTouchListener {

    private ManageAccountView owner;

    ManageAccountTouchListener(ManageAccountView owner, ManageAccountActivity activity) {
        this.owner = owner;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        this.owner.activity.menuBar.hide();
        return false;
    }
}
