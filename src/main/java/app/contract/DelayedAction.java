/*
 * showGameList calls both onGuardsLoaded and onRoomDataLoaded with the same reply. Each defaults
 * to doing nothing, so an implementer overrides just the one it uses.
 */
package app.contract;

import app.bean.GameListRsp;
import roomview.GameListView;

/**
 * View of the guard options of a room (the open-guard page and the open-guard dialog). The guard
 * list reply reaches the page as onGuardsLoaded and the dialog as onRoomDataLoaded.
 */
public interface DelayedAction extends GameListView {

    default void onGuardsLoaded(GameListRsp response) {
    }

    default void onRoomDataLoaded(GameListRsp response) {
    }

    @Override
    default void showGameList(GameListRsp response) {
        onGuardsLoaded(response);
        onRoomDataLoaded(response);
    }
}
