/*
 * Builds the root view of the catalog screen and, as it does so, wires up the owning
 * CListActivity. It reads UIControl and InnerMode from the launching intent, finds the list view,
 * installs touch and scroll listeners, takes the ActionItem extra as the current action and starts
 * the first load on a new thread. In inner mode the list gets only a touch listener; otherwise the
 * title bar, back and menu buttons are set up with their listeners. All of this runs in the
 * constructor, so the intent must already carry the ActionItem that createIntent attaches.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.CheckAlarmReceiver;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class CListLayout extends RelativeLayout {
	final CListActivity activity;

    public CListLayout(CListActivity paramCListActivity,Context paramContext) 
    {
        super(paramContext);
    	activity=paramCListActivity;

        //初始化资源(必须)
        inflate(paramContext, R.layout.catalog, this);
        //取出命令和导航模式
        CListActivity.setUiControl(activity, activity.getIntent().getIntExtra("UIControl", 0));
        CListActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
        // Resets the static new-item counter each time a list screen is built.
        CheckAlarmReceiver.totalNewCount = 0;
        //初始化ListView(必须)
        activity.listView = (ListView)findViewById(R.id.catalist);
        activity.listView.setDividerHeight(1);
        if(activity.isInnerMode(activity))
            activity.listView.setOnTouchListener(new CListTouchListener(this, activity));
        else
        {
            // initView is called only outside inner mode, and the title bar and button fields are
            // used only after it runs.
            activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
            activity.btn_left.setOnClickListener(new CListBackClickListener(this, activity));
            activity.btn_menu.setOnClickListener(new CListMenuClickListener(this, activity));
            activity.titlebar.setOnTouchListener(new CListTitleTouchListener(this, activity));
            activity.listView.setOnTouchListener(new CListListTouchListener(this, activity));
        }
        activity.listView.setOnScrollListener(new CListScrollListener(this, activity));
        //取出该条目对应的动作和参数
        activity.action = ((ActionItem)activity.getIntent().getSerializableExtra("ActionItem"));
        CListActivity.prepareLoad(activity);
        new Thread(activity.getLoadTask(activity)).start();
    }
}
