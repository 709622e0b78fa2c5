/*
 * Holds the idle state as one shared constant; the private constructor keeps the class from being
 * instantiated.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The state a refresh layout is in when it is idle; any other state means a refresh or load is
 * still running.
 */
public final class RefreshStatus {
    public static final RefreshState expectedState = RefreshState.None;

    private RefreshStatus() {
    }
}
