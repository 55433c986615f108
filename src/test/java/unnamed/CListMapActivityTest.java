/*
 * Opens the map channel for action "110" with ApiServer answering, and checks its shop marks, its
 * centre and its title, then drives the locate button with a faked GPS fix. openMap waits for
 * shopOverlay, which is set once the shops are loaded, so the tests read the marks only after it
 * exists. mapView is static on the activity and is read through the class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CListMapActivityTest {
    @After
    public void tearDown() {
        // Stops ApiServer after each test so it is not left running.
        ApiServer.stop();
    }

    /** The shops channel, opened with ActionDispatcher's intent, its shops loaded. */
    private static CListMapActivity openMap() throws Exception {
        CListMapActivity map = ListScreens.open(CListMapActivity.class, ListScreens.action("110"));
        ListScreens.waitFor(() -> map.shopOverlay != null);
        return map;
    }

    @Test
    public void marksOneItemPerShopAndCentresOnTheFirst() throws Exception {
        CListMapActivity map = openMap();
        assertEquals(4, map.listResult.items.size());
        // Three of the four listed items have a position, so one item gets no mark.
        assertEquals("one mark per shop with a position", 3, map.shopOverlay.size());
        // The centre equals the first mark's point, compared in microdegrees.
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
        // The fix is set on the shadow LocationManager before the tap so the tap can find it.
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        CListMapActivity.getLocationButton(map).performClick();
        // Runs the work the tap posted to the main looper before the centre is read.
        ShadowLooper.idleMainLooper();
        // E6 values are degrees times one million: 31.5 becomes 31500000 and 121.25 becomes
        // 121250000.
        assertEquals(31500000, CListMapActivity.mapView.getMapCenter().getLatitudeE6());
        assertEquals(121250000, CListMapActivity.mapView.getMapCenter().getLongitudeE6());

        CListMapActivity.getLocationButton(map).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("a second tap turns locating off", map.locationClient.isStarted());
    }
}
