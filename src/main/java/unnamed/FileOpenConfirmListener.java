package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/** Takes the file: hands its path ("FilePath") back to the form and closes the file browser. */
final class FileOpenConfirmListener implements DialogInterface.OnClickListener {
	private ItemClickListener3 owner;
	private String path;

	FileOpenConfirmListener(ItemClickListener3 owner, String path) {
		this.owner = owner;
		this.path = path;
	}

	public final void onClick(DialogInterface dialog, int which) {
		owner.adapter.fileListActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("FilePath", path));
		owner.adapter.fileListActivity.finish();
	}
}
