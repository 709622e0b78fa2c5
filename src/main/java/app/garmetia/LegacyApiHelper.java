/*
 * Wraps single Android framework calls in static methods for image decoding, precomputed text
 * parameters, accessibility, icons, package versions and notification actions. Each method takes
 * the framework object as an argument and forwards to exactly one call. The exception is
 * decodeBitmap, which also rethrows any failure without declaring it. The framework hands an
 * ImageDecoder only to the header listener during decoding, so the decoder setters here can be
 * applied only from inside that listener.
 */
package app.garmetia;

import android.app.Application;
import android.app.Notification;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Picture;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.util.Size;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.nio.ByteBuffer;

import imagedecode.HeaderDecodedListener;
import imagedecode.PartialImageListener;

/**
 * Thin static wrappers around framework calls.
 */
public abstract class LegacyApiHelper {

    public static Size getImageSize(final ImageDecoder.ImageInfo info) {
        return info.getSize();
    }

    public static ColorSpace getImageColorSpace(final ImageDecoder.ImageInfo info) {
        return info.getColorSpace();
    }

    /**
     * @return the current process name.
     */
    public static String getProcessName() {
        // Needs no Context because the framework method is static.
        return Application.getProcessName();
    }

    /**
     * The four getters read separate fields of the same Params object and do not change it.
     */
    public static int getBreakStrategyOf(final PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static TextDirectionHeuristic getTextDirectionOf(final PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static int getHyphenationFrequencyOf(final PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static TextPaint getTextPaintOf(final PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction hideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    /**
     * The parameter order is the reverse of the view setter: title first, then view.
     */
    public static void applyAccessibilityPaneTitle(
            final CharSequence pane,
            final View view) {
        view.setAccessibilityPaneTitle(pane);
    }

    public static boolean isScreenReaderFocusableOf(final View view) {
        return view.isScreenReaderFocusable();
    }

    public static void applyScreenReaderFocusable(
            final View view,
            final boolean focusable) {
        view.setScreenReaderFocusable(focusable);
    }

    public static void applyHeading(
            final AccessibilityNodeInfo node,
            final boolean heading) {
        node.setHeading(heading);
    }

    public static void applyPaneTitle(
            final AccessibilityNodeInfo node,
            final CharSequence pane) {
        node.setPaneTitle(pane);
    }

    public static void applyNodeScreenReaderFocusable(
            final AccessibilityNodeInfo node,
            final boolean focusable) {
        node.setScreenReaderFocusable(focusable);
    }

    /**
     * Renders the recorded picture into a new bitmap sized to the picture's width and height.
     */
    public static Bitmap createBitmapFromPicture(final Picture picture) {
        return Bitmap.createBitmap(picture);
    }

    /** Memory policy 0: low RAM. */
    public static void applyLowRamMemoryPolicy(final ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }

    /** Allocator 1: software. */
    public static void applySoftwareAllocator(final ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    /** Allocator 3: hardware. */
    public static void applyHardwareAllocator(final ImageDecoder decoder) {
        decoder.setAllocator(3);
    }

    public static void applyTargetColorSpace(final ImageDecoder decoder, final ColorSpace space) {
        decoder.setTargetColorSpace(space);
    }

    /**
     * Asks the decoder to scale its output to width by height pixels; both values must be
     * positive.
     */
    public static void applyTargetSize(final ImageDecoder decoder, final int width, final int height) {
        decoder.setTargetSize(width, height);
    }

    public static void applyPartialImageListener(
            final ImageDecoder decoder,
            final PartialImageListener listener) {
        decoder.setOnPartialImageListener(listener);
    }

    /**
     * The source reads the buffer from its position to its limit, and the buffer's contents must
     * not change while decoding uses it.
     */
    public static ImageDecoder.Source createSource(final ByteBuffer buffer) {
        return ImageDecoder.createSource(buffer);
    }

    /**
     * Decodes the source; an {@link java.io.IOException} is rethrown unchecked.
     */
    public static Bitmap decodeBitmap(
            final ImageDecoder.Source source,
            final HeaderDecodedListener listener) {
        // Any Throwable, including the checked IOException from a failed decode, goes to
        // sneakyThrow. Writing throw before that call lets the compiler treat this branch as
        // ending, although sneakyThrow never returns.
        try {
            return ImageDecoder.decodeBitmap(source, listener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * getIconUri and the two resource getters below are valid only for icons of the matching type,
     * and the framework throws otherwise, so check getIconType first.
     */
    public static Uri getIconUri(final Icon icon) {
        return icon.getUri();
    }

    public static int getIconType(final Icon icon) {
        return icon.getType();
    }

    public static String getIconResPackage(final Icon icon) {
        return icon.getResPackage();
    }

    public static int getIconResId(final Icon icon) {
        return icon.getResId();
    }

    /**
     * Combines the major version code, in the upper 32 bits, with versionCode, in the lower 32
     * bits, into one long.
     */
    public static long getLongVersionCodeOf(final PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static void applySemanticAction(final Notification.Action.Builder builder, final int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    /** Throws {@code thrown} without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Type erasure leaves the cast to T unchecked at run time, so the original Throwable is
        // thrown as it is, while T is inferred as an unchecked type at the call site.
        throw (T) thrown;
    }
}
