/*
 * Preferences store fixed to the name passed to UserCache below. The private constructor means no
 * other class can create an SpUtil.
 */
package storage;

import app.ui.common.UserCache;

/**
 * The app's default preferences under the name the room screen uses; getInstance, putString and
 * getBoolean come from UserCache.
 */
public final class SpUtil extends UserCache {
    private SpUtil() {
        super("user_cache");
    }
}
