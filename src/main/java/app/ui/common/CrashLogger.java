package app.ui.common;

/**
 * CrashLogger shall print the crash logs for the current App
 */
public final class CrashLogger implements Thread.UncaughtExceptionHandler {

    /**
     * Prints only the throwable's toString, without its stack trace; the thread argument is not
     * used.
     */
    @Override public final void uncaughtException(final Thread t,final Throwable e) {
        System.out.println(e);
    }
}
