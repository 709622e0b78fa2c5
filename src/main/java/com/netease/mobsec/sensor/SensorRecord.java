/*
 * Plain holder pairing a timestamp with a text label, with getters and setters and no checks.
 */
package com.netease.mobsec.sensor;

public class SensorRecord
{
    public long timestamp;
    public String label;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
