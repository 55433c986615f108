package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** Remind later: the day's check is forgotten, so the notice shows again at the next start. */
final class LaterRemindListener implements DialogInterface.OnClickListener {
	private UpdateNoticeDialog notice;

	LaterRemindListener(UpdateNoticeDialog notice) {
		this.notice = notice;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Removing the saved date, not writing today's, makes the next start check again; commit
		// writes synchronously.
		notice.host.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
				.remove("NotifyLastCheckDate").commit();
	}
}
