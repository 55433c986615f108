package unnamed;

import android.content.DialogInterface;

/** Close button of the form's load error (ErrorDialogTask): closes the form. */
final class LoadErrorCloseListener implements DialogInterface.OnClickListener {
	private final ErrorDialogTask errorTask;

	LoadErrorCloseListener(ErrorDialogTask errorTask) {
		this.errorTask = errorTask;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Finishing the activity closes the whole form, not just the dialog.
		this.errorTask.loadTask.activity.finish();
	}
}
