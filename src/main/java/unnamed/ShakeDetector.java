/*
 * Turns accelerometer readings into shake callbacks. setOnShakeListener names the receiver, and
 * start registers this object with the sensor service at game rate. Each reading whose vector
 * length exceeds THRESHOLD calls onShake, and stop unregisters the object. Readings that arrive
 * while no listener is set are dropped.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer while started; a reading past the threshold (about twice gravity)
 * counts as one shake.
 */
public final class ShakeDetector implements SensorEventListener {
    /**
     * Twice standard gravity is about 19.6 m/s². A phone lying still reads about 9.8, so it does
     * not trigger.
     */
    static final float THRESHOLD = 2 * SensorManager.GRAVITY_EARTH;

    private final SensorManager sensorManager;
    private ShakeController listener;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public final void setOnShakeListener(ShakeController listener) {
        this.listener = listener;
    }

    public final void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A device with no accelerometer gets no registration, so no shake is ever reported there.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public final void stop() {
        sensorManager.unregisterListener(this);
    }

    public final void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // For example, x=15, y=10, z=9.8 gives sqrt(225+100+96)=sqrt(421)≈20.5, which is over 19.6
        // and fires. Every reading above the threshold fires, with no debounce between them.
        if (listener != null && Math.sqrt(x * x + y * y + z * z) > THRESHOLD) {
            listener.onShake();
        }
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
