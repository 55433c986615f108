package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.FileListActivity;

/** Takes the file: hands its path back to the form (extra "FilePath") and closes the browser. */
final class FileOpenConfirmListener implements DialogInterface.OnClickListener {
	private final FileItemClickListener listener;
	private final String path;

	FileOpenConfirmListener(FileItemClickListener listener, String path) {
		this.listener = listener;
		this.path = path;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		FileListActivity activity = this.listener.adapter.fileListActivity;
		// The caller reads the chosen path from the "FilePath" extra. setResult must come before
		// finish for the result to be delivered.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("FilePath", this.path));
		activity.finish();
	}
}
