/*
 * Two-way RTSP message channel over a Socket. open stores the socket, builds a RequestParams
 * sender on its output stream, and starts a TrackOwner receiver on its input stream through the
 * Loader. sendRequest encodes a message with CHARSET on the caller's thread and posts the write to
 * the sender's handler, so it needs open first. close shuts down the sender, loader and socket at
 * most once, guarded by the closed flag.
 */
package media.rtsp;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.image.request.TaskRunnable;

import media.datasource.Loader;

import media.text.Encodings;
import media.text.MessageEncoder;

import media.message.RtspMessage;

import com.google.android.exoplayer2.util.Assertions;

public final class RtspMessageChannel implements Closeable {
   public static final Charset CHARSET;
   public final ActivityListener listener;
   public final Map pending;
   public final Loader loader;
   public RequestParams sender;
   public Socket socket;
   /**
    * Volatile so a close on one thread is seen by the loader and sender threads.
    */
   public volatile boolean closed;

   public RtspMessageChannel(ActivityListener listener) {
      this.listener = listener;
      this.loader = new Loader("ExoPlayer:RtspMessageChannel:ReceiverLoader");
      this.pending = Collections.synchronizedMap(new HashMap());
   }

   public void close() throws IOException {
      // A second close does nothing.
      if (!this.closed) {
         try {
            RequestParams sender = this.sender;
            if (sender != null) {
               sender.close();
            }

            this.loader.release(null);
            Socket socket = this.socket;
            if (socket != null) {
               socket.close();
            }
         } finally {
            // Set in finally, so a close that throws is still treated as done and is not retried.
            this.closed = true;
         }

      }
   }

   public void sendRequest(RtspMessage message) {
      // Throws if open has not created the sender.
      Assertions.checkNotNull(this.sender);
      RequestParams sender = this.sender;
      String tag = RtspConstants.TAG;
      byte[] encoded = (new MessageEncoder(tag, 0)).encode(message).getBytes(CHARSET);
      // Only the socket write is posted; encoding has already run on the calling thread.
      sender.handler.post(new TaskRunnable(sender, encoded, message, 6));
   }

   public void open(Socket socket) throws IOException {
      this.socket = socket;
      this.sender = new RequestParams(this, socket.getOutputStream());
      TrackOwner receiver = new TrackOwner(this, socket.getInputStream());
      MineHelper callback = new MineHelper(this);
      // Receiving starts here, so listener callbacks can begin as soon as open returns.
      this.loader.startLoading(receiver, callback, 0);
   }

   static {
      CHARSET = Encodings.DEFAULT_CHARSET;
   }
}
