/*
 * Keeps one list of subscriber methods, ordered by priority and guarded by the instance lock.
 * register and unregister edit the list, while post and deliver copy it under the lock and call
 * subscribers outside the lock, so a subscriber may register, unregister or post from inside a
 * callback without deadlock. Every delivery goes through invoke, which skips subscriptions that
 * have been unregistered meanwhile.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's event bus. register finds the public one-argument methods annotated with
 * {@link Subscribe}; post hands an event to every registered method whose parameter type accepts
 * it, on the thread the annotation asks for (MAIN and MAIN_ORDERED on the main thread, BACKGROUND
 * and ASYNC on a worker, POSTING on the caller's thread). Higher priorities are called first.
 */
public final class EventBus {
    /**
     * volatile so that the double-checked creation in getDefault shows a fully built bus to other
     * threads.
     */
    private static volatile EventBus defaultInstance;

    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool: each deliveryment sent off the posting thread runs on an idle or new thread, so
     * these deliveries have no order among themselves.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    public synchronized void register(Object subscriber) {
        // A subscriber that already holds any subscription is skipped whole, so registering twice
        // never doubles deliveries.
        if (isRegistered(subscriber)) {
            return;
        }
        // getMethods lists public methods only, inherited ones included, so private or protected
        // handlers are never found.
        for (Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            // A handler needs exactly one parameter, the event type, and must be an instance
            // method because invoke calls it on the subscriber.
            if (subscribe == null || method.getParameterTypes().length != 1
                    || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Subscription subscription = new Subscription(subscriber, method, subscribe);
            int index = 0;
            // Inserts after every entry of equal or higher priority: with priorities 5, 5, 1 a new
            // 5 lands at index 2, so equal priorities keep registration order.
            while (index < subscriptions.size()
                    && subscriptions.get(index).subscribe.priority() >= subscribe.priority()) {
                index++;
            }
            subscriptions.add(index, subscription);
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public synchronized void unregister(Object subscriber) {
        // Walks backwards so that removing at i does not shift entries not yet checked.
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).subscriber == subscriber) {
                // Clearing active first makes snapshots already taken by post or deliver, and runs
                // already queued on the main handler or executor, skip this subscription.
                subscriptions.get(i).active = false;
                subscriptions.remove(i);
            }
        }
    }

    public void post(Object event) {
        List<Subscription> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscriptions);
        }
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        for (Subscription subscription : targets) {
            // Matches with isInstance, so a handler taking Object or a supertype gets every
            // fitting event; a null event matches no handler.
            if (!subscription.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            ThreadMode mode = subscription.subscribe.threadMode();
            // Called inline: POSTING always, MAIN when already on the main thread, and BACKGROUND
            // when already off it.
            if (mode == ThreadMode.POSTING || (mode == ThreadMode.MAIN && mainThread)
                    || (mode == ThreadMode.BACKGROUND && !mainThread)) {
                invoke(subscription, event);
            } else if (mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) {
                mainHandler.post(() -> invoke(subscription, event));
            } else {
                // ASYNC always, and BACKGROUND posted from the main thread, run on the pool.
                executor.execute(() -> invoke(subscription, event));
            }
        }
    }

    /**
     * Hands a queued event to its subscribers on the calling thread.
     */
    public void deliver(Object event) {
        List<Subscription> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscriptions);
        }
        // Unlike post, the thread mode is ignored: every matching handler runs inline on the
        // caller's thread.
        for (Subscription subscription : targets) {
            if (subscription.method.getParameterTypes()[0].isInstance(event)) {
                invoke(subscription, event);
            }
        }
    }

    private static void invoke(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            // The subscriber's own exception is rethrown as the cause; when the call is inline it
            // also stops delivery to the handlers after it.
            throw new RuntimeException("Subscriber failed: " + subscription.method, e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Subscribe subscribe;
        /**
         * volatile because unregister writes it under the lock while invoke reads it on the main
         * or pool thread without the lock.
         */
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, Subscribe subscribe) {
            this.subscriber = subscriber;
            this.method = method;
            this.subscribe = subscribe;
        }
    }
}
