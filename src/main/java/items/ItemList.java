package items;

import java.util.ArrayList;

/**
 * The items a result source loaded, in order.
 */
public class ItemList extends ArrayList<Object> {
}
