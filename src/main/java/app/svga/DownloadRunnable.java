package app.svga;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import app.util4.MediaHelper;
import app.value.BooleanBox;

/**
 * Downloads an animation file in the background: the bytes end in data, or the failure in error,
 * and the listener (if any) hears the one or the other.
 */
public final class DownloadRunnable implements Runnable {
    public final MediaHelper owner;
    public final URL url;
    public final DownloadOptions task;
    public final BooleanBox box;
    public final DownloadListener listener;
    public volatile byte[] data;
    public volatile IOException error;

    public DownloadRunnable(MediaHelper owner, URL url, DownloadOptions task, BooleanBox box, DownloadListener listener) {
        this.owner = owner;
        this.url = url;
        this.task = task;
        this.box = box;
        this.listener = listener;
    }

    @Override
    public void run() {
        try (InputStream in = openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            error = e;
        }
        if (listener != null) {
            if (error != null) {
                listener.onFailure(error);
            } else {
                listener.onComplete(new ByteArrayInputStream(data));
            }
        }
    }

    /** Opens the url with the options' connect and read timeouts (the defaults without options). */
    private InputStream openStream() throws IOException {
        DownloadOptions options = task != null ? task : new DownloadOptions();
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(options.connectTimeoutMs);
        connection.setReadTimeout(options.readTimeoutMs);
        return connection.getInputStream();
    }
}
