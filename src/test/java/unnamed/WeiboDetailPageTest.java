/*
 * Opens the post detail screen for action "203", waits for its comment adapter, and checks the
 * post's author, the paged comments, and the links from a commenter's name and from a link in the
 * post's text. nextScreen reads the intent that the last tap started, without running it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeiboDetailPageTest {
    private WeiboDetailPageActivity open() throws Exception {
        WeiboDetailPageActivity page = ListScreens.open(WeiboDetailPageActivity.class, ListScreens.action("203"));
        ListScreens.waitFor(() -> WeiboDetailPageActivity.getCommentAdapter(page) != null);
        return page;
    }

    private static String nextScreen(WeiboDetailPageActivity page) {
        // getNextStartedActivity takes the intent it returns off the shadow's list, so each call
        // sees the newest start that has not yet been read.
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsThePostThenItsCommentsAPageAtATime() throws Exception {
        WeiboDetailPageActivity page = open();
        assertEquals("user1", WeiboDetailPageActivity.getUsername(page).getText().toString());
        WeiboCommentAdapter comments = WeiboDetailPageActivity.getCommentAdapter(page);
        // The stand-in's first page: three of the five comments and forwards, then the load-more row.
        assertEquals(4, comments.getCount());

        // Row 3 is the load-more row; clicking it fetches the rest, and once all five items show
        // the row goes away, which leaves 5.
        comments.getView(3, null, WeiboDetailPageActivity.getCommentListView(page)).performClick();
        ListScreens.waitFor(() -> comments.getCount() == 5);
        // Row 4 is the last item, a TimeLineItem whose user is "user6".
        assertEquals("user6", ((TimeLineItem) comments.getItem(4)).user.name);

        // Builds row 0 with no parent and taps its name view, which opens the commenter's person
        // screen.
        comments.getView(0, null, null).findViewById(R.id.name).performClick();
        assertEquals(PersonDetailPageActivity.class.getName(), nextScreen(page));
    }

    @Test
    public void aLinkInThePostsTextRunsItsAction() throws Exception {
        WeiboDetailPageActivity page = open();
        TextView content = WeiboDetailPageActivity.getContent(page);
        // The post's text carries UrlClickSpan spans, and exactly one is expected.
        UrlClickSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), UrlClickSpan.class);
        assertEquals(1, links.length);
        // Calling onClick directly runs the span's action the way a tap would.
        links[0].onClick(content);
        assertEquals(PersonDetailPageActivity.class.getName(), nextScreen(page));
    }
}
