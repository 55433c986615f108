/*
 * Click handler for the see-more row. It closes the menu, turns refresh off, and replaces the
 * row's title and summary with its loading indicator. It then advances the activity's page by one
 * and runs the activity's loader on a new thread to fetch that page.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class CListMoreListener implements View.OnClickListener
{
    private CListFullAdapter adapter;
    
    @ Override
    public final void onClick(View view)
    {
        CListFullActivity.closeMenu(this.adapter.activity);
        CListFullActivity
            .setRefresh((CListFullActivity) adapter.context, false);
        View titleView = view
            .findViewById(R.id.title);
        titleView.setVisibility(View.GONE);
        View summaryView = view
            .findViewById(R.id.summary);
        summaryView.setVisibility(View.GONE);
        View loadingLayout = view
            .findViewById(R.id.loading);
        loadingLayout.setVisibility(View.VISIBLE);
        // The page is increased before the thread starts, so the loader requests the next page.
        adapter.activity.page++;
        (new Thread(CListFullActivity.getLoader(adapter.activity))).start();
        return;
    }
    
    CListMoreListener(CListFullAdapter cListFullAdapter)
    {
        super();
        this.adapter = cListFullAdapter;
    }
}
