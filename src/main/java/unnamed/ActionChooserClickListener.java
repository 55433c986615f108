package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

/** The action chooser's entries: each runs its action; the last entry (cancel) only closes the list. */
final class ActionChooserClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final ArrayList list;

    ActionChooserClickListener(Activity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Any index at or past the list's size, such as the trailing cancel entry, starts no
        // action.
        if (which < list.size()) {
            ActionDispatcher.startActionForResult(activity, (ActionItem) list.get(which));
        }
    }
}
