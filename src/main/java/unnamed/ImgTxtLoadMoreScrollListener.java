/*
 * Loads the next page of the grid when it is scrolled to its end. It increments the activity's
 * page, shows the progress dialog and starts the load task on a new thread.
 */
package unnamed;

import android.widget.AbsListView;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class ImgTxtLoadMoreScrollListener implements AbsListView.OnScrollListener {

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Example: with 6 cells visible from position 10 out of 16, 10 + 6 equals 16. A load then
        // starts if 10 differs from lastPosition, page is below pageCount and no load is running.
        // A grid whose items all fit on screen never loads more.
        if(visibleItemCount < totalItemCount
                && firstVisibleItem + visibleItemCount == totalItemCount      //最后一项完整展示
                && firstVisibleItem != lastPosition                           //排除拉动时多次读取的可能
                && this.view.activity.page < this.view.activity.pageCount                 //还有后续页面
                && !this.view.activity.loading                            //并非正在载入内容
                ) {
            lastPosition = firstVisibleItem;
            // This passes false, whereas a section click passes true before its load.
            CListGridImgTxtActivity.setReload(this.view.activity, false);
            this.view.activity.page++;
            this.view.activity.progressDialog.show();
            new Thread(CListGridImgTxtActivity.createLoadTask(this.view.activity)).start();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {
    }

    ImgTxtLoadMoreScrollListener(GridContentView view, CListGridImgTxtActivity activity) {
        this.view = view;
        // -1 never equals a real first visible position, so the first time the end is reached
        // always counts.
        lastPosition = -1;
    }

    private GridContentView view;
    
    private int lastPosition;
}
