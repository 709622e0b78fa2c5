/*
 * Map from key to view model whose clear notifies each model before emptying.
 */
package viewmodel;

import java.util.HashMap;

/**
 * The ViewModels of one screen, by key; clear() drops them all.
 */
public final class ViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();

    public final void clear() {
        // An exception from one model's onCleared stops the loop and leaves the map full.
        for (ViewModel model : map.values()) {
            model.onCleared();
        }
        map.clear();
    }
}
