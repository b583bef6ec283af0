// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The accelerometer test: it passes once a reading differs from the first one by more than 1 m/s2 on some axis (the
 * phone was moved), and fails at once on a device without an accelerometer. It starts listening when made.
 */
public class AccelerometerChecker implements SensorEventListener {

    public interface SensorResultListener {
        void onSuccess();

        void onFail();
    }

    private final SensorManager manager;
    private final SensorResultListener listener;
    private float[] first;

    public AccelerometerChecker(Context context, SensorResultListener listener) {
        this.listener = listener;
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            listener.onFail();
        } else {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (first == null) {
            first = event.values.clone();
            return;
        }
        for (int i = 0; i < Math.min(3, event.values.length); i++) {
            if (Math.abs(event.values[i] - first[i]) > 1f) {
                manager.unregisterListener(this);
                listener.onSuccess();
                return;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
