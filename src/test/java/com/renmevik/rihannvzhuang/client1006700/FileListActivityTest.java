/*
 * Drives the file browser under Robolectric by building row views from its list adapter, clicking
 * them, and reading the paths the activity lists through the static getPaths accessor. The first
 * test steps into the first directory under the root, then taps row 0 to climb back to "/". The
 * second test lists a temporary folder holding one file and one subfolder and checks that the
 * folder sorts first. It then picks the file, accepts the alert dialog, and reads the result the
 * activity finishes with.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {
    /**
     * Asks the adapter for a new view of the row and clicks it. The click reaches the listener the
     * adapter sets on that view, so the list need not lay out or scroll to the row.
     */
    private static void tap(FileListActivity activity, int row) {
        ListAdapter adapter = activity.catalogList.getAdapter();
        adapter.getView(row, null, activity.catalogList).performClick();
    }

    @Test
    public void browserGoesIntoAFolderAndBackUp() {
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class).setup().get();
        // The browser starts at the root, and row 0 always holds the folder being shown.
        assertEquals("/", FileListActivity.getPaths(activity).get(0));
        int row = 1;
        // The search starts at row 1 because row 0 is the current folder. It needs at least one
        // directory under the root, or get throws once row passes the end of the list.
        while (!new File((String) FileListActivity.getPaths(activity).get(row)).isDirectory()) {
            row++;
        }
        String folder = (String) FileListActivity.getPaths(activity).get(row);
        tap(activity, row);
        assertEquals(folder, FileListActivity.getPaths(activity).get(0));
        // Inside the folder, row 0 holds that folder, and tapping it goes to the parent, which
        // here is the root.
        tap(activity, 0);
        assertEquals("/", FileListActivity.getPaths(activity).get(0));
    }

    @Test
    public void foldersComeBeforeFilesAndAFileIsTakenAfterTheQuestion() throws Exception {
        File folder = Files.createTempDirectory("browse").toFile();
        File file = new File(folder, "a.txt");
        assertTrue(file.createNewFile());
        assertTrue(new File(folder, "z").mkdir());
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class).setup().get();
        // Replaces the listing with the temporary folder's entries instead of navigating there
        // from the root.
        FileListActivity.showFiles(activity, folder.getPath(), folder.listFiles());
        // Row 0 is the folder itself. Finding "z" at row 1 shows that directories come before
        // files even though "a.txt" sorts first by name, which leaves the file at row 2.
        assertEquals(new File(folder, "z").getPath(), FileListActivity.getPaths(activity).get(1));

        tap(activity, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive click posted to the main looper, so the finish and the result
        // are in place before they are read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(file.getPath(), shadowOf(activity).getResultIntent().getStringExtra("FilePath"));
    }
}
