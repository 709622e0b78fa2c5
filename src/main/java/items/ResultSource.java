/*
 * Single method: loadItems returns the items as an ItemList.
 */
package items;

/**
 * Loads the items of a list on demand (TaskRunnable kind 0).
 */
public interface ResultSource {
    ItemList loadItems();
}
