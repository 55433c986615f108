/*
 * Fetches one page of grid content on a background thread and hands the title, list and error
 * updates to the activity's handler. It reads the current action, page and first-load flag from
 * the activity and writes back the result, page and page count.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

/**
 * 获取表格数据(线程)
 **/
public final class GridLoader implements Runnable {

	// GridLoader的构造函数
	public GridLoader(CListGridActivity activity) {
		this.activity = activity;
	}

	// 获取表格数据(线程)
	public final void run() {
		activity.loading = true;

		try {
			activity.listResult = AppHelper.getListContent(
					activity, activity.currentAction, activity.page, 0,
					activity.firstLoad);

			// The flag is cleared only after a fetch returns, so a fetch that throws keeps the
			// first-load flag for the next try.
			activity.firstLoad = false;

			if (!activity.listResult.status.success) {
				final LoadResult status = activity.listResult.status;
				final String error = activity.listResult.status.message;
				activity.handler.post(new ErrorDisplayRunnable(this, status, error));
			} else {
				// 设置一下标题
				activity.handler.post(new TitleResetRunnable(this));

				activity.pageCount = activity.listResult.pageInfo.pageCount;
				// The page and page count come from the server's answer and are stored before the
				// list refresh is posted.
				activity.page = activity.listResult.pageInfo.page;

				// 运行, 刷新列表(1)
				activity.handler.post(new ListRefreshRunnable(this));
			}
		} catch (Exception e) {
			activity.progressDialog.dismiss();
			activity.loading = false;
			activity.handler.post(new GridErrorDialogRunnable(this, e));
		}
	}

	final CListGridActivity activity;
}
