/*
 * Background loader for CListGridImgTxtActivity that fetches one page through
 * AppHelper.getListContent and posts the outcome to the activity's handler. ImgTxtUpdateTask is
 * posted on success, ImgTxtResultPrompt when the status reports failure, and ImgTxtErrorDialog
 * when an exception is thrown.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

public final class ImgTxtLoadTask implements Runnable {

	final CListGridImgTxtActivity activity;

	public ImgTxtLoadTask(CListGridImgTxtActivity activitygrid) {
		this.activity = activitygrid;
	}

	@Override
	public final void run() {
		activity.loading = true;
		try {
			activity.listResult = AppHelper.getListContent(activity,activity.actionItem, activity.page, 0,activity.refresh);
			// refresh is cleared after one fetch so that later page loads don't pass it again.
			activity.refresh = false;
			if (!activity.listResult.status.success) {
				LoadResult status = activity.listResult.status;
				String errors = activity.listResult.status.message;
				activity.handler.post(new ImgTxtResultPrompt(this, status, errors));
			} else {
				activity.pageCount = activity.listResult.pageInfo.pageCount;
				activity.page = activity.listResult.pageInfo.page;
				activity.handler.post(new ImgTxtUpdateTask(this));
			}
		} catch (Exception e) {
			// Loading is reset here on exception, since no update task will run to reset it.
			activity.progressDialog.dismiss();
			activity.loading = false;
			activity.handler.post(new ImgTxtErrorDialog(this, e));
		}
	}
}
