/*
 * Plain mutable record with no behaviour. Fields start at 0 and false, so a new item is in no
 * group and not fixed.
 */
package app.listing;

/**
 * A full-span entry of a staggered list: its adapter position, the span group it belongs to
 * (0 none) and whether it is fixed across every group.
 */
public class ListItem {
    public int position;
    public int group;
    public boolean fixed;
}
