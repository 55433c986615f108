package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainStartTest.SandboxName.class)
public class ListsFromStartTest {
    @After
    public void tearDown() {
        // Each test starts the server itself, so it is stopped after every test.
        ApiServer.stop();
    }

    /** From the app's start: the Lists channel's tab shows the news list inside the group, under the group's title and menu. */
    @Test
    public void aListChannelTabShowsTheListInsideTheGroup() throws Exception {
        ApiServer.start();
        // Position 1 on the start screen is the channel whose second tab is a list and whose
        // fourth is the shops map.
        ContentActivityGroup group = MainStartTest.openChannel(MainStartTest.start(), 1);
        group.tabItems[1].performClick();
        CListActivity list = (CListActivity) group.getLocalActivityManager().getCurrentActivity();
        // Waits for both the 11 rows and the end of loading, because rows can appear before the
        // loading flag clears.
        ListScreens.waitFor(() -> list.listView.getAdapter().getCount() == 11 && !list.isLoading);
        assertEquals("News list", ContentActivityGroup.titleText.getText().toString());
        assertEquals("the page's 5 actions, home and options", 7, ContentActivityGroup.menuBar.listView.getAdapter().getCount());
    }

    /** A tap on mark index, as the map hands it to the marks' layer. */
    private static void tapMark(CListMapActivity map, int index) {
        // onTap is called by name through reflection, so renaming it or changing its int parameter
        // fails only when the test runs.
        ReflectionHelpers.callInstanceMethod(map.shopOverlay, "onTap", ReflectionHelpers.ClassParameter.from(int.class, index));
    }

    /** From the app's start: the shops tab is the map; after a shop without a position, the third mark is the fourth shop, in its pop-up and its card. */
    @Test
    public void theShopsTabIsTheMapAndEachMarkOpensItsOwnShop() throws Exception {
        ApiServer.start();
        ContentActivityGroup group = MainStartTest.openChannel(MainStartTest.start(), 1);
        group.tabItems[3].performClick();
        CListMapActivity map = (CListMapActivity) group.getLocalActivityManager().getCurrentActivity();
        // The marks' layer exists only after the shops have loaded.
        ListScreens.waitFor(() -> map.shopOverlay != null);
        // Index 2 is the third mark. One shop has no position and gets no mark, so this mark is
        // Shop 4, not Shop 3.
        tapMark(map, 2);
        assertEquals(View.VISIBLE, CListMapActivity.popView.getVisibility());
        assertEquals("Shop 4", ((TextView) CListMapActivity.popView.findViewById(R.id.title)).getText().toString());

        // The first tap on a mark shows its pop-up, and a second tap on the same mark opens the
        // card.
        tapMark(map, 2);
        Intent opened = shadowOf(map).getNextStartedActivity();
        assertEquals(MapCardActivity.class.getName(), opened.getComponent().getClassName());
        MapCardActivity card = Robolectric.buildActivity(MapCardActivity.class, opened).setup().get();
        assertEquals("Shop 4", card.titleText.getText().toString());
        assertEquals("4 Main Street", ((TextView) card.findViewById(R.id.addressText)).getText().toString());
        card.findViewById(R.id.layout_phone).performClick();
        // The phone row starts an intent whose data is a tel: URI built from the shop's number.
        assertEquals("tel:010-5555-0104", shadowOf(card).getNextStartedActivity().getDataString());
    }
}
