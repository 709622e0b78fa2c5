/*
 * Download hook for the room cars SVGA play view that runs each download on its own new thread and
 * records that thread on the view.
 */
package app.room.view;

import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;

import java.net.URL;

import app.callback.CancelAction;
import app.message.CustomMsgTask;
import app.svga.DownloadListener;
import app.svga.DownloadOptions;
import app.util4.MediaHelper;

public final class RoomCarsSvgaLoader extends MediaHelper {
    public final RoomCarsSVGAPlayViewC playView;
    
    public RoomCarsSvgaLoader(RoomCarsSVGAPlayViewC view) {
        playView = view;
    }
    
    @Override
    public CancelAction downloadAsync(URL url, DownloadListener listener, DownloadOptions options) {
        CustomMsgTask runnable = new CustomMsgTask(this, url, listener, options, 4);
        Thread thread = new Thread(runnable);
        // The thread is stored before it starts, so the view holds it as soon as it runs; the
        // method hands back null instead of a cancel handle.
        playView.loadThread = thread;
        thread.start();
        return null;
    }
}
