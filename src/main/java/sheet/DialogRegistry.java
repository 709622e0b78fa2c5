package sheet;

import java.util.HashMap;

/**
 * Registry keyed by activity; guarded by the class lock.
 */
public abstract class DialogRegistry {
  /**
   * A raw map; every access must hold the DialogRegistry.class lock.
   */
  public static final HashMap activities = new HashMap();
}
