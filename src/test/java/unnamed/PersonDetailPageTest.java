/*
 * Opens the person screen for action "204" and checks its header, its timeline paged by the more
 * button, the link to the fans list, and how a reused timeline row is cleared. Both tests wait for
 * the timeline adapter, which is set once the first page has loaded. The same adapter object gains
 * the later pages, so the test keeps one reference and waits on its count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonDetailPageTest {
    @Test
    public void showsThePersonThenTheTimelineAPageAtATime() throws Exception {
        PersonDetailPageActivity page = ListScreens.open(PersonDetailPageActivity.class, ListScreens.action("204"));
        ListScreens.waitFor(() -> PersonDetailPageActivity.getTimelineView(page).getAdapter() != null);

        assertEquals("user1", PersonDetailPageActivity.getNameView(page).getText().toString());
        assertEquals("120", PersonDetailPageActivity.getFansCountView(page).getText().toString());
        assertEquals("Follow", PersonDetailPageActivity.getFollowButton(page).getText().toString());
        ListAdapter timeline = PersonDetailPageActivity.getTimelineView(page).getAdapter();
        // The stand-in's first page: three of the person's five posts.
        assertEquals(3, timeline.getCount());

        // The more button fetches the next page, which adds the last two posts.
        PersonDetailPageActivity.getTimelineMoreButton(page).performClick();
        ListScreens.waitFor(() -> timeline.getCount() == 5);
        assertEquals(5, timeline.getCount());
        // With all five posts shown, the more button hides.
        assertEquals(View.GONE, PersonDetailPageActivity.getTimelineMoreButton(page).getVisibility());

        PersonDetailPageActivity.getFansLayout(page).performClick();
        // Tapping the fans area opens the full list screen.
        assertEquals(CListFullActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A post without a forwarded status, bound to the row of one with it, keeps none of the forward's counts. */
    @Test
    public void anOwnPostOnTheRowOfAForwardShowsNoCounts() throws Exception {
        PersonDetailPageActivity page = ListScreens.open(PersonDetailPageActivity.class, ListScreens.action("204"));
        ListScreens.waitFor(() -> PersonDetailPageActivity.getTimelineView(page).getAdapter() != null);
        ListAdapter timeline = PersonDetailPageActivity.getTimelineView(page).getAdapter();
        // Row 1 is a forward; its comment text is the comment label followed by 2.
        View forward = timeline.getView(1, null, PersonDetailPageActivity.getTimelineView(page));
        assertEquals(page.getString(R.string.comment) + 2,
                ((TextView) forward.findViewById(R.id.CommentNumber)).getText().toString());
        // Passing the forward's row as convertView makes the adapter rebind that view for row 0,
        // so the counts must be cleared and not left over from the forward.
        View own = timeline.getView(0, forward, PersonDetailPageActivity.getTimelineView(page));
        assertEquals("", ((TextView) own.findViewById(R.id.CommentNumber)).getText().toString());
        assertEquals("", ((TextView) own.findViewById(R.id.ForwardNumber)).getText().toString());
    }
}
