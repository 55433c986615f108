/*
 * Builds the catalog screen for a ZIDManage activity by inflating the catalog layout into this
 * view and storing its list and title views on the activity. An "InnerMode" intent extra, false by
 * default, picks the wiring. In inner mode, list touches hide the menu bar of
 * ContentActivityGroup. Otherwise the activity's own title bar is shown, with back and menu
 * buttons and touch listeners that hide its menu bar. Both modes then route item clicks to the
 * activity, attach a selection highlighter and start loading on a new thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

public final class CatalogLayout extends RelativeLayout
{
    final ZIDManage activity;

    public CatalogLayout(ZIDManage activity, Context context)
    {
        super(context);
        this.activity = activity;
        this.inflate(context, R.layout.catalog, this);
        
        // The mode flag is stored on the activity here, before it is read back just below, so this
        // has to come first.
        ZIDManage.setInnerMode(activity, activity.getIntent().getBooleanExtra(
                "InnerMode", false));
        // The list and title views are stored on the activity here, before any listener is
        // attached to listView further down.
        activity.listView = ((ListView) this
                .findViewById(R.id.catalist));
        activity.titleView = ((TextView) this
                .findViewById(R.id.catatitle));

        if (ZIDManage.isInnerMode(activity))
        {
            activity.listView
                    .setOnTouchListener(new ZidManageInnerTouchListener(this,
                            activity));
        }
        else
        {
            // initView is called before leftLayout, titlebar and the buttons are used in this
            // branch.
            activity.initView();
            activity.leftLayout
                    .setVisibility(View.VISIBLE);
            activity.titlebar
                    .setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(this
                    .getResources().getDrawable(
                            R.drawable.button_icon_back));
            activity.btn_left.setOnClickListener(new ZidManageBackListener(this,
                    activity));
            activity.btn_menu.setOnClickListener(new ZidManageMenuListener(this,
                    activity));
            activity.titlebar
                    .setOnTouchListener(new ZidManageTitleTouchListener(this,
                            activity));
            activity.listView
                    .setOnTouchListener(new ZidManageListTouchListener(this,
                            activity));
        }

        activity.listView
                .setOnItemClickListener(activity);
        activity.listView
                .setOnItemSelectedListener(new ItemSelectionListener(this,
                        activity));

        // prepareLoading runs on the calling thread before the load task starts on its own thread.
        ZIDManage.prepareLoading(activity);

        new Thread(ZIDManage
                .createLoadTask(activity)).start();

    }
}
