/*
 * Opens the goods detail screen for action "202" and checks its fields, which of its buttons show,
 * and that the buy button leads to the payment list. The test waits until the name view has text,
 * because the page fills in only after the server answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommodityDetailPageTest {
    @Test
    public void showsTheGoodsAndOnlyTheButtonsWhoseActionsItGives() throws Exception {
        CommodityDetailPageActivity page = ListScreens.open(CommodityDetailPageActivity.class, ListScreens.action("202"));
        ListScreens.waitFor(() -> CommodityDetailPageActivity.getNameView(page).getText().length() > 0);

        assertEquals("Lucky goods", CommodityDetailPageActivity.getNameView(page).getText().toString());
        // The strike price view shows the price text as the server sends it, "$29".
        assertEquals("$29", CommodityDetailPageActivity.getStrikePriceView(page).getText().toString());
        assertEquals(2, CommodityDetailPageActivity.getGoodsListView(page).getAdapter().getCount());
        // The option button has a description but no action: it stays hidden.
        assertEquals(View.GONE, CommodityDetailPageActivity.getOptionButton(page).getVisibility());
        // The extra view and the buy button have actions, so both show.
        assertEquals(View.VISIBLE, CommodityDetailPageActivity.getExtraView(page).getVisibility());
        assertEquals(View.VISIBLE, CommodityDetailPageActivity.getBuyButton(page).getVisibility());

        CommodityDetailPageActivity.getBuyButton(page).performClick();
        // The shadow records the tap's intent instead of running it, so the next started activity
        // is the payment screen.
        assertEquals(PaylistActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
