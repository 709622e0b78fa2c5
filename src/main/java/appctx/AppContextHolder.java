/*
 * Captures the application context of the app reported by Utils once, at construction. instance is
 * a plain static field that this class leaves to callers to set.
 */
package appctx;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Holds the application context for code that has no context of its own. */
public final class AppContextHolder {
    public static AppContextHolder instance;
    public final Context context;

    public AppContextHolder() {
        context = Utils.getApp().getApplicationContext();
    }
}
