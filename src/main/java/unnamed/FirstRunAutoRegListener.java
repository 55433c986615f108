/*
 * Starts AutoRegisterTask for the activity of the dialog's host on a press; which button was
 * pressed is not checked.
 */
package unnamed;

import android.content.DialogInterface;

/** The first-run dialog's "register automatically" button. */
final class FirstRunAutoRegListener implements DialogInterface.OnClickListener {
	private FirstRunDialog dialog;

	FirstRunAutoRegListener(FirstRunDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface d, int which) {
		new AutoRegisterTask(dialog.host.activity).execute();
	}
}
