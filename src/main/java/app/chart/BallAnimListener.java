/*
 * Marker interface whose one static helper gives the colour name for chain labels.
 */
package app.chart;

/**
 * Listener given to the head node of a chart's label chain (ChartDataList). Chain labels are not
 * balls, so their colour is none: the code adapter shows an empty colour name in white.
 */
public interface BallAnimListener {
    static String defaultColor() {
        return "";
    }
}
