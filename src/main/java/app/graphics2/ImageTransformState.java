/*
 * Mutable translation and scale record with a dirty flag; both scales start at 1.
 */
package app.graphics2;

//图片变换状态的可变容器，缩放默认为 1
public final class ImageTransformState {

    public boolean dirty;
    public float translateX;
    public float translateY;
    public float scaleX = 1F;
    public float scaleY = 1F;
}
