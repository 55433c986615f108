package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.MapCardActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CListMapActivityTest {
    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** The shops channel with showMap "1", opened with ActionDispatcher's intent, its shops loaded. */
    private static CListMapActivity openMap() throws Exception {
        Context ctx = new SettingsContext(RuntimeEnvironment.getApplication()).set(R.string.showMap, "1");
        Intent intent = ActionDispatcher.createIntent(ctx, ListScreens.action("110"), "");
        assertEquals(CListMapActivity.class.getName(), intent.getComponent().getClassName());
        CListMapActivity map = Robolectric.buildActivity(CListMapActivity.class, intent).setup().get();
        ListScreens.waitFor(() -> map.shopOverlay != null);
        return map;
    }

    @Test
    public void marksOneItemPerShopAndCentresOnTheFirst() throws Exception {
        CListMapActivity map = openMap();
        assertEquals(map.listResult.items.size(), map.shopOverlay.size());
        assertEquals(4, map.shopOverlay.size());
        assertEquals(map.shopOverlay.getItem(0).getPoint().getLatitudeE6(), CListMapActivity.mapView.getMapCenter().getLatitudeE6());
        assertEquals(map.shopOverlay.getItem(0).getPoint().getLongitudeE6(), CListMapActivity.mapView.getMapCenter().getLongitudeE6());
        assertEquals("Shops nearby", map.titleText.getText().toString());
    }

    @Test
    public void aReportedLocationMovesTheCentre() throws Exception {
        CListMapActivity map = openMap();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        CListMapActivity.getLocationButton(map).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(31500000, CListMapActivity.mapView.getMapCenter().getLatitudeE6());
        assertEquals(121250000, CListMapActivity.mapView.getMapCenter().getLongitudeE6());

        CListMapActivity.getLocationButton(map).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("a second tap turns locating off", map.locationClient.isStarted());
    }

    @Test
    public void aMarkShowsItsNameAndThenOpensTheShopCard() throws Exception {
        CListMapActivity map = openMap();
        map.shopOverlay.onTap(1);
        assertEquals(View.VISIBLE, CListMapActivity.popView.getVisibility());
        assertEquals("Shop 2", ((TextView) CListMapActivity.popView.findViewById(R.id.title)).getText().toString());

        map.shopOverlay.onTap(1);
        Intent opened = shadowOf(map).getNextStartedActivity();
        assertEquals(MapCardActivity.class.getName(), opened.getComponent().getClassName());
        MapCardActivity card = Robolectric.buildActivity(MapCardActivity.class, opened).setup().get();
        assertEquals("Shop 2", card.titleText.getText().toString());
        assertEquals("2 Main Street", ((TextView) card.findViewById(R.id.addressText)).getText().toString());
        card.findViewById(R.id.layout_phone).performClick();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-5555-0102", dial.getDataString());
    }
}
