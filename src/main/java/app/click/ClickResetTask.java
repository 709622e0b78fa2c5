/*
 * When run, sets DebouncedClickListener's shared static flag back to true.
 */
package app.click;

public final class ClickResetTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        DebouncedClickListener.clickEnabled = true;
    }
}
