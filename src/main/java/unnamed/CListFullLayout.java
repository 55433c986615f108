/*
 * Builds the full-list screen as a RelativeLayout, attaches listeners to the activity's views and
 * starts the first load. The constructor fills the activity's innerMode, listView and actionItem,
 * and the listeners and load task read them back. In inner mode the screen skips its own title bar
 * and only hides the group's shared menu bar on touch. Otherwise it shows its own title bar with
 * back and menu buttons. The load-more scroll listener is attached in both modes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.CheckAlarmReceiver;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class CListFullLayout extends RelativeLayout {
    final CListFullActivity activity;

    public CListFullLayout(final CListFullActivity activity, Context context) {
        super(context);
        this.activity = activity;

        inflate(context, R.layout.catalog, this);
        // Read before the branch below, because the branch chooses between the two modes from this
        // value.
        activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
        CheckAlarmReceiver.totalNewCount = 0;
        activity.listView = (ListView) findViewById(R.id.catalist);
        activity.listView.setDividerHeight(1);
        if (activity.innerMode) {
            activity.listView.setOnTouchListener(new InnerModeTouchListener(this, activity));
        } else {
            // Runs first in this branch, before any of the activity's title-bar fields are used.
            activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
            activity.btn_left.setOnClickListener(new CListFullBackClickListener(this, activity));
            activity.btn_menu.setOnClickListener(new CListFullMenuClickListener(this, activity));
            activity.titlebar.setOnTouchListener(new CListFullTitleBarTouchListener(this, activity));
            activity.listView.setOnTouchListener(new ListTouchListener(this, activity));
        }
        activity.listView.setOnScrollListener(new LoadMoreScrollListener(this, activity));
        // Read before the load thread starts, because the load task passes this item to
        // AppHelper.getListContent.
        activity.actionItem = (ActionItem) activity.getIntent().getSerializableExtra("ActionItem");
        CListFullActivity.showLoading(activity);
        new Thread(CListFullActivity.createLoadTask(activity)).start();
    }
}
