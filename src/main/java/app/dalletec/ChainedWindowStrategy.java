/*
 * Applies two window configurations in order to the same window: the inherited UserManager one
 * built with (1, 0), then a delegate UserManager built with (0, 0).
 */
package app.dalletec;

import android.view.Window;

/**
 * 多策略链：先用内置实现，再用 {@code delegate} 实现。
 */
public final class ChainedWindowStrategy extends UserManager {

    public final UserManager delegate;

    public ChainedWindowStrategy() {
        super(1, 0);
        this.delegate = new UserManager(0, 0);
    }

    @Override
    public void configureWindow(final Window window) {
        super.configureWindow(window);
        this.delegate.configureWindow(window);
    }
}
