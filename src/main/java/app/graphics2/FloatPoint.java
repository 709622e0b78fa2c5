/*
 * Immutable pair of float coordinates, fixed once by the constructor.
 */
package app.graphics2;

//浮点类型的座标点
public final class FloatPoint {

    public final float pointX;
    public final float pointY;

    public FloatPoint(float x, float y) {
        this.pointX = x;
        this.pointY = y;
    }
}
