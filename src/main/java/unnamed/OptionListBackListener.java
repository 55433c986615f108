/*
 * Back button handler for the options screen: a click finishes the activity reached through the
 * OptionListView that was passed in.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.OptionListActivity;

final class OptionListBackListener
    implements android.view.View.OnClickListener
{

    OptionListBackListener(OptionListView optionlistview, OptionListActivity optionlistactivity)
    {
        header = optionlistview;
    }

    public final void onClick(View view)
    {
        header.activity.finish();
    }

    private OptionListView header;
}
