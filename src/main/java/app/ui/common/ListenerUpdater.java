/*
 * Applies one change to an ActivityListenerMap's per-Activity listener lists: type 0 adds listener
 * under activity, and any other type removes it.
 */
package app.ui.common;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerUpdater implements Runnable {

    public final int type;
    public final ActivityListener listener;
    public final ActivityListenerMap owner;
    public final Activity activity;

    public ListenerUpdater(final ActivityListenerMap owner,
                    final Activity activity,
                    final ActivityListener listener,
                    final int type) {
        this.type = type;
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                final ConcurrentHashMap<Activity, List<ActivityListener>> listenerMap = owner.listeners;
                List<ActivityListener> listeners = listenerMap.get(activity);
                // The first listener for an activity creates its list, a CopyOnWriteArrayList so
                // the list can be iterated while it is being changed. Adding a listener that is
                // already present returns without making a second entry.
                if (listeners == null) {
                    listeners = new CopyOnWriteArrayList<>();
                    listenerMap.put(activity, listeners);
                } else if (listeners.contains(listener)) return;
                listeners.add(listener);
                return;
            default:
                listeners = owner.listeners.get(activity);
                // Removing from a missing or empty list does nothing, and a list that becomes
                // empty stays in the map.
                if (listeners == null || listeners.isEmpty()) return;
                listeners.remove(listener);
                return;
        }
    }
}
