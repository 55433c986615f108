/*
 * Tests ZIDManage's channel list against the ApiServer. Rows show whether the logged-in user has
 * each channel, and the row buttons add or remove it, which changes both the user's zids and the
 * start page. See more loads page two. Leaving after a change makes main reload its grid. Each
 * test logs a user in through AccountsTest.loggedIn with zids set to [1].
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Scanner;

import stubserver.ApiServer;
import unnamed.ZidInfo;

@RunWith(RobolectricTestRunner.class)
public class ZIDManageTest {
    /**
     * Built in each test only after the user's data is set, since the list loads when the screen
     * is created.
     */
    private ZIDManage screen;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    private View row(int position) {
        // A new row is built on each call, so button(position) reads the button's current text.
        return screen.listView.getAdapter().getView(position, null, screen.listView);
    }

    private String button(int position) {
        return ((TextView) row(position).findViewById(R.id.actionbtn)).getText().toString();
    }

    /** The channels that the stand-in's start page gives the user. */
    private static String startPageFor(String loginString) throws Exception {
        // The "\\A" delimiter makes next() return the whole response as one token.
        try (Scanner in = new Scanner(new URL("http://localhost:18080/content/ZIDList.json?EncryptUserInfo=" + loginString).openStream())) {
            JSONArray channels = new JSONObject(in.useDelimiter("\\A").next()).getJSONArray("zidList");
            StringBuilder zids = new StringBuilder();
            for (int i = 0; i < channels.length(); i++) {
                zids.append(channels.getJSONObject(i).getInt("zid")).append(' ');
            }
            // Zids 2 and 5 give "2 5 ", and trim drops the last space.
            return zids.toString().trim();
        }
    }

    @Test
    public void channelsShowTheirStateAndTheButtonsChangeTheUsersChannels() throws Exception {
        // Keeps the user's JSON to read after the clicks; zids [1] makes channel 1 added from the
        // start.
        JSONObject user = AccountsTest.loggedIn(server, "carl", "pw").put("zids", new JSONArray("[1]"));
        screen = Robolectric.buildActivity(ZIDManage.class).setup().get();
        ListScreens.waitFor(() -> screen.listView.getAdapter() != null);
        assertEquals("Pictures", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        assertEquals(screen.getString(R.string.added), button(0));
        assertEquals(screen.getString(R.string.notadded), button(1));

        // Adding row 1 and then removing row 0 takes the user from [1] to [2], so the start page
        // lists only 2.
        row(1).findViewById(R.id.actionbtn).performClick();
        assertEquals(screen.getString(R.string.added), button(1));
        row(0).findViewById(R.id.actionbtn).performClick();
        assertEquals(screen.getString(R.string.notadded), button(0));
        assertEquals("2", startPageFor("carlLogin"));
        assertEquals("[2]", user.getJSONArray("zids").toString());
    }

    /** See more appends page two; the channel row built from the recycled see-more row shows its icon and its button, which subscribes. */
    @Test
    public void seeMoreAppendsPageTwoWithItsButtons() throws Exception {
        JSONObject user = AccountsTest.loggedIn(server, "erin", "pw").put("zids", new JSONArray("[1]"));
        screen = Robolectric.buildActivity(ZIDManage.class).setup().get();
        ListScreens.waitFor(() -> screen.listView.getAdapter() != null);
        ListAdapter rows = screen.listView.getAdapter();
        // Before loading, the last row is the see-more row.
        int last = rows.getCount() - 1;
        View seeMore = row(last);
        assertEquals(screen.getString(R.string.seemore), ((TextView) seeMore.findViewById(R.id.title)).getText().toString());
        seeMore.performClick();
        // Waits until the see-more position holds a channel with zid last + 1. With see-more at 4,
        // that is zid 5.
        ListScreens.waitFor(() -> rows.getItem(last) instanceof ZidInfo && ((ZidInfo) rows.getItem(last)).zid == last + 1);

        // Passes the see-more row back as convertView, so the adapter has to make the icon and
        // action views visible on a recycled row.
        View channel = rows.getView(last, seeMore, screen.listView);
        assertEquals(View.VISIBLE, channel.findViewById(R.id.listicon).getVisibility());
        assertEquals(View.VISIBLE, channel.findViewById(R.id.actionitems).getVisibility());
        TextView button = (TextView) channel.findViewById(R.id.actionbtn);
        assertEquals(screen.getString(R.string.notadded), button.getText().toString());
        button.performClick();
        // The new channel goes at the end. With last 4 this gives "[1,5]".
        assertEquals("[1," + (last + 1) + "]", user.getJSONArray("zids").toString());
    }

    @Test
    public void leavingAfterAnAddReloadsTheStartScreenWithTheChannel() throws Exception {
        AccountsTest.loggedIn(server, "dora", "pw").put("zids", new JSONArray("[1]"));
        // main is started first so it can take the intent that ZIDManage starts on leaving.
        main start = MainStartTest.start();
        screen = Robolectric.buildActivity(ZIDManage.class).setup().get();
        ListScreens.waitFor(() -> screen.listView.getAdapter() != null);
        row(1).findViewById(R.id.actionbtn).performClick();
        screen.findViewById(R.id.btn_left).performClick();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(main.class.getName(), back.getComponent().getClassName());
        // The intent is delivered by hand. The grid's two cells are channels 1 and the one just
        // added.
        start.onNewIntent(back);
        MainStartTest.settle(start);
        assertEquals(2, start.gridView.getAdapter().getCount());
    }
}
