package unnamed;

import android.content.DialogInterface;

/** The first-run dialog's "register automatically" button. */
final class AutoRegListener implements DialogInterface.OnClickListener {
	private FirstRunDialog dialog;

	AutoRegListener(FirstRunDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface d, int which) {
		new AutoRegisterTask(dialog.host.activity).execute();
	}
}
