/*
 * UserCache subclass that adds no behaviour. Its one constructor is private, so stores come from
 * the inherited static getters.
 */
package app.ui.common;

/**
 * The user cache under the name the login screen uses: CacheManager.getInstance() and
 * CacheManager.getCache(name) are the same stores as UserCache's.
 */
public class CacheManager extends UserCache {
    private CacheManager(String name) {
        super(name);
    }
}
