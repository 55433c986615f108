package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FileBrowserView;
import unnamed.FileListAdapter;

/**
 * The file browser of the action form: lists a folder's folders and files under an up row; a
 * file that the user takes goes back to the form as the result's "FilePath".
 */
public class FileListActivity extends BaseActivity {
	public ListView catalogList;
	private boolean innerMode;
	/** The folder shown, then the paths of its folders and files. */
	private ArrayList<String> paths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.removeAllViews();
		mainview.addView(new FileBrowserView(this, this));
	}

	/** Shows folder path with its files (folders first, each by name); null files (unreadable) show none. */
	public static void showFiles(FileListActivity a, String path, File[] files) {
		File[] sorted = files == null ? new File[0] : files.clone();
		Arrays.sort(sorted, (x, y) -> x.isDirectory() != y.isDirectory() ? (x.isDirectory() ? -1 : 1)
				: x.getName().compareToIgnoreCase(y.getName()));
		a.paths = new ArrayList<String>();
		a.paths.add(path);
		for (File f : sorted)
			a.paths.add(f.getAbsolutePath());
		a.catalogList.setAdapter(new FileListAdapter(a, a, a.paths));
	}

	public static ArrayList<String> getPaths(FileListActivity a) {
		return a.paths;
	}

	public static boolean isInnerMode(FileListActivity a) {
		return a.innerMode;
	}

	public static void setInnerMode(FileListActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}
}
