/*
 * Carries a renderer's counters to run, which executes wherever RenderDispatcher posts it. run
 * follows dispatcher.player to its PlayerState and adapter, takes an entry from the adapter, and
 * submits that entry with the event code and the counters.
 */
package app.render;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import app.image.request.PlayerState;
import app.image.request.RendererContext;
import collector.ListAdapter;
import collector.ListEntry;

/**
 * Posted by RenderDispatcher (kind 0): hands the decoder counters of a disabled video renderer to
 * the player's adapter as event 1020 (video disabled).
 */
public final class DispatchTask implements Runnable {
    public final RenderDispatcher dispatcher;
    public final DecoderCounters counters;
    public final int kind;

    public DispatchTask(RenderDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The casts require player to be a RendererContext and the state's adapter to be a
        // ListAdapter; otherwise run throws ClassCastException.
        PlayerState state = ((RendererContext) dispatcher.player).state;
        ListAdapter adapter = (ListAdapter) state.adapter;
        ListEntry entry = adapter.obtainEntry();
        adapter.submit(entry, 1020, counters);
    }
}
