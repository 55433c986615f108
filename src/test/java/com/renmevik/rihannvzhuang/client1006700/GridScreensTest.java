package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.AppHelper;
import unnamed.CatalogSection;
import unnamed.ContentItem;

/** On a low screen, so that a page of four items overflows the grid and scrolling can reach its end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h160dp")
public class GridScreensTest {
    @Before
    public void setUp() throws Exception {
        ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    static ActionItem action(int id) throws Exception {
        return AppHelper.getActionItem(RuntimeEnvironment.getApplication(), true, id).item;
    }

    static <T extends Activity> T open(Class<T> screen, ActionItem action) {
        return Robolectric.buildActivity(screen,
                ActionDispatcher.createIntent(RuntimeEnvironment.getApplication(), action, "")).setup().get();
    }

    /** Runs the main looper until done holds (the loaders run on their own threads). */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static ArrayList<Integer> ids(ArrayList items) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (Object item : items) {
            ids.add(item instanceof ContentItem ? ((ContentItem) item).id : ((CatalogSection) item).id);
        }
        return ids;
    }

    private static String labelText(PagedListActivity activity, int position) {
        GridView bar = (GridView) activity.findViewById(R.id.labelbar);
        return ((TextView) bar.getAdapter().getView(position, null, bar).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void gridShowsFirstPageWithLabelsAndLabelReloadsFiltered() throws Exception {
        CListGridActivity grid = open(CListGridActivity.class, action(101));
        await(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        assertEquals("[10101, 10102, 10103, 10104]", ids(CListGridActivity.getItems(grid)).toString());
        assertEquals(4, grid.gridView.getAdapter().getCount());
        assertEquals("Photo grid", grid.titleText.getText().toString());
        assertEquals(2, grid.labels.size());
        assertEquals("New", labelText(grid, 0));

        GridView bar = (GridView) grid.findViewById(R.id.labelbar);
        bar.getAdapter().getView(1, null, bar).findViewById(R.id.text).performClick();
        await(() -> CListGridActivity.getItems(grid).size() == 3 && !grid.loading);
        assertEquals(1, CListGridActivity.getSelectedLabelIndex(grid));
        assertEquals("[10102, 10104, 10106]", ids(CListGridActivity.getItems(grid)).toString());
    }

    @Test
    public void gridShowsSectionsWhenAPageHasNoItemsAndASectionReloadsFiltered() throws Exception {
        ActionItem empty = action(101);
        empty.param = "&CatalogID=9";
        CListGridActivity grid = open(CListGridActivity.class, empty);
        await(() -> !CListGridActivity.getSections(grid).isEmpty() && !grid.loading);
        assertEquals("[1, 2]", ids(CListGridActivity.getSections(grid)).toString());

        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();
        await(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        assertEquals("[10101, 10103, 10105]", ids(CListGridActivity.getItems(grid)).toString());
        assertTrue(CListGridActivity.getSections(grid).isEmpty());
    }

    @Test
    public void scrollingToTheEndOfTheGridLoadsPageTwo() throws Exception {
        CListGridActivity grid = open(CListGridActivity.class, action(101));
        await(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        grid.gridView.setSelection(3);
        await(() -> CListGridActivity.getItems(grid).size() == 6 && !grid.loading);
        assertEquals(2, grid.page);
        assertEquals(6, grid.gridView.getAdapter().getCount());
    }

    @Test
    public void cellOpensTheFlaggedActionElseTheFirst() throws Exception {
        CListGridActivity grid = open(CListGridActivity.class, action(101));
        await(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        ContentItem item = (ContentItem) CListGridActivity.getItems(grid).get(0);
        item.actions.add(action(401));
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();
        assertEquals(ContentShowActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());

        item.actions.get(1).isDefault = true;
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();
        assertEquals(WebActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopGridShowsShopCellsLoadsMoreAndASectionReloadsFiltered() throws Exception {
        CListGridImgTxtActivity shop = open(CListGridImgTxtActivity.class, action(103));
        await(() -> !CListGridImgTxtActivity.getContentItems(shop).isEmpty() && !shop.loading);
        GridView grid = shop.gridView;
        TextView price = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.PromotionPrice);
        assertEquals("$19", price.getText().toString());
        assertEquals("Shop grid", shop.titleText.getText().toString());
        assertEquals("Popular", labelText(shop, 1));

        grid.setSelection(3);
        await(() -> CListGridImgTxtActivity.getContentItems(shop).size() == 6 && !shop.loading);
        assertEquals(2, shop.page);

        shop.actionItem.param = "&CatalogID=9";
        CListGridImgTxtActivity.reloadLabels(shop, shop);
        await(() -> !CListGridImgTxtActivity.getSections(shop).isEmpty() && !shop.loading);
        grid.getAdapter().getView(1, null, grid).performClick();
        await(() -> !CListGridImgTxtActivity.getContentItems(shop).isEmpty() && !shop.loading);
        assertEquals("[10302, 10304, 10306]", ids(CListGridImgTxtActivity.getContentItems(shop)).toString());
    }

    @Test
    public void aFailedLoadOffersRetry() throws Exception {
        ActionItem gridAction = action(101);
        ApiServer.stop();
        CListGridActivity grid = open(CListGridActivity.class, gridAction);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != grid.progressDialog);
        ApiServer.start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !CListGridActivity.getItems(grid).isEmpty() && !grid.loading);
        assertEquals(4, CListGridActivity.getItems(grid).size());
    }
}
