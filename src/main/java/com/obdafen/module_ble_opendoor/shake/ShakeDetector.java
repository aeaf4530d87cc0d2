/*
 * Reports a shake by watching the change in accelerometer readings over time. The constructor
 * registers for readings right away. Each reading is dropped if it arrives within 100 ms of the
 * last one that was processed. Otherwise its change from the previous reading is turned into a
 * speed, and the listener is told when that speed reaches the threshold. The last readings and
 * time are shared state between calls.
 */
package com.obdafen.module_ble_opendoor.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private Context context;
    // 速度阈值
    private static final int SPEED_SHRESHOLD = 5000;
    // 两次检测的时间间隔
    private static final int UPTATE_INTERVAL_TIME = 100;
    // 传感器管理器
    private SensorManager sensorManager;
    // 传感器
    private Sensor accelerometer;
    /**
     * setOnShakeListener must be called before any reading passes the threshold, because onShake
     * is invoked without a check.
     */
    private OnShakeListener shakeListener;
    // 上次检测时间
    private long lastShakeTime;


    private float lastX;
    private float lastY;
    private float lastZ;

    public ShakeDetector(Context context) {
        this.context = context;
        start();
    }


    /**
     * Registers at SENSOR_DELAY_GAME, and only if the device has an accelerometer; without one, no
     * events ever arrive.
     */
    public void start() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Unregisters this listener from every sensor it was registered for on this SensorManager.
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        long currentUpdateTime = System.currentTimeMillis();
        // On the first reading lastShakeTime is 0, so the interval is the whole epoch time. That
        // makes the computed speed close to 0, which keeps the zeroed lastX/Y/Z from causing a
        // false shake.
        long timeInterval = currentUpdateTime - lastShakeTime;
        if (timeInterval < UPTATE_INTERVAL_TIME) {
            return;
        }
        lastShakeTime = currentUpdateTime;
        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // Example: deltas of 30, 40 and 0 give a magnitude of 50. Over 100 ms that is 50 / 100 *
        // 10000 = 5000, which meets the threshold; over 150 ms it is about 3333, which does not.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        if (speed >= SPEED_SHRESHOLD) {
            shakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    public void setOnShakeListener(OnShakeListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    public interface OnShakeListener {
        public void onShake();
    }


}
