/*
 * Exercises the picture screens against the stub ApiServer, which setUp starts and tearDown stops
 * around every test. Each screen is opened through ListScreens with an action taken from the
 * server's data. ListScreens.waitFor then idles the main looper until the background load lands,
 * so assertions read items, sections, page and the loading flag only after a load ends. Page two
 * is requested by selecting the fourth and last item of page one. The last two tests start from
 * main and switch tabs inside ContentActivityGroup, checking the group's shared title and menu.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.ApiServer;
import unnamed.ActionItem;
import unnamed.CatalogSection;
import unnamed.ContentItem;
import unnamed.DensityUtil;
import unnamed.HttpClient;

/**
 * The image grid, shop grid, gallery, album, image viewer and image dialog. On a low screen, so that
 * a page of four items overflows a grid and scrolling can reach its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h160dp")
public class GridGalleryScreensTest {
    @Before
    public void setUp() throws Exception {
        // A fresh server per test lets aFailedLoadOffersRetry stop and restart it within one test,
        // and tearDown shuts it down whatever state the test left.
        ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * Maps a mixed list of items and sections to their ids so the whole list compares as one
     * string. Any element that is not a ContentItem is cast to CatalogSection, so a third type
     * would throw ClassCastException.
     */
    private static ArrayList<Integer> ids(ArrayList items) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (Object item : items) {
            ids.add(item instanceof ContentItem ? ((ContentItem) item).id : ((CatalogSection) item).id);
        }
        return ids;
    }

    private static String labelText(PagedListActivity activity, int position) {
        GridView bar = (GridView) activity.findViewById(R.id.labelbar);
        // Builds the cell's view from the label bar's adapter and reads its text view. The cell
        // need not be on screen.
        return ((TextView) bar.getAdapter().getView(position, null, bar).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void gridShowsFirstPageWithLabelsAndLabelReloadsFiltered() throws Exception {
        // ListScreens.open asserts that action "101" dispatches to the image grid before building
        // it.
        CListGridActivity grid = ListScreens.open(CListGridActivity.class, ListScreens.action("101"));
        // The load runs off the main thread. The condition asks for both a non-empty first page
        // and a cleared loading flag, so later assertions see a finished screen.
        ListScreens.waitFor(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        assertEquals("[10101, 10102, 10103, 10104]", ids(CListGridActivity.getItems(grid)).toString());
        assertEquals(4, grid.gridView.getAdapter().getCount());
        assertEquals("Photo grid", grid.titleText.getText().toString());
        assertEquals(2, grid.labels.size());
        assertEquals("New", labelText(grid, 0));

        GridView bar = (GridView) grid.findViewById(R.id.labelbar);
        // Picking label 1 reloads the list filtered by it. The server's filtered answer has three
        // items, and the selected label index moves to 1.
        bar.getAdapter().getView(1, null, bar).findViewById(R.id.text).performClick();
        ListScreens.waitFor(() -> CListGridActivity.getItems(grid).size() == 3 && !grid.loading);
        assertEquals(1, CListGridActivity.getSelectedLabelIndex(grid));
        assertEquals("[10102, 10104, 10106]", ids(CListGridActivity.getItems(grid)).toString());
    }

    @Test
    public void gridShowsSectionsWhenAPageHasNoItemsAndASectionReloadsFiltered() throws Exception {
        ActionItem empty = ListScreens.action("101");
        // With this catalog parameter the server's page holds no items, so the grid shows catalog
        // sections instead.
        empty.param = "&CatalogID=9";
        CListGridActivity grid = ListScreens.open(CListGridActivity.class, empty);
        ListScreens.waitFor(() -> !CListGridActivity.getSections(grid).isEmpty() && !grid.loading);
        assertEquals("[1, 2]", ids(CListGridActivity.getSections(grid)).toString());

        // Tapping section 0 reloads items filtered to that section. Once they arrive, the section
        // list is emptied.
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();
        ListScreens.waitFor(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        assertEquals("[10101, 10103, 10105]", ids(CListGridActivity.getItems(grid)).toString());
        assertTrue(CListGridActivity.getSections(grid).isEmpty());
    }

    @Test
    public void scrollingToTheEndOfTheGridLoadsPageTwo() throws Exception {
        CListGridActivity grid = ListScreens.open(CListGridActivity.class, ListScreens.action("101"));
        ListScreens.waitFor(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        // Selecting index 3, the last of four items, reaches the grid's end and requests page 2.
        // Its two extra items make six, and page becomes 2.
        grid.gridView.setSelection(3);
        ListScreens.waitFor(() -> CListGridActivity.getItems(grid).size() == 6 && !grid.loading);
        assertEquals(2, grid.page);
        assertEquals(6, grid.gridView.getAdapter().getCount());
    }

    @Test
    public void cellOpensTheFlaggedActionElseTheFirst() throws Exception {
        CListGridActivity grid = ListScreens.open(CListGridActivity.class, ListScreens.action("101"));
        ListScreens.waitFor(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        ContentItem item = (ContentItem) CListGridActivity.getItems(grid).get(0);
        // Gives the first item a second action. With no action flagged default, a tap opens the
        // first one, which here dispatches to ContentShowActivity.
        item.actions.add(ListScreens.action("401"));
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();
        assertEquals(ContentShowActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());

        // Flagging the added "401" action as default makes the same tap open it instead, which
        // dispatches to WebActivity.
        item.actions.get(1).isDefault = true;
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();
        assertEquals(WebActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopGridShowsShopCellsLoadsMoreAndASectionReloadsFiltered() throws Exception {
        // Action "103" opens the shop grid, whose cells carry a promotion price view.
        CListGridImgTxtActivity shop = ListScreens.open(CListGridImgTxtActivity.class, ListScreens.action("103"));
        ListScreens.waitFor(() -> !CListGridImgTxtActivity.getContentItems(shop).isEmpty() && !shop.loading);
        GridView grid = shop.gridView;
        TextView price = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.PromotionPrice);
        assertEquals("$19", price.getText().toString());
        assertEquals("Shop grid", shop.titleText.getText().toString());
        assertEquals("Popular", labelText(shop, 1));

        // Same paging rule as the image grid: index 3 is the end of page one, and reaching it
        // loads page 2 for six items.
        grid.setSelection(3);
        ListScreens.waitFor(() -> CListGridImgTxtActivity.getContentItems(shop).size() == 6 && !shop.loading);
        assertEquals(2, shop.page);

        // Editing the action's parameter and reloading labels makes the next load return sections.
        // Tapping section 1 then reloads the items filtered to it.
        shop.actionItem.param = "&CatalogID=9";
        CListGridImgTxtActivity.reloadLabels(shop, shop);
        ListScreens.waitFor(() -> !CListGridImgTxtActivity.getSections(shop).isEmpty() && !shop.loading);
        grid.getAdapter().getView(1, null, grid).performClick();
        ListScreens.waitFor(() -> !CListGridImgTxtActivity.getContentItems(shop).isEmpty() && !shop.loading);
        assertEquals("[10302, 10304, 10306]", ids(CListGridImgTxtActivity.getContentItems(shop)).toString());
    }

    @Test
    public void aFailedLoadOffersRetry() throws Exception {
        ActionItem gridAction = ListScreens.action("101");
        // With the server down before the screen opens, the first load fails. The wait ends once
        // the latest dialog is no longer the progress dialog, which means the error dialog is
        // showing.
        ApiServer.stop();
        CListGridActivity grid = ListScreens.open(CListGridActivity.class, gridAction);
        ListScreens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != grid.progressDialog);
        // The server must be back before the retry click, so the reload returns the normal
        // four-item first page.
        ApiServer.start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListScreens.waitFor(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        assertEquals(4, CListGridActivity.getItems(grid).size());
    }

    @Test
    public void aRefusedLoadShowsItsMessageWithoutRetryWhenTheAnswerForbidsIt() throws Exception {
        ActionItem unknown = ListScreens.action("101");
        // An action id the server does not know makes it refuse the load with its own message. The
        // dialog shows that message as its title and Close as its only item, with no retry.
        unknown.actionId = 999;
        CListGridActivity grid = ListScreens.open(CListGridActivity.class, unknown);
        // This waits on the progress dialog closing rather than on items, because a refused load
        // leaves the list empty.
        ListScreens.waitFor(() -> !grid.progressDialog.isShowing());
        ShadowAlertDialog refusal = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No such list.", refusal.getTitle().toString());
        assertEquals("[" + grid.getString(R.string.close) + "]", Arrays.toString(refusal.getItems()));
    }

    @Test
    public void galleryShowsFirstPageAndLoadsTheNextAtItsEnd() throws Exception {
        // Action "102" opens the gallery. Its cells show the promotion price just as the shop grid
        // does.
        CListGalleryActivity gallery = ListScreens.open(CListGalleryActivity.class, ListScreens.action("102"));
        ListScreens.waitFor(() -> !CListGalleryActivity.getContents(gallery).isEmpty() && !gallery.loading);
        assertEquals(4, CListGalleryActivity.getGallery(gallery).getAdapter().getCount());
        assertEquals("Gallery", gallery.titleText.getText().toString());
        TextView price = (TextView) CListGalleryActivity.getGallery(gallery).getAdapter()
                .getView(0, null, null).findViewById(R.id.PromotionPrice);
        assertEquals("$19", price.getText().toString());

        // The gallery follows the same paging rule: selecting the fourth item loads page 2, for
        // six items.
        CListGalleryActivity.getGallery(gallery).setSelection(3);
        ListScreens.waitFor(() -> CListGalleryActivity.getContents(gallery).size() == 6 && !gallery.loading);
        assertEquals(2, gallery.page);
    }

    @Test
    public void theGoodsPicturesOpenTheAlbumWhichPagesThroughThem() throws Exception {
        // Action "202" opens the goods detail page. Text appearing in its name view marks the end
        // of its load.
        CommodityDetailPageActivity goods = ListScreens.open(CommodityDetailPageActivity.class, ListScreens.action("202"));
        ListScreens.waitFor(() -> CommodityDetailPageActivity.getNameView(goods).getText().length() > 0);
        // Tapping the cover asks to start the album with the goods' pictures. The test takes that
        // intent and builds the album from it by hand.
        CommodityDetailPageActivity.getCoverView(goods).performClick();
        Intent pictures = shadowOf(goods).getNextStartedActivity();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, pictures).setup().get();
        TextView number = (TextView) album.findViewById(R.id.number);
        // The label reads the 1-based position over the count: with two pictures it shows "1/2",
        // and after selecting index 1 it shows "2/2".
        assertEquals("1/2", number.getText().toString());
        AlbumActivity.getGallery(album).setSelection(1);
        // The selection change reaches the label through the main looper, so the looper must run
        // before the text updates.
        shadowOf(album.getMainLooper()).idle();
        assertEquals("2/2", number.getText().toString());
    }

    /** An album whose first picture has no address opens, and that page, bound to the view of another, drops its picture. */
    @Test
    public void anAlbumPictureWithoutAddressGetsItsOwnPage() throws Exception {
        // Borrows an icon address the server serves. The album's first entry is an empty address
        // and its second is this one.
        String url = ListScreens.action("101").iconUrl;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class,
                new Intent().putExtra("piclist", new String[] {"", url})).setup().get();
        assertEquals("1/2", ((TextView) album.findViewById(R.id.number)).getText().toString());
        Gallery gallery = AlbumActivity.getGallery(album);
        View second = gallery.getAdapter().getView(1, null, gallery);
        ImageView picture = (ImageView) second.findViewById(R.id.albumpic_b);
        Drawable secondPicture = picture.getDrawable();
        // Passing the second page's view as convertView rebinds it to position 0. Its old drawable
        // must be replaced, so the page without an address does not keep another page's picture.
        View first = gallery.getAdapter().getView(0, second, gallery);
        assertNotSame(secondPicture, ((ImageView) first.findViewById(R.id.albumpic_b)).getDrawable());
    }

    @Test
    public void viewerShowsTheImagePageAndSaveWritesTheFile() throws Exception {
        ActionItem picture = ListScreens.action("402");
        // Action "402" opens the image viewer. Child 0 of its mainview is a WebView loading the
        // server's image page with the picture address in parameter U.
        ImageViewerActivity viewer = ListScreens.open(ImageViewerActivity.class, picture);
        WebView page = (WebView) viewer.mainview.getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/utility/ImageShow.ashx?U=" + picture.url + "&"));

        // Saving needs mounted external storage. The file lands under Downloads, named by
        // DensityUtil.toFileName of the address.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File saved = new File(Environment.getExternalStorageDirectory(), "Downloads/" + DensityUtil.toFileName(picture.url));
        // Menu row 1 is the save action. The wait passes only once the download has written bytes
        // to the file.
        viewer.menuBar.listView.getAdapter().getView(1, null, viewer.menuBar.listView).performClick();
        ListScreens.waitFor(() -> saved.length() > 0);
    }

    @Test
    public void imageDialogShowsThePictureItsExtraNamesAndATapOpensTheViewer() throws Exception {
        String url = ListScreens.action("101").iconUrl;
        // SourceID carries the picture's address. The dialog's content view holds the ImageView as
        // its first child.
        ImageViewDialogActivity dialog = Robolectric.buildActivity(ImageViewDialogActivity.class,
                new Intent().putExtra("SourceID", url)).setup().get();
        ImageView shown = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Until the picture arrives the view shows a placeholder without a bitmap.
        ListScreens.waitFor(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap() != null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Fetches the same picture and decodes it as RGB_565, matching the config of the bitmap
        // the dialog shows, since sameAs needs equal configs as well as equal pixels.
        HttpClient.downloadToStream(RuntimeEnvironment.getApplication(), url, png);
        BitmapFactory.Options rgb565 = new BitmapFactory.Options();
        rgb565.inPreferredConfig = Bitmap.Config.RGB_565;
        assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size(), rgb565)));

        // A tap on the picture starts the viewer with the same SourceID and finishes the dialog.
        shown.performClick();
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("SourceID"));
        assertTrue(dialog.isFinishing());
    }
    /** From the app's start: the pictures channel's tabs show the grid, the gallery and the shop grid inside the group. */
    @Test
    @Config(shadows = MainStartTest.SandboxName.class)
    public void picturesChannelTabsShowTheGridTheGalleryAndTheShopGrid() throws Exception {
        // Channel 0 of the start screen opens a group whose tabs 0, 1 and 2 are the image grid,
        // the gallery and the shop grid. Each tab becomes the local activity manager's current
        // activity once it is clicked.
        ContentActivityGroup group = MainStartTest.openChannel(MainStartTest.start(), 0);

        CListGridActivity grid = (CListGridActivity) group.getLocalActivityManager().getCurrentActivity();
        ListScreens.waitFor(() -> CListGridActivity.getItems(grid).size() == 4 && !grid.loading);
        // titleText is static on ContentActivityGroup and shared by all tabs, so the grid's title
        // shows there.
        assertEquals("Photo grid", ContentActivityGroup.titleText.getText().toString());

        group.tabItems[1].performClick();
        CListGalleryActivity gallery = (CListGalleryActivity) group.getLocalActivityManager().getCurrentActivity();
        ListScreens.waitFor(() -> CListGalleryActivity.getContents(gallery).size() == 4 && !gallery.loading);

        group.tabItems[2].performClick();
        CListGridImgTxtActivity shop = (CListGridImgTxtActivity) group.getLocalActivityManager().getCurrentActivity();
        ListScreens.waitFor(() -> CListGridImgTxtActivity.getContentItems(shop).size() == 4 && !shop.loading);
        assertEquals("Shop grid", ContentActivityGroup.titleText.getText().toString());
    }

    /** The shared menu bar's last row: the timeline's Refresh, or the grid's Options. */
    private static View lastMenuRow() {
        // The menu bar is static on the group, so this reads the row from whichever tab filled the
        // menu last.
        ListAdapter menu = ContentActivityGroup.menuBar.listView.getAdapter();
        return menu.getView(menu.getCount() - 1, null, ContentActivityGroup.menuBar.listView);
    }

    /** From the app's start: after each tab switch the group's menu holds the actions of the tab on screen, and Refresh reloads the timeline. */
    @Test
    @Config(shadows = MainStartTest.SandboxName.class)
    public void aTabSwitchHandsTheMenuToTheTabOnScreen() throws Exception {
        ContentActivityGroup group = MainStartTest.openChannel(MainStartTest.start(), 0);
        group.tabItems[2].performClick();
        CListGridImgTxtActivity shop = (CListGridImgTxtActivity) group.getLocalActivityManager().getCurrentActivity();
        // The shop tab opens first and must finish loading before the switch. Its result later
        // sets the menu size that the wait checks.
        ListScreens.waitFor(() -> shop.listResult != null && !shop.loading);
        group.tabItems[3].performClick();
        CListFullActivity timeline = (CListFullActivity) group.getLocalActivityManager().getCurrentActivity();
        ListScreens.waitFor(() -> !timeline.loading && timeline.listView.getAdapter().getCount() == 5);
        // The timeline's first page shows five rows, and tapping the fifth raises the count to
        // six, so page is no longer 1.
        timeline.listView.getAdapter().getView(4, null, timeline.listView).performClick();
        ListScreens.waitFor(() -> timeline.listView.getAdapter().getCount() == 6);

        group.tabItems[2].performClick();
        // The shop's menu holds its result's status actions plus two more rows, with Options last.
        // Waiting on that count shows the menu was handed back to the shop.
        ListScreens.waitFor(() -> ContentActivityGroup.menuBar.listView.getAdapter().getCount() == shop.listResult.status.actions.size() + 2);
        assertEquals(shop.getString(R.string.option), ((TextView) lastMenuRow().findViewById(R.id.name)).getText().toString());

        group.tabItems[3].performClick();
        // Back on the timeline, the menu ends with Refresh. Tapping it reloads page 1, which
        // brings the list back to five rows.
        ShadowLooper.idleMainLooper();
        assertEquals(timeline.getString(R.string.refresh), ((TextView) lastMenuRow().findViewById(R.id.name)).getText().toString());
        lastMenuRow().performClick();
        ListScreens.waitFor(() -> timeline.page == 1 && !timeline.loading && timeline.listView.getAdapter().getCount() == 5);
    }
}
