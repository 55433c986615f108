/*
 * Handles a tap on one file list row by its index. Row 0 climbs to the parent of the path stored
 * there, and a directory row opens that directory. A file row asks for confirmation before handing
 * its path to FileOpenConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.FileListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener {

	private int position;

	final FileListAdapter adapter;

	FileItemClickListener(FileListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View view) {
		int position = this.position;
		// The index was fixed when the row was bound, so it is checked against the current path
		// list before use; a stale index does nothing.
		if (FileListActivity.getPaths(adapter.fileListActivity).size() > this.position) {
			if (this.position == 0) {
				String name = (String) FileListActivity.getPaths(adapter.fileListActivity).get(position);
				File file =new File(name);
				point: {
					// A root path has no parent, so tapping row 0 at "/" leaves the view
					// unchanged.
					if (file.getParent() == null) {
						break point;
					}
					FileListActivity.showFiles(adapter.fileListActivity, file.getParent(),
							file.getParentFile().listFiles());
				}
			} else{

				File file = new File((String) FileListActivity.getPaths(adapter.fileListActivity).get(position));
				if (file.isDirectory()) {
					// The absolute path is passed so the next level's row 0 can be resolved to
					// this directory's parent.
					FileListActivity.showFiles(adapter.fileListActivity, file.getAbsolutePath(), file.listFiles());
				} else {
					String name = (String) FileListActivity.getPaths(adapter.fileListActivity).get(position);
					(new AlertDialog.Builder(view.getContext())).setIcon(R.drawable.icon32x32)
							.setTitle(R.string.prompt)
							.setMessage(R.string.warnstring4)
							.setPositiveButton(R.string.ensure,new FileOpenConfirmListener(this, name))
							.setNegativeButton(R.string.cancel,new CancelClickListener(this)).show();
				}
			}
		}
	}
}
