/*
 * Static pass-through helpers for framework calls on themes, views, task info, tracing, audio
 * tracks, media retrievers, notifications, insets and accessibility actions. Each method forwards
 * its arguments unchanged to a single framework call or field and returns that result, if there is
 * one. The class keeps no state, so calls need no particular order, apart from the pairing of
 * stream callback registration and unregistration on one audio track.
 */
package app.image2;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaMetadataRetriever;
import android.os.Trace;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.IOException;

import app.audio.CallbackExecutor;
import app.audio.StreamEventListener;

public abstract class PlatformCompat {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    public static void suppressLayout(ViewGroup v, boolean suppress) {
        v.suppressLayout(suppress);
    }

    /**
     * Reads the public topActivity field directly; no copy is made.
     */
    public static ComponentName getRecentTaskTopActivity(ActivityManager.RecentTaskInfo info) {
        return info.topActivity;
    }

    public static ComponentName getRunningTopActivity(ActivityManager.RunningTaskInfo info) {
        return info.topActivity;
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View v) {
        return v.getAccessibilityDelegate();
    }

    public static float getTransitionAlpha(View v) {
        return v.getTransitionAlpha();
    }

    /**
     * Maps the matrix from the view's local coordinates to screen coordinates;
     * transformMatrixToLocalSpace performs the inverse mapping.
     */
    public static void transformMatrixToGlobal(View v, Matrix m) {
        v.transformMatrixToGlobal(m);
    }

    public static void transformMatrixToLocalSpace(View v, Matrix m) {
        v.transformMatrixToLocal(m);
    }

    /**
     * The visibility comes before the view here, unlike the other view helpers, which take the
     * view first.
     */
    public static void setTransitionVisibility(int visibility, View v) {
        v.setTransitionVisibility(visibility);
    }

    public static void applyTransitionAlpha(View v, float alpha) {
        v.setTransitionAlpha(alpha);
    }

    /**
     * Stores the resolved styleable attribute data on the view together with the default style
     * attribute and resource ids it came from.
     */
    public static void saveStyleableAttributes(
            View v, Context context, int[] attrs, AttributeSet attrSet, TypedArray a, int defStyleAttrId, int defStyleResId) {
        v.saveAttributeDataForStyleable(context, attrs, attrSet, a, defStyleAttrId, defStyleResId);
    }

    /**
     * Both values are counted in audio frames, not bytes or time.
     */
    public static void setOffloadDelayPadding(AudioTrack audioTrack, int delayInFrames, int paddingInFrames) {
        audioTrack.setOffloadDelayPadding(delayInFrames, paddingInFrames);
    }

    /**
     * Stream events are delivered on the given executor; the same callback instance must later be
     * passed to unregisterStreamEventCallback to remove it.
     */
    public static void registerStreamEventCallback(AudioTrack audioTrack, CallbackExecutor executor, StreamEventListener callback) {
        audioTrack.registerStreamEventCallback(executor, callback);
    }

    /**
     * Signals that the last data of an offloaded stream has been written to the track.
     */
    public static void markOffloadEndOfStream(AudioTrack audioTrack) {
        audioTrack.setOffloadEndOfStream();
    }

    public static void unregisterStreamEventCallback(AudioTrack audioTrack, StreamEventListener callback) {
        audioTrack.unregisterStreamEventCallback(callback);
    }

    public static boolean isOffloadedPlayback(AudioTrack audioTrack) {
        return audioTrack.isOffloadedPlayback();
    }

    /**
     * A static query on AudioTrack, so it needs only a format and attributes, not a track
     * instance.
     */
    public static boolean isDirectPlaybackSupported(AudioFormat format, AudioAttributes attrs) {
        return AudioTrack.isDirectPlaybackSupported(format, attrs);
    }

    /**
     * Releases the retriever; an IOException from the framework reaches the caller unchanged.
     */
    public static void closeRetriever(MediaMetadataRetriever mediaMetadataRetriever) throws IOException {
        mediaMetadataRetriever.close();
    }

    /**
     * Returns the builder so the call can be chained.
     */
    public static AudioTrack.Builder setOffloadedPlayback(
            AudioTrack.Builder builder, boolean offload) {
        return builder.setOffloadedPlayback(offload);
    }

    /**
     * The builder returned by the framework is discarded; the caller keeps using its own
     * reference.
     */
    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void setContextual(Notification.Action.Builder builder, boolean isContextual) {
        builder.setContextual(isContextual);
    }

    /**
     * Sets all four edges in one call, in the order left, top, right, bottom.
     */
    public static void setViewBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * Passing null removes any bubble metadata already set on the builder.
     */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setSystemContextualActionsAllowed(
            Notification.Builder builder, boolean areAllowed) {
        builder.setAllowSystemGeneratedContextualActions(areAllowed);
    }

    /**
     * Returns a shared framework constant, not a new instance; the three other page actions below
     * work the same way.
     */
    public static AccessibilityNodeInfo.AccessibilityAction pageUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }
}
