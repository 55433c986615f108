/*
 * Feeds fake accelerometer readings to the shake screen and checks that only a strong reading
 * starts a load, that the card drawn from the server shows a person or an album, and that tapping
 * the card opens its screen. Each test registers the sensor with the shadow SensorManager before
 * the activity opens, so the screen finds an accelerometer when it starts listening. Readings are
 * then pushed to every registered listener synchronously, so the loading flag can be checked right
 * after each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CShakeActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void onlyAShakePastTheThresholdLoadsACardThatRunsItsAction() throws Exception {
        // newInstance builds a Sensor that Robolectric can report, since one cannot be constructed
        // directly.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf((SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        // Action "118" yields person cards, and "119" in the next test yields an album card.
        CShakeActivity page = ListScreens.open(CShakeActivity.class, ListScreens.action("118"));

        // At rest the accelerometer reads gravity alone.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0.5f, 9.8f}).build());
        assertFalse(CShakeActivity.isLoading(page));

        // Adding x 15 and y 12 to gravity gives a total of about 21.6 m/s² (the root of 225 + 144
        // + 96.04), far above the rest reading of about 9.8. The loading flag is set at once,
        // before the server answers.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {15f, 12f, 9.8f}).build());
        assertTrue(CShakeActivity.isLoading(page));
        ListScreens.waitFor(() -> CShakeActivity.getResultLayout(page).getVisibility() == View.VISIBLE);
        String name = CShakeActivity.getPersonName(page).getText().toString();
        // Either name may come back, so both are accepted.
        assertTrue(name, name.equals("user1") || name.equals("user2"));

        // Tapping the person card starts the person's detail screen; getNextStartedActivity
        // reports that intent without running it.
        CShakeActivity.getPersonInfo(page).performClick();
        assertEquals(PersonDetailPageActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShakenAlbumShowsItsPictureAndOpensIt() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf((SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        CShakeActivity page = ListScreens.open(CShakeActivity.class, ListScreens.action("119"));

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {15f, 12f, 9.8f}).build());
        ListScreens.waitFor(() -> CShakeActivity.getResultLayout(page).getVisibility() == View.VISIBLE);
        // The album's own picture arrives in place of the placeholder.
        ListScreens.waitFor(() -> ((BitmapDrawable) CShakeActivity.getAlbumPic(page).getDrawable()).getBitmap() != null);

        // The album card opens as a grid list.
        CShakeActivity.getAlbumInfo(page).performClick();
        assertEquals(CListGridActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
