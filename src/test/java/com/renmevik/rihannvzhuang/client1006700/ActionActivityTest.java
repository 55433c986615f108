/*
 * Robolectric tests of the action form screen, each run against ApiServer. A form is opened either
 * directly or from a channel tab of the start screen, and the test waits until it is loaded. views
 * and button pick out the fields and the buttons of the form's last row. The tests cover the
 * fields the server describes, a dependent catalog spinner, a submit that fails validation, a
 * successful submit closing through AlertDialogActivity, choosing and dropping a file, a retry
 * after a failed load, the load thread ending, and an unknown form.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.component.AlertDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.ApiServer;
import unnamed.ActionItem;
import unnamed.CatalogSelectionListener;

@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {
    @Before
    public void setUp() throws Exception {
        ApiServer.start();
    }

    /**
     * A sent form keeps its values at the stand-in: each test starts from the data file. A catalog
     * choice loads on a thread of its own: each such load ends, and its answer shows, first.
     */
    @After
    public void tearDown() throws Exception {
        // Running the posted work first delivers any pending catalog answer before the thread wait
        // begins.
        ShadowLooper.idleMainLooper();
        // A thread counts as a catalog load while any frame on its stack belongs to
        // CatalogSelectionListener.
        ListScreens.waitFor(() -> Thread.getAllStackTraces().values().stream().noneMatch(frames -> Arrays.stream(frames)
                .anyMatch(frame -> frame.getClassName().equals(CatalogSelectionListener.class.getName()))));
        ApiServer.stop();
    }

    /** The form of action id as the app opens it, after its load. */
    private ActionActivity open(int id) throws Exception {
        ActionActivity activity = ListScreens.open(ActionActivity.class, ListScreens.action(String.valueOf(id)));
        ListScreens.waitFor(() -> activity.loaded);
        return activity;
    }

    /**
     * Only direct children are checked, not nested layouts. The order follows the layout, so index
     * 0 is the topmost match.
     */
    static <T extends View> ArrayList<T> views(LinearLayout layout, Class<T> type) {
        ArrayList<T> found = new ArrayList<T>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (type.isInstance(layout.getChildAt(i))) {
                found.add(type.cast(layout.getChildAt(i)));
            }
        }
        return found;
    }

    static Button button(ActionActivity activity, String text) {
        // The buttons sit in the last child of contentLayout. The test fails when none of them has
        // exactly the given text.
        LinearLayout row = (LinearLayout) activity.contentLayout.getChildAt(activity.contentLayout.getChildCount() - 1);
        for (Button button : views(row, Button.class)) {
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    @Config(shadows = MainStartTest.SandboxName.class)
    public void fromTheStartTheFormTabShowsTheServersFieldsAndASubmitShowsTheAnswer() throws Exception {
        main start = MainStartTest.start();
        int pages = 0;
        // This finds the position of channel 3 in the start page's list; if the channel is
        // missing, get throws once the index runs past the end.
        while (start.contentPage.zidList.get(pages).zid != 3) {
            pages++;
        }
        ContentActivityGroup group = MainStartTest.openChannel(start, pages);
        int tab = 0;
        // This finds the tab whose action id is 301, the form shown with the Feedback title.
        while (start.contentPage.zidList.get(pages).items.get(tab).actionId != 301) {
            tab++;
        }
        group.tabItems[tab].performClick();
        // Each tab's activity is registered under "tab" followed by its index.
        ActionActivity activity = (ActionActivity) group.getLocalActivityManager().getActivity("tab" + tab);
        ListScreens.waitFor(() -> activity.loaded);
        assertEquals("Feedback", ContentActivityGroup.titleText.getText().toString());
        assertEquals(3, views(activity.contentLayout, EditText.class).size());
        ArrayList<Spinner> spinners = views(activity.contentLayout, Spinner.class);
        assertEquals(2, spinners.size());
        assertEquals("Service", spinners.get(0).getAdapter().getItem(1));
        assertEquals(View.VISIBLE, activity.fileButton.getVisibility());
        assertEquals(View.GONE, activity.fileView.getVisibility());

        // Sending with the name field empty brings up the validation alert. The wait matches that
        // exact message, not just any dialog.
        button(activity, "Send").performClick();
        ListScreens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Please fill in Your name.".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    @Test
    public void changingTheParentSelectionLoadsItsChildrenOrSaysWhyNot() throws Exception {
        ActionActivity activity = open(301);
        ArrayList<Spinner> spinners = views(activity.contentLayout, Spinner.class);
        // The child spinner fills only when its own catalog load answers, here with two entries.
        ListScreens.waitFor(() -> spinners.get(1).getAdapter().getCount() == 2);
        assertEquals("Bug report", spinners.get(1).getAdapter().getItem(0));
        // Choosing parent entry 1 reloads the children, so Delivery and Refund replace Bug report.
        spinners.get(0).setSelection(1);
        ListScreens.waitFor(() -> "Delivery".equals(spinners.get(1).getAdapter().getItem(0)));
        assertEquals("Refund", spinners.get(1).getAdapter().getItem(1));
        // Parent entry 2 has no catalog at the server, so an alert reports that instead of filling
        // the spinner.
        spinners.get(0).setSelection(2);
        // The catalog loads on its own thread: wait for its answer, not an earlier dialog.
        ListScreens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "No such catalog.".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals("No such catalog.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void goodSubmitShowsTheSuccessAndItsOkClosesTheForm() throws Exception {
        ActionActivity activity = open(301);
        // Fields 0 and 2 are filled and field 1 is left empty, yet the submit still succeeds.
        views(activity.contentLayout, EditText.class).get(0).setText("Ann");
        views(activity.contentLayout, EditText.class).get(2).setText("It works");
        button(activity, "Send").performClick();
        // The answer comes back as a started AlertDialogActivity, with its message in the
        // ReturnCode extra.
        ListScreens.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlertDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("Thank you, your feedback was sent.", dialog.getStringExtra("ReturnCode"));

        AlertDialogActivity answer = Robolectric.buildActivity(AlertDialogActivity.class, dialog).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog's OK gives result code 1, and handing that code back to the form finishes it.
        assertEquals(1, shadowOf(answer).getResultCode());
        shadowOf(activity).receiveResult(dialog, 1, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenFileTakesTheButtonsPlaceAndCanBeDropped() throws Exception {
        ActionActivity activity = open(301);
        activity.fileButton.performClick();
        Intent browse = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FileListActivity.class.getName(), browse.getComponent().getClassName());
        // This returns a chosen path as FileListActivity would; the row then shows only the file
        // name, report.txt.
        shadowOf(activity).receiveResult(browse, Activity.RESULT_OK, new Intent().putExtra("FilePath", "/tmp/report.txt"));
        assertEquals(View.GONE, activity.fileButton.getVisibility());
        assertEquals(View.VISIBLE, activity.fileView.getVisibility());
        assertEquals("report.txt", ((TextView) ((LinearLayout) activity.fileView).getChildAt(0)).getText().toString());

        ((LinearLayout) activity.fileView).getChildAt(1).performClick();
        assertEquals(null, activity.selectedFile);
        assertEquals(View.VISIBLE, activity.fileButton.getVisibility());
        assertEquals(View.GONE, activity.fileView.getVisibility());
    }

    @Test
    public void failedLoadOffersRetryWhichLoadsTheForm() throws Exception {
        ActionItem item = ListScreens.action("301");
        // The server is stopped after the item is built, so the first load fails.
        ApiServer.stop();
        ActionActivity activity = ListScreens.open(ActionActivity.class, item);
        ListScreens.waitFor(() -> activity.loaded);
        // A failed load still sets loaded but adds no views to the form.
        assertEquals(0, activity.contentLayout.getChildCount());
        ApiServer.start();
        // With the server running again, the retry dialog's positive button restarts the load,
        // which now succeeds.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ListScreens.waitFor(() -> activity.contentLayout.getChildCount() > 0);
    }

    /** A load run again as Retry runs it: its thread ends once the form is loaded. */
    @Test
    public void aFinishedLoadEndsItsThread() throws Exception {
        ActionActivity activity = open(301);
        // createLoadTask gives the same runnable that Retry uses. As a daemon, a hung thread
        // cannot keep the JVM alive, and the join waits at most ten seconds.
        Thread load = new Thread(ActionActivity.createLoadTask(activity));
        load.setDaemon(true);
        load.start();
        load.join(10000);
        assertFalse("the load's thread still runs", load.isAlive());
        // This delivers whatever the extra load posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void unknownFormShowsTheServersMessageAndCloseFinishes() throws Exception {
        // This builds a type 3 action with id 399, for which the server has no form.
        ActionItem item = new ActionItem();
        item.type = 3;
        item.actionId = 399;
        ActionActivity activity = ListScreens.open(ActionActivity.class, item);
        ListScreens.waitFor(() -> activity.loaded);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No such form.", shadowOf(dialog).getTitle().toString());
        // The dialog offers exactly one item, and clicking it finishes the activity.
        assertEquals(1, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(0);
        assertTrue(activity.isFinishing());
    }
}
