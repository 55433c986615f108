package unnamed;

import android.content.DialogInterface;

/** Keeps the login: the logout question just closes. */
final class LogoutCancelListener implements DialogInterface.OnClickListener {
	LogoutCancelListener(LogoutClickListener owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
