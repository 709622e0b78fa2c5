/*
 * Serializable bean with a single text field. The field starts null and is read and written
 * through the getter and setter.
 */
package trenddata;

import java.io.Serializable;

/**
 * Data of the trend chart's sum-total card (one text per row).
 */
public final class SumTotalData implements Serializable {
    private String sampleData;

    public String getSampleData() {
        return sampleData;
    }

    public void setSampleData(String sampleData) {
        this.sampleData = sampleData;
    }
}
