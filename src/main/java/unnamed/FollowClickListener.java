package unnamed;

import android.view.View;

/**
 * Runs the action of a person page's follow or message button.
 */
final class FollowClickListener implements View.OnClickListener {
    private final PersonDetailBinder binder;
    private final PersonButton button;

    FollowClickListener(PersonDetailBinder binder, PersonButton button) {
        this.binder = binder;
        this.button = button;
    }

    public final void onClick(View view) {
        // The action is taken from the button captured when the listener was made, and it runs
        // with the binder's context.
        ActionDispatcher.startAction(binder.context, button.action);
    }
}
