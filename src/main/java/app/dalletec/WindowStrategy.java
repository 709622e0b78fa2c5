/*
 * A singleton that hands a window to the shared strategy. When WindowStrategyFactory.strategy is
 * unset, the window is left as it is.
 */
package app.dalletec;

import android.view.Window;

/**
 * Last step of the status-bar styling of every screen: hands the window to the strategy chosen
 * for this device (WindowStrategyFactory.strategy).
 */
public final class WindowStrategy {

    public static final WindowStrategy instance = new WindowStrategy();

    public final void apply(Window window) {
        if (WindowStrategyFactory.strategy != null) {
            WindowStrategyFactory.strategy.configureWindow(window);
        }
    }
}
