package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.FileBrowserView;
import unnamed.FileListAdapter;

/**
 * The file browser that the action form opens (request 3): it lists a folder, and a file taken is
 * handed back as the extra "FilePath".
 */
public class FileListActivity extends BaseActivity {
    public ListView catalogList;
    private boolean innerMode;
    /**
     * Row 0 is the folder itself, and the rest are its entries.
     */
    private ArrayList<String> paths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainview.removeAllViews();
        mainview.addView(new FileBrowserView(this, this), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void setInnerMode(FileListActivity activity, boolean innerMode) {
        activity.innerMode = innerMode;
    }

    public static boolean isInnerMode(FileListActivity activity) {
        return activity.innerMode;
    }

    /** The rows' paths: the folder shown (the up row), then its entries. */
    public static ArrayList getPaths(FileListActivity activity) {
        return activity.paths;
    }

    /** Shows folder path: the up row, then its folders, then its files, each by name (files null: none readable). */
    public static void showFiles(FileListActivity activity, String path, File[] files) {
        ArrayList<String> paths = new ArrayList<String>();
        // The folder row is added even when files is null, so the list is never empty.
        paths.add(path);
        if (files != null) {
            // isDirectory is negated, so folders (false) sort before files (true). Within each
            // group, names sort by String order, which is case-sensitive.
            Arrays.sort(files, Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // The list is replaced, not changed in place, and a new adapter is built for it.
        activity.paths = paths;
        activity.catalogList.setAdapter(new FileListAdapter(activity, activity, paths));
    }
}
