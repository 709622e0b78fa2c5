/*
 * Wraps one SharedPreferences file per name and keeps each wrapper in a static map, so every
 * getter for a name returns the same instance. The methods with other names only forward to
 * getString, putString, putInt or getCache.
 */
package app.ui.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value store of the signed-in user's data (token, server line under "BASE_URL_KEY", phone,
 * balance, read notices...), kept in SharedPreferences so it outlives the process. getInstance()
 * is the default store; getCache(name) a named one (the login flag lives in "BASE_URL_KEY").
 */
public class UserCache {
    private static final String DEFAULT_NAME = "user_cache";
    /**
     * Filled lazily by getCache and never cleared; keyed by the preferences file name.
     */
    private static final Map<String, UserCache> CACHES = new HashMap<>();

    public final SharedPreferences preferences;
    /** Same preferences as {@link #preferences}. */
    public final SharedPreferences prefs;

    protected UserCache(String name) {
        preferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
        prefs = preferences;
    }

    public static UserCache getInstance() {
        return getCache(DEFAULT_NAME);
    }

    public static UserCache getInstance(String name) {
        return getCache(name);
    }

    /**
     * synchronized, so two threads asking for a new name at the same moment cannot make two
     * wrappers.
     */
    public static synchronized UserCache getCache(String name) {
        UserCache cache = CACHES.get(name);
        if (cache == null) {
            cache = new UserCache(name);
            CACHES.put(name, cache);
        }
        return cache;
    }

    public static UserCache getCacheManager(String name) {
        return getCache(name);
    }

    /** The stored string, or "" when the key was never written. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String get(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    /** Stores the value as text (numbers too), so getString reads it back. */
    public void put(String key, Object value) {
        // A null value is stored as "", any other value as its String.valueOf text; for example,
        // 12.5 becomes "12.5".
        preferences.edit().putString(key, value == null ? "" : String.valueOf(value)).apply();
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background. SharedPreferences
        // treats a null value as a removal, after which getString returns "".
        preferences.edit().putString(key, value).apply();
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void putInt(int value, String key) {
        // Stored as an int, so reading the same key with getString fails with ClassCastException.
        preferences.edit().putInt(key, value).apply();
    }

    public void setInt(int value, String key) {
        putInt(value, key);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /** When the IM signature expires; 0 forces a new one at the next IM login. */
    public void setExpiryAfter(Long expiryAfter) {
        // A null expiry is saved as 0.
        preferences.edit().putLong("ExpiryAfter", expiryAfter == null ? 0L : expiryAfter).apply();
    }
}
