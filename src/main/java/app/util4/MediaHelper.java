/*
 * Gathers unrelated media, loading and UI helpers into one class that implements many callback
 * interfaces. Static methods search the installed APK files for native libraries and decide retry
 * delays or retry decisions from a load error. Instance methods give simple defaults for the
 * interfaces, pick a metadata decoder by MIME type, start downloads on a shared executor, size
 * card padding and detect text direction. Most interface callbacks are empty or return fixed
 * values.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.cardview.widget.CardView;

import io.reactivex.functions.BooleanSupplier;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.upstream.ErrorCodeException;
import app.upstream.HttpStatusException;
import app.upstream.NonRetryableException;
import app.upstream.RetryPolicy;
import app.upstream.UnsupportedException;

import app.load.LoadErrorInfo;

import app.dialog.ConfirmDialog;

import app.text.CacheManager;
import app.text.MessageNoticeView;
import app.text.NoticeDefaults;

import app.image.BaseMvpFragment;

import app.imaging.ComponentRegistry;
import app.imaging.ImageOptions;

import app.mine.MinePresenter;

import app.id3.Id3Decoder;

import app.svga.DownloadListener;
import app.svga.DispatchAction;
import app.svga.DownloadRunnable;
import app.svga.DownloadOptions;

import app.value.BooleanBox;

import app.drm.BetPanel;
import app.drm.ChannelFactory;
import app.drm.InsetsBuilder;
import app.drm.LoadHandler;
import app.drm.LoadMode;
import app.drm.ActivityListenerMap;
import app.drm.MineHelper;

import app.toast.DefaultToasts;
import app.toast.ExecutorPool;
import app.toast.SizeProvider;
import cache.TrackCache;
import app.toast.ToastUtil;

import app.metadata.Defaults;

import task.DownloadTask;

import app.drawable.DrawableHolder;

import app.track.TrackOwner;

import helper.RxHelper;

import app.image.request.ExtraInfo;
import app.image.request.ParserException;

import app.model.BaseResponse2;
import app.model.DetailRequest;
import app.model.RetryContext;

import app.ui.wrapper.MultiHolder;

import app.callback.ImageCallback;

import app.retry.RetryDecision;

import app.decoder.DecoderFactory;

import app.emsg.EventMessageDecoder;

import icy.IcyDecoder;

import app.scte35.Scte35Decoder;

import app.card.RoundedDefaults;
import app.card.RoundedDrawable;

import app.log.Logger;

import app.lottery.adapter2.ListCallback;

import app.buffer.BufferCallback;

import app.frame.FrameListener;

public class MediaHelper implements BooleanSupplier, MinePresenter, TrackOwner, BaseMvpFragment, ImageCallback, ConfirmDialog, CacheManager, ComponentRegistry, ActivityListenerMap, BufferCallback, SizeProvider, Defaults, FrameListener {

    public static final MediaHelper firstInstance = new MediaHelper(0);
    public static final MediaHelper secondInstance = new MediaHelper();
    /**
     * downloadAsync submits every download to this one pool, so all instances share it.
     */
    public static final ExecutorPool sharedExecutor = new ExecutorPool(21);
    public static final MediaHelper thirdInstance = new MediaHelper();
    /**
     * addIfAllowed accepts only codes in this list.
     */
    public static final int[] allowedTypeCodes = {8, 13, 11, 2, 0, 1, 7};
    public static MediaHelper instance;
    public static final MediaHelper fourthInstance = new MediaHelper();
    public static final MediaHelper fifthInstance = new MediaHelper();

    public MediaHelper() {
    }

    public MediaHelper(int type) {
    }

    public MediaHelper(Object owner) {
    }

    /**
     * Checks the base APK first and then each split, trying supportedAbis in the given order. The
     * first match returns a MultiHolder wrapping the ZipFile, which stays open because ownership
     * moves to the holder. Archives without a match are closed, and the method returns null when
     * nothing matches.
     */
    public static MultiHolder findNativeLibrary(Context context, String[] supportedAbis, String libname, Logger logger) {
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;

            // Opening is attempted up to five times and each IOException is swallowed; if all five
            // attempts fail, this APK is skipped.
            for (int i = 0; i < 5 && zipFile == null; ++i) {
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                } catch (IOException ignored) {
                }
            }

            if (zipFile == null) continue;
            for (int i = 0; i < 5; ++i) {

                for (String abi : supportedAbis) {
                    // With abi "arm64-v8a" and libname "libfoo.so", the entry name is
                    // "lib/arm64-v8a/libfoo.so", because Android's separator is '/'.
                    String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libname;
                    logger.debugpar("Looking for %s in APK %s...", entryName, apkPath);
                    ZipEntry zipEntry = zipFile.getEntry(entryName);
                    if (zipEntry != null) {
                        return new MultiHolder(22, zipFile, zipEntry);
                    }
                }
            }

            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }

    /**
     * "libfoo.so" is returned unchanged, and "foo" becomes "libfoo.so" through
     * System.mapLibraryName. "libfoo" lacks ".so", so it becomes "liblibfoo.so".
     */
    public static String toLibraryFileName(String nameWithoutPrefix) {
        if (nameWithoutPrefix.startsWith("lib") && nameWithoutPrefix.endsWith(".so")) {
            return nameWithoutPrefix;
        } else {
            return System.mapLibraryName(nameWithoutPrefix);
        }
    }

    /**
     * Returns -Long.MAX_VALUE for parser, file-not-found, unsupported and non-retryable errors,
     * and for any error whose cause chain holds an ErrorCodeException with code 2008. Any other
     * error waits (retryCount - 1) * 1000, capped at 5000: retry 1 gives 0, retry 3 gives 2000 and
     * retry 7 gives 5000.
     */
    public static long getRetryDelay(LoadErrorInfo errorInfo) {
        IOException exception = errorInfo.exception;
        if (exception instanceof ParserException || exception instanceof FileNotFoundException || exception instanceof UnsupportedException) {
            return -Long.MAX_VALUE;
        }

        if (exception instanceof NonRetryableException) {
            return -Long.MAX_VALUE;
        }

        boolean hasCode2008 = false;
        // The whole getCause chain is walked, so a wrapped 2008 error also stops retries.
        for (Throwable readCause = exception; readCause != null; readCause = readCause.getCause()) {
            if (readCause instanceof ErrorCodeException && ((ErrorCodeException) readCause).code == 2008) {
                hasCode2008 = true;
                break;
            }
        }

        if (!hasCode2008) {
            return Math.min((errorInfo.retryCount - 1) * 1000, 5000);
        } else {
            return -Long.MAX_VALUE;
        }
    }

    public static String[] findLibraryAbis(Context context, String libname) {
        // The character class excludes the separator, so the group captures exactly one path
        // segment: "lib/x86/libfoo.so" yields "x86".
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libname);
        // The set removes ABIs that appear in more than one APK; the order of the returned array
        // is unspecified, and it is empty when nothing matches.
        HashSet<String> detectedAbis = new HashSet();

        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                // Unlike findNativeLibrary, an APK that fails to open is skipped after a single
                // attempt.
                zipFile = new ZipFile(new File(apkPath), 1);
            } catch (IOException ignored) {
                continue;
            }

            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                String entryName = ((ZipEntry) entries.nextElement()).getName();
                Matcher match = pattern.matcher(entryName);
                if (match.matches()) {
                    detectedAbis.add(match.group(1));
                }
            }
            closeQuietly(zipFile);
        }

        return detectedAbis.toArray(new String[detectedAbis.size()]);
    }

    /**
     * Adds typeCode only if it appears in allowedTypeCodes and is not already in buffer. For
     * example, 13 is added once and 3 is never added.
     */
    public static void addIfAllowed(ArrayList<Integer> buffer, int typeCode) {
        boolean isAllowed = false;

        for (int allowedCode : allowedTypeCodes) {
            if (allowedCode == typeCode) {
                isAllowed = true;
                break;
            }
        }

        if (isAllowed && !buffer.contains(typeCode)) {
            buffer.add(typeCode);
        }

    }

    /**
     * Only an HttpStatusException with status 403, 404, 410, 416, 500 or 503 can produce a
     * decision; anything else returns null. Type 1 with 300000 is preferred when the policy allows
     * it, then type 2 with 60000, and otherwise null.
     */
    public static RetryDecision getRetryDecision(RetryPolicy policy, LoadErrorInfo errorInfo) {
        IOException errorHolder = errorInfo.exception;
        boolean shouldWait = false;
        if (errorHolder instanceof HttpStatusException) {
            int code = ((HttpStatusException) errorHolder).statusCode;
            if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
                shouldWait = true;
            }
        }

        if (!shouldWait) {
            return null;
        }
        if (policy.canRetry(1)) {
            return new RetryDecision(1, 300000L);
        }

        return policy.canRetry(2) ? new RetryDecision(2, 60000L) : null;
    }

    /**
     * The base sourceDir always comes first, followed by the splits in their original order; two
     * splits give an array of three paths.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String[] splitSources = appInfo.splitSourceDirs;
        if (splitSources == null || splitSources.length == 0) {
            return new String[]{appInfo.sourceDir};
        }
        String[] output = new String[splitSources.length + 1];
        output[0] = appInfo.sourceDir;
        System.arraycopy(splitSources, 0, output, 1, splitSources.length);
        return output;
    }

    /**
     * A null argument is ignored, and an IOException from close is dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * True only on the thread that owns the main Looper; MainThreadDisposable asks this question
     * through the MediaHelper in MainThread.helper.
     */
    @Override
    public boolean getAsBoolean() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public DetailRequest createDetailRequest() {
        // The argument equals -Long.MAX_VALUE, the same value getRetryDelay returns.
        return new BaseResponse2(-9223372036854775807L);
    }

    /**
     * Covers the same five MIME types that isSupportedMimeType accepts, so a caller that checks
     * that method first never reaches the throw. A null or unlisted type throws
     * IllegalArgumentException. EMSG and DVB AIT share EventMessageDecoder with different
     * arguments.
     */
    public DecoderFactory createDecoder(ExtraInfo format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new EventMessageDecoder(0);
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(RxHelper.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    public boolean isSupportedMimeType(ExtraInfo format) {
        // Calling equals on the literal lets a null mimeType return false instead of throwing;
        // this list must stay in step with createDecoder.
        return "application/id3".equals(format.mimeType) || "application/x-emsg".equals(format.mimeType) || "application/x-scte35".equals(format.mimeType) || "application/x-icy".equals(format.mimeType) || "application/vnd.dvb.ait".equals(format.mimeType);
    }

    @Override
    public void updateDigest(byte[] data, Object source, MessageDigest messageDigest) {
    }

    public DownloadTask downloadAsync(URL url, DownloadListener listener, DownloadOptions task) {
        // The same box is shared by the returned task and the runnable, which runs on
        // sharedExecutor, so this returns before the download finishes.
        BooleanBox box = new BooleanBox();
        DispatchAction downloadTask = new DispatchAction(0, box);
        sharedExecutor.execute(new DownloadRunnable(this, url, task, box, listener));
        return downloadTask;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public long getWaitTime(RetryContext availablePlayers) {
        // Returns -1 whatever the context holds.
        return -1;
    }

    @Override
    public void onRelease() {
    }

    @Override
    public DrawableHolder transformHolder(DrawableHolder holder, ImageOptions options) {
        return holder;
    }

    @Override
    public void logMessage(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    /**
     * 更新圆角背景参数并按需设置padding
     */
    public void applyRoundedBackground(MultiHolder source, float borderRadius) {
        // source.primary must be a RoundedDrawable and source.secondary a CardView, or the casts
        // throw ClassCastException. The drawable is updated and redrawn only when the radius,
        // compat padding or overlap setting changed, which avoids needless invalidation.
        RoundedDrawable background = (RoundedDrawable) source.primary;
        boolean useCompat = ((CardView) source.secondary).getUseCompatPadding();
        boolean preventOverlap = ((CardView) source.secondary).getPreventCornerOverlap();
        if (borderRadius != background.radius || background.useCompatPadding != useCompat || background.preventCornerOverlap != preventOverlap) {
            background.radius = borderRadius;
            background.useCompatPadding = useCompat;
            background.preventCornerOverlap = preventOverlap;
            background.updateState(null);
            background.invalidateSelf();
        }
        //设置padding
        if (!((CardView) source.secondary).getUseCompatPadding()) {
            source.setCardPadding(0, 0, 0, 0);
        } else {
            // This is read after the update above, so it already equals borderRadius.
            float computedRadius = ((RoundedDrawable) source.primary).radius;
            float shadowSize = ((RoundedDrawable) source.primary).shadowSize;
            float adjustedRadius;
            if (((CardView) source.secondary).getPreventCornerOverlap()) {
                // With corner-overlap prevention the horizontal inset grows by the part of the
                // shadow not covered by SHADOW_MULTIPLIER; without it, the radius alone is used.
                adjustedRadius = (float) (computedRadius + (1.0 - RoundedDefaults.SHADOW_MULTIPLIER) * shadowSize);
            } else {
                adjustedRadius = computedRadius;
            }
            // Rounding up keeps fractional insets from clipping: a radius of 7.2 gives 8 px.
            int horizontalPadding = (int) Math.ceil(adjustedRadius);
            int verticalPadding = (int) Math.ceil(RoundedDefaults.calculateHorizontalPadding(computedRadius, shadowSize, ((CardView) source.secondary).getPreventCornerOverlap()));
            source.setCardPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }

    @Override
    public LoadHandler createLoadHandler(BetPanel session, ExtraInfo item) {
        // Items without drmInitData get no handler. Otherwise each call builds a new MineHelper
        // chain, and nothing is cached between calls.
        if (item.drmInitData == null) {
            return null;
        } else {
            return new MineHelper(new ChannelFactory(new InsetsBuilder(), 6001));
        }
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public int getFlags(ExtraInfo format) {
        // Matches createLoadHandler: 1 exactly when DRM init data is present.
        return format.drmInitData != null ? 1 : 0;
    }

    public int mapCode(int exception) {
        // 7 maps to 6, and every other value maps to 3.
        return exception == 7 ? 6 : 3;
    }

    @Override
    public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
        // Allocates in the same way as createBitmap; recycle releases bitmaps from either method.
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Scans the first units characters and stops at the first strong character. L, LRE and LRO (0,
     * 14, 15) give 1; R, AL, RLE and RLO (1, 2, 16, 17) give 0. Weak or neutral characters leave 2
     * and the scan continues. For "12abc", both digits keep 2 and 'a' returns 1. units must not
     * exceed text.length(), or charAt throws.
     */
    @Override
    public int getTextDirection(CharSequence text, int units) {
        int result = 2;
        int i = units + 0;
        for (int k = 0; k < i && result == 2; ) {
            byte directionality = Character.getDirectionality(text.charAt(k));
            MessageNoticeView defaultDelegate = NoticeDefaults.DEFAULT;
            switch (directionality) {
                case 0:
                case 14:
                case 15:
                    result = 1;
                    break;
                case 1:
                case 2:
                case 16:
                case 17:
                    result = 0;
                    break;
                default:
                    result = 2;
            }
            ++k;
        }

        return result;
    }

    @Override
    public ToastUtil getToastUtil(TrackCache group) {
        // Returns the shared DefaultToasts.INSTANCE, whatever group is passed.
        return DefaultToasts.INSTANCE;
    }

    @Override
    public void onStateChanged(int old) {
    }

    @Override
    public void onLooperReady(Looper looper, ListCallback callback) {
    }

    @Override
    public void logError(Level level, String message, Throwable throwable) {
        // Output goes to standard out rather than a log; throwable must be non-null, because
        // printStackTrace is called on it.
        System.out.println("[" + level + "] " + message);
        throwable.printStackTrace(System.out);
    }

    @Override
    public LoadMode getLoadMode(BetPanel session, ExtraInfo format) {
        // Reports NONE for every session and format, even when createLoadHandler would return a
        // handler.
        return LoadMode.NONE;
    }

    @Override
    public void onProgress(long serverTimeMs) {
    }
}
