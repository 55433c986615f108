/*
 * Starts the next page load for the list screen when the user scrolls to its end. It turns the
 * last visible row into a loading indicator while the new page is fetched on a background thread.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class CListScrollListener implements AbsListView.OnScrollListener {
    private CListLayout layout;
    /**
     * Starts at -1, so the first time the end is reached always passes, since list positions are
     * never negative.
     */
    private int lastFirstVisibleItem;

    CListScrollListener(CListLayout layout, CListActivity activity) {
        this.layout = layout;
        lastFirstVisibleItem = -1;
    }

    @Override
    public final void onScroll(AbsListView view,
                                int firstVisibleItem, int visibleItemCount,
                                int totalItemCount) {
        // we got to the end
        if (visibleItemCount < totalItemCount &&
                firstVisibleItem + visibleItemCount == totalItemCount &&
                firstVisibleItem != lastFirstVisibleItem) {
            // The end counts only when the list overflows the screen and its last row shows, e.g.
            // 20 rows with 8 visible from position 12. The position is stored even when no load
            // starts, so repeat callbacks at that spot do nothing.
            lastFirstVisibleItem = firstVisibleItem;
            if (layout.activity.page < layout.activity.totalPages) {
                if (!layout.activity.isLoading) {
                    View lastChild = view.getChildAt(visibleItemCount - 1);
                    CListActivity.setRefresh(layout.activity, false);
                    lastChild.findViewById(R.id.listicon).setVisibility(View.GONE);
                    lastChild.findViewById(R.id.title).setVisibility(View.GONE);
                    lastChild.findViewById(R.id.summary).setVisibility(View.GONE);
                    lastChild.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                    // Advanced before the thread starts, so the load task fetches the following
                    // page.
                    layout.activity.page++;
                    new Thread(CListActivity.createLoadTask(layout.activity)).start();
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        //do nothing
    }
}
