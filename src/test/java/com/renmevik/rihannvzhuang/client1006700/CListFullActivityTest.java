/*
 * Tests CListFullActivity against the ApiServer. Action "104" yields a page of four posts plus a
 * see-more row, and with "&CatalogID=9" it yields two sections. Helpers wrap the adapter lookups:
 * rows() reports zero while no adapter is set, so waits can poll before the first result. row()
 * always builds a fresh view with no recycled view. The tests cover repost and image rows, paging,
 * the menu bar's refresh, action choosers, an action that removes its row, and section rows bound
 * to views left by other rows. tearDown stops the server after each test.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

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
public class CListFullActivityTest {
    @After
    public void tearDown() {
        ApiServer.stop();
    }

    private static CListFullActivity openTimeline() throws Exception {
        CListFullActivity list = ListScreens.open(CListFullActivity.class, ListScreens.action("104"));
        // Both !loading and more than one row are required, so the first page has fully arrived
        // before a test inspects it.
        ListScreens.waitFor(() -> !list.loading && rows(list) > 1);
        return list;
    }

    private static int rows(CListFullActivity list) {
        ListAdapter adapter = list.listView.getAdapter();
        // The list has no adapter until the first load completes, so null counts as zero rows.
        return adapter == null ? 0 : adapter.getCount();
    }

    private static View row(CListFullActivity list, int position) {
        return list.listView.getAdapter().getView(position, null, list.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFirstPageAndSeeMoreAppendsTheNext() throws Exception {
        CListFullActivity list = openTimeline();
        assertEquals("4 rows and see more", 5, rows(list));
        assertEquals("Weibo list", list.titleText.getText().toString());
        // Row 1 is a repost: the outer name is "user2" and the inner name is "@friend2:". Its
        // picture is shown only in the reposted part.
        View retweet = row(list, 1);
        assertEquals("user2", text(retweet, R.id.Name));
        assertEquals("@friend2:", text(retweet, R.id.reTweetName));
        assertEquals(View.VISIBLE, retweet.findViewById(R.id.reTweetPicture).getVisibility());
        assertEquals(View.GONE, retweet.findViewById(R.id.Picture).getVisibility());
        // A reposted picture opens ImageViewDialogActivity. The small image of row 2 instead opens
        // ImageViewerActivity with the image's URL as "SourceID".
        retweet.findViewById(R.id.reTweetPicture).performClick();
        assertEquals(ImageViewDialogActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        row(list, 2).findViewById(R.id.imgsmall).performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://localhost:18080/img/m104_3.png", viewer.getStringExtra("SourceID"));

        // Clicking the see-more row at position 4 loads page two. That gives 4 + 2 = 6 posts with
        // "Post 6" last, and no see-more row since it is the last page.
        row(list, 4).performClick();
        ListScreens.waitFor(() -> rows(list) == 6);
        ListAdapter rows = list.listView.getAdapter();
        assertEquals("page two appended, no see more on the last page", 6, rows.getCount());
        assertEquals("Post 6", ((ContentItem) rows.getItem(5)).title);
    }

    @Test
    public void refreshInTheMenuBarReloadsPageOne() throws Exception {
        CListFullActivity list = openTimeline();
        row(list, 4).performClick();
        ListScreens.waitFor(() -> rows(list) == 6);
        ListAdapter menu = list.menuBar.listView.getAdapter();
        // Refresh is the last entry of the menu bar's list.
        View refresh = menu.getView(menu.getCount() - 1, null, list.menuBar.listView);
        assertEquals(list.getString(R.string.refresh), text(refresh, R.id.name));
        refresh.performClick();
        // A refresh after paging must put page back to 1 and shrink the rows from six to five.
        ListScreens.waitFor(() -> list.page == 1 && !list.loading && rows(list) == 5);
    }

    @Test
    public void aRowWithMoreThanTwoActionsOffersTheChooser() throws Exception {
        CListFullActivity list = openTimeline();
        // Row 2 has four actions, so its button opens a chooser listing all four.
        row(list, 2).findViewById(R.id.actionbtn).performClick();
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, chooser.getListView().getCount());
    }

    @Test
    public void aRemovingActionDropsItsRow() throws Exception {
        CListFullActivity list = openTimeline();
        // Row 3 has a single action, whose name "Hide" is shown on the button itself. Clicking it
        // removes the row at once, so the count goes from five to four and the see-more row moves
        // up to position 3.
        View hide = row(list, 3).findViewById(R.id.actionbtn);
        assertEquals("Hide", ((TextView) hide).getText().toString());
        hide.performClick();
        ListAdapter rows = list.listView.getAdapter();
        assertEquals(4, rows.getCount());
        assertEquals(list.getString(R.string.seemore), ((ContentItem) rows.getItem(3)).title);
    }

    /** A weibo row of type 1 gets the plain row; a row with two actions offers them in the chooser. */
    @Test
    public void aWeiboOfTypeOneGetsThePlainRowAndTwoActionsOfferTheChooser() throws Exception {
        CListFullActivity list = openTimeline();
        ((ContentItem) list.listView.getAdapter().getItem(0)).content.type = 1;
        assertEquals("Post 1", text(row(list, 0), R.id.title));

        ((ContentItem) list.listView.getAdapter().getItem(2)).actions.remove(2);
        View button = row(list, 2).findViewById(R.id.actionbtn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, chooser.getListView().getCount());
    }

    /** Sections bound to views that other rows (the see-more row, a section without actions) left behind show their actions. */
    @Test
    public void aSectionRowRecycledFromAnotherRowShowsItsActions() throws Exception {
        ActionItem sections = ListScreens.action("104");
        // With "&CatalogID=9" the server answers with two sections instead of posts.
        sections.param = "&CatalogID=9";
        CListFullActivity list = ListScreens.open(CListFullActivity.class, sections);
        ListScreens.waitFor(() -> !list.loading && rows(list) == 2);
        ListAdapter rows = list.listView.getAdapter();
        ((CatalogSection) rows.getItem(1)).actions.add(ListScreens.action("401"));
        View noActions = row(list, 0);
        assertEquals(View.GONE, noActions.findViewById(R.id.actionbtn).getVisibility());
        View popular = rows.getView(1, noActions, list.listView);
        TextView button = (TextView) popular.findViewById(R.id.actionbtn);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Web page", button.getText().toString());
        button.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Appending the see-more section is enough here to make the adapter show it at position 2.
        CListFullActivity.getCatalogs(list).add(CListActivityTest.seeMoreSection(list.getString(R.string.seemore)));
        View seeMore = row(list, 2);
        assertEquals(View.GONE, seeMore.findViewById(R.id.actionitems).getVisibility());
        // Rebinding section 1 onto the see-more row's view must show the action area and the
        // button again.
        View again = rows.getView(1, seeMore, list.listView);
        assertEquals(View.VISIBLE, again.findViewById(R.id.actionitems).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.actionbtn).getVisibility());
    }
}
