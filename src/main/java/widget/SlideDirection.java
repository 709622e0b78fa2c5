/*
 * The two horizontal directions a swipe can take.
 */
package widget;

/** Direction of the swipe that clears a ClearScreenLayout. */
public enum SlideDirection {
    LEFT,
    RIGHT
}
