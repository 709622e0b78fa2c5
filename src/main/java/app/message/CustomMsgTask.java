/*
 * A Runnable whose work is chosen by kind. The first constructor fills the fields of a
 * group-message job and the second those of a download job, and run reads only the set that kind
 * selects. Kind 3 passes the message to GroupCustomMsgListener; every other kind runs the
 * download.
 */
package app.message;

import com.quanelin.im.GroupCustomMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.room.view.RoomCarsSvgaLoader;
import app.svga.DownloadListener;
import app.svga.DownloadOptions;

/**
 * Work handed to another thread. Kind 3 handles a custom IM group message; kind 4 downloads an
 * animation file and gives the stream (or the failure) to its listener.
 */
public final class CustomMsgTask implements Runnable {
    public final int kind;
    private String msgID;
    private String groupID;
    private V2TIMGroupMemberInfo sender;
    private byte[] customData;
    private RoomCarsSvgaLoader loader;
    private URL url;
    private DownloadListener listener;
    private DownloadOptions options;

    public CustomMsgTask(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData, int kind) {
        this.kind = kind;
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.customData = customData;
    }

    public CustomMsgTask(RoomCarsSvgaLoader loader, URL url, DownloadListener listener, DownloadOptions options, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.url = url;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void run() {
        if (kind == 3) {
            GroupCustomMsgListener.handleGroupCustomMessage(msgID, groupID, sender, customData);
            return;
        }
        // Missing options fall back to a default DownloadOptions, whose timeouts and cache flag
        // are then applied.
        DownloadOptions opts = options != null ? options : new DownloadOptions();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(opts.connectTimeoutMs);
            connection.setReadTimeout(opts.readTimeoutMs);
            connection.setUseCaches(opts.useCache);
            // The stream is closed as soon as onComplete returns, so the listener must read it
            // fully inside that call.
            try (InputStream in = connection.getInputStream()) {
                if (listener != null) {
                    listener.onComplete(in);
                }
            }
        } catch (Exception e) {
            // Any exception here, including one thrown by onComplete itself, is reported once to
            // onFailure.
            if (listener != null) {
                listener.onFailure(e);
            }
        } finally {
            // Runs on success and failure alike, releasing the connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
