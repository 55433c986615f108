package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.R;

/** Downloads the new version's package behind a progress dialog, then offers to install it (InstallHandler). */
final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	private UpdateDialogTask task;

	UpdateConfirmListener(UpdateDialogTask task) {
		this.task = task;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// which is ignored, so any button given this listener starts the download.
		download(task.task.clickListener.adapter.activity, task.downloadUrl);
	}

	/** Downloads url into the app's cache with a progress dialog and then asks to install it. */
	static void download(Context context, String url) {
		ProgressDialogHolder holder = new ProgressDialogHolder(context);
		holder.progressDialog = AppHelper.showProgressDialog(context, null, context.getString(R.string.loadingstring3), false);
		// The file name is always the same, so each download overwrites the last one in the cache
		// directory.
		new Thread(new ApkDownloader(holder, context.getCacheDir().getAbsolutePath() + "/update.apk", url)).start();
	}
}
