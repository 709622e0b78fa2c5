/*
 * Implements the empty ToastUtil interface. INSTANCE is the one shared object.
 */
package app.toast;

/**
 * The shared loader that hands every model on unchanged.
 */
public final class DefaultToasts implements ToastUtil {
    public static final DefaultToasts INSTANCE = new DefaultToasts();
}
