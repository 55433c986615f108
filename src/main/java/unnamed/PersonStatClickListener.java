package unnamed;

import android.view.View;

/**
 * Opens the list behind a person's followers count (PersonFollowingClickListener and PersonPostsClickListener: following, posts).
 */
class PersonStatClickListener implements View.OnClickListener {
    private final PersonDetailBinder binder;
    private final PersonInfo.Stat stat;

    /**
     * This constructor uses fansStat. The subclasses pass their own stat through the second
     * constructor.
     */
    PersonStatClickListener(PersonDetailBinder binder, PersonInfo info) {
        this(binder, info.fansStat);
    }

    PersonStatClickListener(PersonDetailBinder binder, PersonInfo.Stat stat) {
        this.binder = binder;
        this.stat = stat;
    }

    /**
     * stat.action is read at click time and started from binder.context.
     */
    public final void onClick(View view) {
        ActionDispatcher.startAction(binder.context, stat.action);
    }
}
