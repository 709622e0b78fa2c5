/*
 * Keeps the latest readings of the accelerometer, orientation, gravity and light sensors as text.
 * start fetches the SensorManager and registers this object as listener for each matching sensor;
 * the framework then calls onSensorChanged, which overwrites one string field per sensor type, and
 * the getters return whatever was last stored. stop unregisters and drops the manager, so a later
 * start begins with a fresh lookup.
 */
package com.netease.mobsec.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class SensorCollector implements SensorEventListener {

    public final Context context;
    /**
     * Null before start, after stop, or when the system has no sensor service; stop uses it to
     * tell whether anything was registered.
     */
    public SensorManager sensorManager;

    /**
     * Each reading stays empty until its sensor delivers a first event, and keeps its last value
     * after stop.
     */
    public String accelerometerReading = "";
    public String orientationReading = "";
    public String gravityReading = "";
    public String lightReading = "";

    public SensorCollector(Context con) {
        context = con;
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    // Listens to the accelerometer, orientation, gravity and light sensors.
    public void start() {
        // Returns quietly, registering nothing, if the service or the sensor list is unavailable;
        // sensors of other types in the list are skipped.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }

        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        if (sensors == null) {
            return;
        }

        for (Sensor s : sensors) {
            if (s == null) {
                continue;
            }

            int type = s.getType();
            if (type == Sensor.TYPE_ACCELEROMETER || type == Sensor.TYPE_ORIENTATION
                    || type == Sensor.TYPE_GRAVITY || type == Sensor.TYPE_LIGHT) {
                if (sensorManager != null) {
                    // Every sensor of a wanted type is registered, so a device listing two
                    // accelerometers feeds both into the same field, the later event winning.
                    sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }
    }

    public String getAccelerometerReading() {
        return accelerometerReading;
    }

    public String getGravityReading() {
        return gravityReading;
    }

    public String getLightReading() {
        return lightReading;
    }

    public String getOrientationReading() {
        return orientationReading;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor s = event.sensor;
        if (s == null) {
            return;
        }

        int type = s.getType();
        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                // Three axis values are joined with commas, e.g. values 0.12, 9.78 and 0.05 give
                // "0.12,9.78,0.05"; only the first three entries are read.
                accelerometerReading = event.values[0] + "," + event.values[1] + "," + event.values[2];
                break;
            case Sensor.TYPE_ORIENTATION:
                orientationReading = event.values[0] + "," + event.values[1] + "," + event.values[2];
                break;
            case Sensor.TYPE_GRAVITY:
                gravityReading = event.values[0] + "," + event.values[1] + "," + event.values[2];
                break;
            case Sensor.TYPE_LIGHT:
                // The light sensor reports one value, so a reading of 120 becomes "120.0".
                lightReading = event.values[0] + "";
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    /* ignored */
    }
}
