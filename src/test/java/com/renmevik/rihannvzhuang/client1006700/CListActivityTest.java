/*
 * Tests CListActivity, the paged list screen, against the ApiServer. Action "106" yields ten news
 * rows plus a see-more row, and "107" yields a list of three sections. Loads are asynchronous, so
 * each test opens the screen through ListScreens and then waits with ListScreens.waitFor. It then
 * checks adapter rows, the label bar, action buttons and dialogs, and the package-visible state
 * such as page, isLoading, forceRefresh and action.param. tearDown stops the server after every
 * test. seeMoreSection is shared with CListFullActivityTest.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.lang.reflect.Constructor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ApiServer;
import unnamed.ActionItem;
import unnamed.CatalogSection;
import unnamed.ContentItem;

@RunWith(RobolectricTestRunner.class)
public class CListActivityTest {
    @After
    public void tearDown() {
        ApiServer.stop();
    }

    private static CListActivity openNews() throws Exception {
        // A count above one means the first page has replaced whatever the list held before
        // loading. Returning earlier would race the background load.
        CListActivity list = ListScreens.open(CListActivity.class, ListScreens.action("106"));
        ListScreens.waitFor(() -> list.listView.getAdapter().getCount() > 1);
        return list;
    }

    private static String title(ListAdapter adapter, int position) {
        return ((ContentItem) adapter.getItem(position)).title;
    }

    @Test
    public void showsTheFirstPageAndLoadsTheNextWhenTheEndComesIntoView() throws Exception {
        CListActivity list = openNews();
        ListAdapter rows = list.listView.getAdapter();
        // Ten items plus the see-more row give eleven.
        assertEquals("10 rows and see more", 11, rows.getCount());
        assertEquals("News 1", title(rows, 0));
        assertEquals("News list", list.titleText.getText().toString());

        // Bringing the see-more row at position 10 into view triggers the next page. Page two adds
        // two items, 10 + 2 = 12, and on the last page the see-more row is dropped rather than
        // kept.
        list.listView.setSelection(10);
        ListScreens.waitFor(() -> list.listView.getAdapter().getCount() == 12);
        rows = list.listView.getAdapter();
        assertEquals("page two appended, no see more on the last page", 12, rows.getCount());
        assertEquals("News 12", title(rows, 11));
    }

    @Test
    public void aLabelReloadsFromPageOneWithItsFilter() throws Exception {
        CListActivity list = openNews();
        GridView labels = (GridView) list.findViewById(R.id.labelbar);
        assertEquals(View.VISIBLE, labels.getVisibility());
        assertEquals(3, labels.getAdapter().getCount());
        // getSelectedLabel is given the activity itself as its argument. Label 0 is selected after
        // the first load.
        assertEquals(0, list.getSelectedLabel(list));

        View label = labels.getAdapter().getView(1, null, labels);
        assertEquals("New", ((TextView) label.findViewById(R.id.text)).getText().toString());
        // Clicking the "New" label sets action.param to "&CatalogID=1" and reloads from page one.
        // All three conditions are waited on because the old eleven rows remain until the filtered
        // load finishes with eight.
        label.findViewById(R.id.text).performClick();
        ListScreens.waitFor(() -> "&CatalogID=1".equals(list.action.param) && !list.isLoading && list.listView.getAdapter().getCount() == 8);
        assertEquals(1, list.page);
        assertEquals(1, list.getSelectedLabel(list));
        assertEquals("News 2", title(list.listView.getAdapter(), 1));
    }

    @Test
    public void aForcedReloadAsksTheServerPastTheCache() throws Exception {
        ActionItem news = ListScreens.action("106");
        // A cacheTime of 600 lets the first result be cached. A normal reload could then keep
        // showing "News 1" after the server data changes.
        news.cacheTime = 600;
        CListActivity list = ListScreens.open(CListActivity.class, news);
        ListScreens.waitFor(() -> !list.isLoading && list.listView.getAdapter().getCount() > 1);
        // ApiServer.start() returns the running server, and its data JSON is edited in place. The
        // next request therefore sees the changed title.
        ApiServer.start().data.getJSONObject("items").getJSONArray("106").getJSONObject(0).put("title", "News 1 changed");

        // forceRefresh makes the reload go to the server past the cache. Afterwards the flag has
        // to be back to false, so it affects only this one load.
        list.forceRefresh = true;
        CListActivity.reload(list, list);
        ListScreens.waitFor(() -> !list.isLoading && list.listView.getAdapter().getCount() > 1);
        assertEquals("News 1 changed", title(list.listView.getAdapter(), 0));
        assertFalse("the flag serves one load", list.forceRefresh);
    }

    @Test
    public void aRowWithSeveralActionsOffersTheChooser() throws Exception {
        CListActivity list = openNews();
        // Row 3 carries four actions. Building its view with no recycled view shows the action
        // button, which opens the chooser instead of running a single action.
        View row = list.listView.getAdapter().getView(3, null, list.listView);
        View button = row.findViewById(R.id.actionbtn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, chooser.getListView().getCount());
        assertEquals("Web page", chooser.getListView().getItemAtPosition(1));
    }

    @Test
    public void serverDownGivesTheRetryDialogAndRetryLoads() throws Exception {
        ActionItem news = ListScreens.action("106");
        // The server is stopped before the screen opens, so the first load fails and the retry
        // dialog appears. Restarting the server before the click lets the retry fill the eleven
        // rows.
        ApiServer.stop();
        CListActivity list = ListScreens.open(CListActivity.class, news);
        ListScreens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        ApiServer.start();
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListScreens.waitFor(() -> list.listView.getAdapter().getCount() == 11);
    }

    /** The see-more row that a list of sections ends with while more pages remain (the stand-in pages no sections). */
    static CatalogSection seeMoreSection(String title) throws Exception {
        // The see-more section class is looked up by name and its String constructor is made
        // accessible, because this test cannot call it directly. The title passed in is what the
        // row shows.
        Constructor<?> seeMore = Class.forName("unnamed.SeeMoreCatalogItem").getDeclaredConstructor(String.class);
        seeMore.setAccessible(true);
        return (CatalogSection) seeMore.newInstance(title);
    }

    /** Rows of a list of sections bound to views that other rows (the see-more row, a section without actions) left behind show their actions. */
    @Test
    public void aSectionRowRecycledFromAnotherRowShowsItsActions() throws Exception {
        // Action "107" loads three sections. Waiting for an adapter that is not null matters here,
        // since none is set before the first result arrives.
        CListActivity list = ListScreens.open(CListActivity.class, ListScreens.action("107"));
        ListScreens.waitFor(() -> !list.isLoading && list.listView.getAdapter() != null && list.listView.getAdapter().getCount() == 3);
        ListAdapter rows = list.listView.getAdapter();
        // Row 2 has no actions, so its view hides the action button. Handing that view back as the
        // recycled view for row 1 checks that binding shows the button again.
        View noActions = rows.getView(2, null, list.listView);
        assertEquals(View.GONE, noActions.findViewById(R.id.actionbtn).getVisibility());
        View shops = rows.getView(1, noActions, list.listView);
        TextView button = (TextView) shops.findViewById(R.id.actionbtn);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Shops", button.getText().toString());
        button.performClick();
        // The "Shops" action opens another CListActivity.
        assertEquals(CListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // A see-more section is appended and lastPage is cleared. The adapter then counts it as a
        // fourth row, at position 3, whose view hides the whole action area.
        CListActivity.getCatalogItems(list).add(seeMoreSection(list.getString(R.string.seemore)));
        list.loadResult.status.lastPage = false;
        View seeMore = rows.getView(3, null, list.listView);
        assertEquals(View.GONE, seeMore.findViewById(R.id.actionitems).getVisibility());
        View sections = rows.getView(0, seeMore, list.listView);
        assertEquals(View.VISIBLE, sections.findViewById(R.id.actionitems).getVisibility());
        assertEquals(View.VISIBLE, sections.findViewById(R.id.actionbtn).getVisibility());
    }

    /** A news row with two actions offers them in the chooser; an empty entry of the list still gets a row. */
    @Test
    public void aRowWithTwoActionsOffersTheChooserAndAnEmptyEntryGetsARow() throws Exception {
        CListActivity list = openNews();
        ((ContentItem) list.listView.getAdapter().getItem(3)).actions.remove(2);
        View button = list.listView.getAdapter().getView(3, null, list.listView).findViewById(R.id.actionbtn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, chooser.getListView().getCount());
        assertEquals("Web page", chooser.getListView().getItemAtPosition(1));

        // A null entry put at the front must still produce a row view rather than fail.
        CListActivity.getContentItems(list).add(0, null);
        assertNotNull(list.listView.getAdapter().getView(0, null, list.listView));
    }
}
