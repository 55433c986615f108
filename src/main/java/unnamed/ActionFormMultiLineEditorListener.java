/*
 * Editor-action listener for multi-line fields that returns false, so no action is consumed and
 * the default editor handling runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

public final class ActionFormMultiLineEditorListener implements TextView.OnEditorActionListener {
    public ActionFormMultiLineEditorListener(ActionActivity activity) {
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return false;
    }
}
