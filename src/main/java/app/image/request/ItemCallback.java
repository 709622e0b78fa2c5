/*
 * Callback told that the item at an index changed, with a value.
 */
package app.image.request;

public interface ItemCallback {
    void onItemChanged(int i, Object obj);
}
