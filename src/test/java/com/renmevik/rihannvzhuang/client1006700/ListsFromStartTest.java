package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainStartTest.SandboxName.class)
public class ListsFromStartTest {
    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** From the app's start: the Lists channel's tab shows the news list inside the group, under the group's title and menu. */
    @Test
    public void aListChannelTabShowsTheListInsideTheGroup() throws Exception {
        ApiServer.start();
        ContentActivityGroup group = MainStartTest.openChannel(MainStartTest.start(), 1);
        group.tabItems[1].performClick();
        CListActivity list = (CListActivity) group.getLocalActivityManager().getCurrentActivity();
        ListScreens.waitFor(() -> list.listView.getAdapter().getCount() == 11 && !list.isLoading);
        assertEquals("News list", ContentActivityGroup.titleText.getText().toString());
        assertEquals("the page's 5 actions, home and options", 7, ContentActivityGroup.menuBar.listView.getAdapter().getCount());
    }
}
