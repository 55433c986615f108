package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommodityDetailPageTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheGoodsAndOnlyTheButtonsWhoseActionsItGives() throws Exception {
        CommodityDetailPageActivity page = Screens.open(ctx, CommodityDetailPageActivity.class, 202);
        Screens.until(() -> CommodityDetailPageActivity.getNameView(page).getText().length() > 0);

        assertEquals("Lucky goods", CommodityDetailPageActivity.getNameView(page).getText().toString());
        assertEquals("$29", CommodityDetailPageActivity.getStrikePriceView(page).getText().toString());
        assertEquals(2, CommodityDetailPageActivity.getGoodsListView(page).getAdapter().getCount());
        // The option button has a description but no action: it stays hidden.
        assertEquals(View.GONE, CommodityDetailPageActivity.getOptionButton(page).getVisibility());
        assertEquals(View.VISIBLE, CommodityDetailPageActivity.getExtraView(page).getVisibility());
        assertEquals(View.VISIBLE, CommodityDetailPageActivity.getBuyButton(page).getVisibility());

        CommodityDetailPageActivity.getBuyButton(page).performClick();
        assertEquals(PaylistActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
