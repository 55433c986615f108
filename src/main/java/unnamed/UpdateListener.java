package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The notice is read: its ID is kept so that the next check asks only for newer ones; an update notice
 * (forceFlag set) downloads the new package.
 */
final class UpdateListener implements DialogInterface.OnClickListener {
	private UpdateNoticeDialog notice;

	UpdateListener(UpdateNoticeDialog notice) {
		this.notice = notice;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Both values are stored in the "login" preferences, and commit writes them before any
		// download starts.
		notice.host.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
				.putString("NotifyLastID", notice.notifyId).putString("NotifyLastCheckDate", notice.checkDate).commit();
		// An empty forceFlag marks a plain notice, and nothing is downloaded.
		if (!notice.forceFlag.equals("")) {
			new NoticeUpdateTask(notice.host.activity).execute();
		}
	}
}
