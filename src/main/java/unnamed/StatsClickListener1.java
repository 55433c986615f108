package unnamed;

import android.view.View;

/**
 * Opens the list behind a person's followers count (StatsClickListener2 and 3: following, posts).
 */
class StatsClickListener1 implements View.OnClickListener {
    private final PersonDetailBinder binder;
    private final PersonInfo.Stat stat;

    StatsClickListener1(PersonDetailBinder binder, PersonInfo info) {
        this(binder, info.fansStat);
    }

    StatsClickListener1(PersonDetailBinder binder, PersonInfo.Stat stat) {
        this.binder = binder;
        this.stat = stat;
    }

    public final void onClick(View view) {
        ActionDispatcher.startAction(binder.context, stat.action);
    }
}
