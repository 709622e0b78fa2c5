/*
 * Holds CACHE, a static ConcurrentHashMap that MessageDispatcher looks up by string key.
 */
package app.ui.common;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheHolder {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

    static {
        new HashMap();
    }
}
