package listener;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * Hears the state changes of a refresh layout (pull, release, refreshing, finish, ...).
 */
public interface RefreshStateListener extends OnStateChangedListener {
}
