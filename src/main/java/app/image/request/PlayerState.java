/*
 * Bundles the mutable state that one player's parts share. Its fields are public and nothing here
 * synchronizes them, so readers and writers must keep to one thread. Events go through
 * eventDispatcher: dispatch only queues them, and no listener hears anything until flush drains
 * the queue.
 */
package app.image.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

import playback.NoticeListResponse;

/**
 * State of one player shared by its renderers and tasks: the output surface, the message target
 * of the playback thread, the current media metadata and the listeners of player events.
 */
public class PlayerState {

    /** Hears one player event: {@code code} tells which, {@code event} carries its data. */
    public interface EventListener {
        void onEvent(int code, Object event);
    }

    /** Queues player events and hands them to every listener on {@link #flush()}. */
    public static final class EventDispatcher {
        /**
         * Copy-on-write, so a listener may add or remove listeners while flush iterates; the
         * running iteration keeps the old list.
         */
        public final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
        /**
         * A plain ArrayDeque, which is not thread-safe, so dispatch and flush must run on the same
         * thread.
         */
        public final ArrayDeque<Object[]> queue = new ArrayDeque<>();

        public void add(EventListener listener) {
            // addIfAbsent keeps a listener from being called twice for one event.
            listeners.addIfAbsent(listener);
        }

        public void remove(EventListener listener) {
            listeners.remove(listener);
        }

        public void dispatch(int code, Object event) {
            // Stored as a pair of the boxed code and the data; flush unboxes the code.
            queue.add(new Object[]{code, event});
        }

        public void flush() {
            Object[] item;
            // Each event reaches every listener before the next is taken. Events dispatched by a
            // listener during flush join the queue and go out in the same flush.
            while ((item = queue.poll()) != null) {
                for (EventListener listener : listeners) {
                    listener.onEvent((Integer) item[0], item[1]);
                }
            }
        }
    }

    /** Sends messages to the playback thread's handler. */
    public static final class Messenger {
        public final Handler handler;

        public Messenger(Looper looper, Handler.Callback callback) {
            this.handler = new Handler(looper, callback);
        }

        public void send(int what, Object obj) {
            // Message.obtain takes a pooled message, and sendToTarget queues it on handler, so the
            // callback runs on that looper's thread.
            Message.obtain(handler, what, obj).sendToTarget();
        }
    }

    /** Message queue of the playback thread. */
    public Object adapter;
    /** The current output surface, or null. */
    public Object owner;
    public Messenger messenger;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    /**
     * Starts as EMPTY, so it is not null before the stream reports anything.
     */
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    public MediaMetadata lastMediaMetadata = MediaMetadata.EMPTY;
    public NoticeListResponse settings;
    /** The track info the listeners are told of (CallbackAdapter kind 2). */
    public trackgroup.TrackInfo trackInfo;

    /** The metadata to report: what the stream has told so far. */
    public MediaMetadata build() {
        // Returns the current object itself, not a copy.
        return mediaMetadata;
    }

    /** The value this player publishes to its listeners. */
    public Object value;

    public Object getValue() {
        return value;
    }

    /** The player's track settings. */
    public NoticeListResponse getSettings() {
        return settings;
    }
}
