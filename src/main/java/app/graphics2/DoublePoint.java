/*
 * Immutable holder of two double values, width and height, fixed at construction.
 */
package app.graphics2;

//双精度浮点类型的座标点
public final class DoublePoint {

    public final double width;
    public final double height;

    public DoublePoint(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
