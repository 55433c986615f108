package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

/**
 * Returns false so the editor action keeps its default handling.
 */
public final class ActionFormSingleLineEditorListener implements TextView.OnEditorActionListener {
    public ActionFormSingleLineEditorListener(ActionActivity activity) {
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // True here would swallow the action and skip the keyboard's default handling of it.
        return false;
    }
}
