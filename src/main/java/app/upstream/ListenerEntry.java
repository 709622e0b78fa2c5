/*
 * Pairs a listener with the handler its events run on; a released flag lets code that already
 * posted an event skip delivering it.
 */
package app.upstream;

import android.os.Handler;

import app.lottery.adapter2.ItemListener;

/**
 * One registered listener and the handler its events are posted on. released is set when the
 * listener is removed, so events already posted are dropped.
 */
public final class ListenerEntry {
    public final Handler handler;
    public final ItemListener listener;
    public boolean released;

    public ListenerEntry(Handler handler, ItemListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
