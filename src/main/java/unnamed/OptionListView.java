/*
 * Builds the options screen by inflating the option layout into this view and then configuring the
 * owning activity. It stores the list view on the activity and sets up the title bar with a back
 * button, with the menu bar and menu button hidden. Finally it asks the activity to load its
 * options.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.OptionListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class OptionListView extends RelativeLayout
{

    public OptionListView(OptionListActivity optionlistactivity, Context context)
    {
        super(context);
        activity = optionlistactivity;
        inflate(context, R.layout.option, this);
        // OptionListAdapter.getView reads activity.listView, so this must be set before the
        // options are loaded.
        activity.listView = (ListView)findViewById(R.id.optionlist);
        activity.listView.setDividerHeight(1);
        // Called before leftLayout, titlebar, menuBar and the buttons are used below.
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.menuBar.setVisibility(View.GONE);
        activity.btn_menu.setVisibility(View.GONE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new OptionListBackListener(this, optionlistactivity));
        OptionListActivity.loadOptions(optionlistactivity);
    }

    final OptionListActivity activity;
}
