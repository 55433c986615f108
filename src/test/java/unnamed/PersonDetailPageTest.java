package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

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

        PersonDetailPageActivity.getTimelineMoreButton(page).performClick();
        ListScreens.waitFor(() -> timeline.getCount() == 5);
        assertEquals(5, timeline.getCount());
        assertEquals(View.GONE, PersonDetailPageActivity.getTimelineMoreButton(page).getVisibility());

        PersonDetailPageActivity.getFansLayout(page).performClick();
        assertEquals(CListFullActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
