/*
 * Static helpers over the system display metrics and single views: dp conversion, screen and view
 * sizes, visibility changes and transform resets, a weak registry of views, and a JSON POST built
 * on one shared OkHttp client. Many methods share one body: show, showView and prepareShow set
 * VISIBLE; the hide group sets GONE; the reset group calls resetView. Changing one of these
 * primitives therefore changes every alias that uses it.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import app.http.RealCall;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Screen and view measures (dp to px, screen and view sizes) and the small show/hide/reset steps
 * the room's animated views take before and after an animation.
 */
public final class DensityUtils {
    /**
     * The media type of every post body; its UTF-8 charset also decides how the JSON text is
     * encoded.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Weak keys let a registered view be garbage-collected once nothing else holds it; the
     * synchronized wrapper serialises each single map call across threads.
     */
    private static final Map<View, Boolean> REGISTERED = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Created on the first post and reused for every later call.
     */
    private static OkHttpClient client;

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        // Read from system resources, so no Context is needed; each call fetches the metrics
        // again.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getViewWidth(View view) {
        return view.getWidth();
    }

    public static int getViewHeight(View view) {
        return view.getHeight();
    }

    /** The view's width, measuring it first when it has not been laid out yet. */
    public static int measureWidth(View view) {
        // A positive width is used as it is. 0 means the view has not been laid out yet (or really
        // is zero wide), and the view is then measured.
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        // UNSPECIFIED in both directions lets the view report the size its content wants, with no
        // parent limit; this overwrites the view's measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void prepareShow(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideBulletin(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides the view (until an animation shows it). */
    public static void attach(View view) {
        // Same effect as hide: GONE also gives up the view's space in the layout.
        view.setVisibility(View.GONE);
    }

    public static void removeView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void cancelAnimation(View view) {
        // Both calls are needed: animate().cancel stops a property animation, and clearAnimation
        // stops a view Animation.
        view.animate().cancel();
        view.clearAnimation();
    }

    /** Puts the view back where the layout placed it, fully opaque. */
    public static void resetView(View view) {
        // Only translation and alpha are reset; scale and rotation stay as they are.
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
    }

    public static void resetAnimation(View view) {
        resetView(view);
    }

    public static void resetBulletin(View view) {
        resetView(view);
    }

    public static void release(View view) {
        resetView(view);
    }

    /** Adds the view to the live views on the first call, removes it on the next. */
    public static void toggleRegistration(View view) {
        // Only TRUE is ever stored, so remove returns null only when the view was absent; one call
        // both tests for the view and unregisters it.
        if (REGISTERED.remove(view) == null) {
            REGISTERED.put(view, Boolean.TRUE);
        }
    }

    public static <T> T checkNotNull(T value) {
        // Returns the value itself, so the check can wrap an expression.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** A JSON POST of json to url, ready to enqueue. */
    public static RealCall post(String json, String url, Object httpClient) throws java.io.IOException {
        if (client == null) {
            client = new OkHttpClient();
        }
        // RequestBody.create encodes json with the media type's charset, here UTF-8.
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, json));
        // The signed-in user's token goes with the call, as with the Retrofit client.
        String token = app.ui.common.UserCache.getInstance().getString("token");
        // A missing or empty token sends the call without the header.
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        // The call is built but not executed; the caller decides when to enqueue it.
        return new RealCall(client.newCall(builder.build()));
    }
}
