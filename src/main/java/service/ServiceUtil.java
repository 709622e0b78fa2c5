/*
 * Thin static wrapper over Context.getSystemService(Class) that returns the result as Object; it
 * is null when no service of that class is known.
 */
package service;

import android.content.Context;

/**
 * Looks up a system service by its class.
 */
public final class ServiceUtil {

    private ServiceUtil() {
    }

    public static Object getSystemService(Context context, Class<?> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
