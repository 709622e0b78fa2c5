/*
 * Static-only helpers; the private constructor blocks instances. getInstance and getGson hand out
 * one Gson shared by every caller, which Gson allows across threads.
 */
package json;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.Map;

import xazqcu.vlehgz.ioxfay.R;

/**
 * The app's shared Gson, emptiness checks for values from the server, the activity behind a
 * context, and the VIP / user-level badge pictures.
 */
public final class GsonHolder {
    public static final Gson gson = new Gson();

    private GsonHolder() {
    }

    public static Gson getInstance() {
        return gson;
    }

    public static Gson getGson() {
        return gson;
    }

    /** True for null, an empty text, collection, map or array. */
    public static boolean isEmpty(Object value) {
        // Any type not checked below, such as a number or a bean, counts as not empty.
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map) value).isEmpty();
        }
        // Reflection covers primitive arrays too, which cannot be cast to Object[]; for example,
        // new int[0] is empty.
        if (value.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(value) == 0;
        }
        return false;
    }

    /**
     * Exact negation of isEmpty, so null gives false.
     */
    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /** Same test as isEmpty: true when there is nothing to use. */
    public static boolean isValid(Object value) {
        return isEmpty(value);
    }

    /** The room hides the guard tab when it has no room data. */
    public static boolean shouldHideGuard(Object room) {
        // Only null counts as missing; a room object that is present still shows the tab.
        return room == null;
    }

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; an application context or a
        // plain Context ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Badge of a VIP level. */
    public static int getVipIcon(int vip) {
        return R.drawable.ic_vip_badge;
    }

    /** Badge of a user level; 0 (no badge) below level 1. */
    public static int levelIcon(int level) {
        // Every positive level shares one badge; level 0 or a negative level gives 0, which
        // callers can treat as no image.
        return level > 0 ? R.drawable.ic_level_badge : 0;
    }
}
