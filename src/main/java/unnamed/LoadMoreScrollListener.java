/*
 * Starts the next page load for the full-list screen when the user scrolls to its end. It swaps
 * the last visible row's title and summary for a loading view while the page loads on a background
 * thread.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    private CListFullLayout layout;
    /**
     * Starts at -1, so reaching the end for the first time always passes.
     */
    private int lastFirstVisibleItem;

    LoadMoreScrollListener(CListFullLayout layout, CListFullActivity activity) {
        this.layout = layout;
        lastFirstVisibleItem = -1;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (visibleItemCount < totalItemCount &&
                firstVisibleItem + visibleItemCount == totalItemCount &&
                firstVisibleItem != lastFirstVisibleItem) {
            // E.g. 20 rows with 8 visible from position 12 hit the end. The position is stored
            // even if no load starts, so repeat callbacks there are ignored until it changes.
            lastFirstVisibleItem = firstVisibleItem;
            if (layout.activity.page < layout.activity.totalPages && !layout.activity.loading) {
                View lastChild = view.getChildAt(visibleItemCount - 1);
                CListFullActivity.setRefresh(layout.activity, false);
                lastChild.findViewById(R.id.title).setVisibility(View.GONE);
                lastChild.findViewById(R.id.summary).setVisibility(View.GONE);
                lastChild.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                // Advanced before the thread starts, so the load task fetches the following page.
                layout.activity.page++;
                new Thread(CListFullActivity.createLoadTask(layout.activity)).start();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // do nothing
    }
}
