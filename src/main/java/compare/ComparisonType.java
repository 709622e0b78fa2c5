package compare;

import java.util.Comparator;

/**
 * How two lifecycle events are ordered when a provider waits for an end event.
 */
public interface ComparisonType extends Comparator<Object> {
}
