/*
 * Looks up ActivityThread and its two non-public performStopActivity overloads once, when the
 * class loads, and keeps them as static handles; isAvailable reports whether either one was found.
 */
package app.util3;

import android.app.Activity;
import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Reflective handles on ActivityThread's stop methods, used to stop an activity that is being
 * recreated. Either may be null where the platform lacks it.
 */
public final class ActivityRecreator {
    /**
     * Declared first because static fields initialise in text order and findMethod reads this
     * field; placed after the method fields, it would still be null when they are set.
     */
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Method performStopWithReason = findMethod(IBinder.class, boolean.class, String.class);
    public static final Method performStop = findMethod(IBinder.class, boolean.class);

    private ActivityRecreator() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            // Throwable rather than only ClassNotFoundException, so any lookup failure leaves a
            // null handle instead of making class loading fail.
            return null;
        }
    }

    private static Method findMethod(Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("performStopActivity", parameterTypes);
            // The method is not public; setAccessible lets it be invoked.
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Whether an activity can be stopped through these handles.
     */
    public static boolean isAvailable(Activity activity) {
        // Only checks that a handle exists; nothing about the activity's own state is examined.
        return activity != null && (performStopWithReason != null || performStop != null);
    }
}
