/*
 * Serializable bean with a single text field. The field starts null and is read and written
 * through the getter and setter.
 */
package trenddata;

import java.io.Serializable;

/**
 * Data of the trend chart's total-code card (one text per row).
 */
public final class TotalCodeData implements Serializable {
    private String sampleData;

    public String getSampleData() {
        return sampleData;
    }

    public void setSampleData(String sampleData) {
        this.sampleData = sampleData;
    }
}
