/*
 * Static helpers that run the app under Robolectric against a backend server that is started once
 * and reused. runUntil is the central wait: it advances the main looper until a condition holds,
 * moving the clock only while no Retrofit call is in flight. follow, followScreen and followAny
 * build whichever activity the app started, from its own intent. signIn drives check, login and
 * SMS code to the main screen and keeps that controller, and rotate and backTo accept only that
 * same instance.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;
import xazqcu.vlehgz.ioxfay.R;

/** Runs the app as a user would: the backend stand-in on the port its server-line setting names, screens opened by the intents the app builds. */
public final class AppDriver {
    /**
     * Created on first use by backend() and kept for all later calls.
     */
    private static BackendServer backend;
    /** The main screen the last signIn returned, as the system holds it (see rotate and backTo). */
    private static ActivityController<com.quanelin.myframe.ui.activity.MainActivity> mainScreen;

    private AppDriver() {
    }

    /**
     * When the lottery's issue is in its last 20 seconds, waits (real time) for the next issue: the app's clock runs
     * ahead of real time while a test waits, so bets placed that close to the draw could reach a closed window.
     */
    public static void awayFromTheDraw(int lotteryId) {
        // Seconds left in the lottery's current issue; below 20 it sleeps past the draw, e.g. 12 s
        // left gives 12 500 ms. An interrupt is re-flagged, not thrown.
        int left = standin.backend.State.countdown(backend().state.lotteries.get(lotteryId));
        if (left < 20) {
            try {
                Thread.sleep(left * 1000L + 500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls cannot start two servers on the same port.
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer().start(BackendServer.DEFAULT_PORT);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
        return backend;
    }

    /**
     * Lets the app run (main looper clock and its background threads) until the condition holds. The app's clock
     * moves ahead of real time only while none of its server calls is on the way, so that a reply is never outrun
     * by the app's own timeouts (the login's connect timer, say).
     */
    public static void runUntil(BooleanSupplier condition, String what) {
        // A 20-second real-time deadline, whatever the looper's clock does.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // While a call is in flight, idle() runs only tasks already due and leaves the clock
            // still; otherwise the clock moves 100 ms.
            if (serverCallsRunning()) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            try {
                // The short real sleep gives network and worker threads time to deliver results to
                // the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Reads RetrofitClient's private static client by reflection. A null client counts as no calls
     * running; a missing field throws IllegalStateException.
     */
    private static boolean serverCallsRunning() {
        try {
            java.lang.reflect.Field field = app.network.RetrofitClient.class.getDeclaredField("client");
            field.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) field.get(null);
            return client != null && client.dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the app to start an activity of that class, then opens it with the app's own intent. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return followScreen(screen).get();
    }

    private static <T extends Activity> ActivityController<T> followScreen(Class<T> screen) {
        Intent[] next = new Intent[1];
        runUntil(() -> {
            // Each poll takes the next started intent off the queue, so intents for other classes
            // are passed over and lost.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(screen.getName())) {
                next[0] = intent;
            }
            return next[0] != null;
        }, screen.getSimpleName());
        // setup drives create, start and resume with the app's own intent, extras included.
        return Robolectric.buildActivity(screen, next[0]).setup();
    }

    /** Waits for the app to start any activity, then opens it with the app's own intent. */
    public static Activity followAny() throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        runUntil(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                next[0] = intent;
            }
            return next[0] != null;
        }, "the next screen");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /**
     * What a newly started app process has: empty stores, and the shared click gates open (a test that ended right
     * after a debounced click leaves it shut, as its reset task was still queued).
     */
    public static void freshStart() {
        // commit writes synchronously, so the next activity already reads empty stores.
        app.ui.common.UserCache.getInstance().preferences.edit().clear().commit();
        app.ui.common.UserCache.getCache("BASE_URL_KEY").preferences.edit().clear().commit();
        ClickGates.open();
    }

    /**
     * Starts the app from its launcher with empty stores and signs in with phone and the SMS code the backend
     * stand-in sent, as a user would; returns the main screen the app opens.
     */
    public static com.quanelin.myframe.ui.activity.MainActivity signIn(String phone) {
        BackendServer server = backend();
        freshStart();
        // Built without an intent; it is expected to start LoginActivity, which follow picks up.
        Robolectric.buildActivity(com.quanelin.myframe.ui.activity.start.CheckActivity.class).setup();
        com.quanelin.myframe.ui.activity.login.LoginActivity login =
                follow(com.quanelin.myframe.ui.activity.login.LoginActivity.class);
        login.<TextView>findViewById(R.id.et_phone).setText(phone);
        Tap.on(login.findViewById(R.id.tv_send_code));
        // The code is read from what the backend recorded for this phone, so login waits for the
        // server to have answered.
        runUntil(() -> server.state.lastSmsCode(phone) != null, "the SMS code");
        login.<TextView>findViewById(R.id.et_code).setText(server.state.lastSmsCode(phone));
        Tap.on(login.findViewById(R.id.login_or_register));
        // Keeps the controller so that rotate and backTo can drive this instance's lifecycle.
        mainScreen = followScreen(com.quanelin.myframe.ui.activity.MainActivity.class);
        return mainScreen.get();
    }

    /**
     * Turns the device with the main screen signIn returned: the system recreates the screen (the manifest lets it
     * handle no configuration change), restoring its saved state into a new instance, which this returns.
     */
    public static com.quanelin.myframe.ui.activity.MainActivity rotate(
            com.quanelin.myframe.ui.activity.MainActivity main) {
        // Compared by identity: after a rotate only the returned new instance is accepted.
        if (mainScreen == null || mainScreen.get() != main) {
            throw new IllegalStateException("not the main screen signIn returned");
        }
        return mainScreen.recreate().get();
    }

    /**
     * The main screen signIn returned comes back to the front after the screen it opened was closed: the system
     * pauses and stops it when it is covered and restarts and resumes it now (follow only opens the new screen).
     */
    public static void backTo(com.quanelin.myframe.ui.activity.MainActivity main) {
        if (mainScreen == null || mainScreen.get() != main) {
            throw new IllegalStateException("not the main screen signIn returned");
        }
        // Replays the lifecycle a covered screen goes through; idle then runs the work its
        // callbacks posted.
        mainScreen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tab at that position on the main screen's bottom bar. */
    public static void tapTab(com.quanelin.myframe.ui.activity.MainActivity main, int tab) {
        ViewGroup tabs = main.mBottomNavigationbar.findViewById(R.id.bottom_navigation_bar_item_container);
        Tap.on(tabs.getChildAt(tab));
    }

    /** The texts of the visible TextViews of a screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out; the rest are collected depth-first, parent before
        // children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
