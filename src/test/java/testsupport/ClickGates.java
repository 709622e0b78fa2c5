/*
 * Resets the app's three click debouncers (the listener flag, the last-click time and
 * ButterKnife's private static flag) to their open state, so the first tap of a test is never
 * swallowed.
 */
package testsupport;

import java.lang.reflect.Field;

/**
 * The app's click debouncers keep static state that outlives a test (a re-enable task posted to the main looper is
 * dropped when the test ends, and each test's clock starts over): opens them again, as a user who waited would find.
 */
public final class ClickGates {
    private ClickGates() {
    }

    public static void open() {
        app.click.DebouncedClickListener.clickEnabled = true;
        app.util2.AppUtils.lastClickTime = 0;
        try {
            // ButterKnife's flag is private, so it is set by reflection; a missing field throws
            // IllegalStateException.
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
