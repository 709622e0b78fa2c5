/*
 * Runnable that hands a new Surface and its timestamp to the player's list adapter as an ItemTask.
 * If the player state already names that surface as its owner, it then sends a message. It reaches
 * the player state through the dispatcher's stored player, which must be a RendererContext.
 */
package app.render;

import android.view.Surface;

import app.image.request.ErrorMessage;
import app.image.request.PlayerState;
import app.image.request.RendererContext;
import collector.ListAdapter;
import collector.ListEntry;
import app.lottery.adapter2.ItemTask;

import media.util.Util;

public final class SurfaceUpdateTask implements Runnable {
    public final RenderDispatcher dispatcher;
    public final Object surface;
    public final long timeUs;

    public SurfaceUpdateTask(RenderDispatcher dispatcher, Surface surface, long timeUs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.timeUs = timeUs;
    }

    @Override
    public final void run() {
        RenderDispatcher rend = this.dispatcher;
        int flags = Util.FLAGS;
        RendererContext player = (RendererContext) rend.player;
        PlayerState actor = player.state;
        ListAdapter sender = (ListAdapter) actor.adapter;
        ListEntry toq = sender.obtainEntry();
        sender.submit(toq, 26, new ItemTask(toq, (Surface) surface, timeUs));
        // only notify when the surface is still the current one
        if (actor.owner == surface) {
            ErrorMessage sus = new ErrorMessage(4);
            actor.messenger.send(26, sus);
        }
    }
}
