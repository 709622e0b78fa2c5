/*
 * Posts decoder counter events to a Handler. It also keeps the renderer context as a
 * PlayerControl, which SurfaceUpdateTask casts back to RendererContext.
 */
package app.render;

import android.os.Handler;

import app.image.request.RendererContext;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class RenderDispatcher
{

    public final Handler handler;
    public final PlayerControl player;
    
    public RenderDispatcher(Handler handler, RendererContext rend)
    {
        this.handler = handler;
        player = rend;
    }

    public final void dispatchEvent(final DecoderCounters ev)
    {
        synchronized (ev) {
    
        }
        
        // With a null handler the event is dropped, not delivered on the caller's thread.
        if (handler != null) {
            handler.post(new DispatchTask(this, ev, 0));
        }
    }

}
