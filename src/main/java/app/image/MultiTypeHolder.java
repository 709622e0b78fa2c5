/*
 * Carries many unrelated jobs in one class, selected by kind: a bitmap pool keyed by width, height
 * and config; hex cache keys built from pooled message digests; a singly linked PendingPost queue;
 * a name-ordered registry of type-pair lists; SharedPreferences access through a future;
 * caption-track setup; and dialog, refresh, timer and font-result callbacks. Most methods cast
 * primary and secondary to the types their job needs, so an instance only works with the methods
 * its constructor laid the slots out for. The queue, registry and snapshot methods synchronize on
 * the instance, and takeBlocking waits on the same monitor that enqueue notifies. The queue keeps
 * its head in primary and its tail in secondary, and takeFirst and enqueue keep the two in step.
 */
package app.image;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import layout.LayoutConstants;

import request.DetailRequest;

import panel.BetPanel;

import media.TrackBuilder;
import app.image.request.ExtraInfo;

import resource.DrawableResource;
import app.image2.PinInput;

import extractor.TrackOutput;
import media.extractor.ExtractorOutput;

import load.ImageSource;
import app.imaging.ImageOptions;
import load.CacheKey;
import load.HeaderParser;

import lifecycle.Lifecycle;

import refresh.OnRefreshListener;
import listener.DataListener;

import app.chip.dialog.ChoiceCallback;
import app.chip.dialog.ChipDialog;

import recycle.PoolStrategy;
import recycle.SizeKeyPool;
import recycle.SizeKey;
import pool.ImageTarget;

import pooling.KeyPoolBase;

import generic.BucketMap;

import app.content.CompatWrapper;
import app.start.check.CheckTimer;

import imagedecode.HeaderDecodedListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import presenter.UserPresenter;
import presenter.TokenPresenter;

import util.ImageLoader;
import app.util.DensityUtils;
import util.Checks;

import pool.ObjectPool;
import digest.DigestHolder;
import cache.BoundedCache;
import cache.ImageUtils;

import app.registry.TypePairEntry;

import iteration.ReadOnlyListIterator;
import drm.ProvisionSession;

import segment.SegmentSource;
import segment.SegmentRange;

import reflect.ConstructionException;

import callback.BallAnimListener;
import callback.ResultRunnable;

import task.CodeRunnable;

/**
 * Shared holder whose behaviour depends on {@code kind}; the two object slots are used differently per kind.
 */
public final class MultiTypeHolder implements ImageSource, PoolStrategy, Lifecycle, ChoiceCallback, OnRefreshListener, DataListener {
    /**
     * Every constructor sets this, but only toString reads it, and only to single out kind 4.
     */
    public int kind;
    /**
     * Untyped slots: each method casts them to what its job expects, so using an instance built
     * for another job fails with ClassCastException.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 8 starts with an empty HashSet in primary, the Set shape failAll snapshots and clears;
     * secondary stays null.
     */
    public MultiTypeHolder() {
        this.kind = 8;
        this.primary = new HashSet();
    }

    /**
     * Kind 5 gets the BoundedCache and ObjectPool used by getOrComputeKey and computeDigest, kind
     * 7 the list and map used by getOrCreateList and findMatchingTypes, and kind 11 only a map.
     * Any other value gets the SizeKeyPool and BucketMap used by put, getBitmap and removeLast.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        if (i == 5) {
            this.primary = new BoundedCache(1000L);
            this.secondary = ImageLoader.createPool(10, new CompatWrapper(20, this));
        } else if (i == 7) {
            this.primary = new ArrayList();
            this.secondary = new HashMap();
        } else if (i != 11) {
            this.primary = new SizeKeyPool(0);
            this.secondary = new BucketMap(5);
        } else {
            this.primary = new HashMap();
        }
    }

    /**
     * Leaves both slots null.
     */
    public MultiTypeHolder(int i, int unused) {
        this.kind = i;
    }

    public MultiTypeHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Secondary holds the activity that startTimer reads; primary stays null until startTimer
     * runs, so an earlier cancelTimer does nothing.
     */
    public MultiTypeHolder(CheckActivity checkActivity) {
        this.kind = 16;
        this.secondary = checkActivity;
    }

    public MultiTypeHolder(CheckActivity checkActivity, int unused) {
        this(checkActivity);
        this.kind = 16;
    }

    /**
     * Delegates to the two-int constructor, so obj is not kept and both slots stay null.
     */
    public MultiTypeHolder(Object obj) {
        this(14, 0);
        this.kind = 14;
    }

    /**
     * The order is swapped: the first object goes to secondary and the second to primary, which
     * matches the callbacks reading the activity or fragment from secondary and the dialog or
     * request from primary.
     */
    public MultiTypeHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Primary holds the caption formats; secondary gets one TrackOutput slot per format, filled in
     * by initCaptionTracks in the same order.
     */
    public MultiTypeHolder(List list) {
        this.kind = 9;
        this.primary = list;
        this.secondary = new TrackOutput[list.size()];
    }

    /**
     * Primary is the future that yields the SharedPreferences used by readPreference and
     * savePreference.
     */
    public MultiTypeHolder(FutureTask futureTask) {
        this.kind = 19;
        this.secondary = "";
        this.primary = futureTask;
    }

    /**
     * Secondary starts as a list with a single SegmentRange over the source.
     */
    public MultiTypeHolder(SegmentSource source) {
        int i = 5 << 1;
        this.kind = 13;
        this.primary = source;
        ArrayList arrayList = new ArrayList();
        this.secondary = arrayList;
        arrayList.add(new SegmentRange(source, new int[]{1}));
    }

    /**
     * Anything other than an AnimatedImageDrawable becomes an IOException. Every throwable,
     * checked or not, leaves through rethrow, so the method declares no throws clause.
     */
    public static DrawableResource decodeAnimatedWebp(ImageDecoder.Source source, int i, int i2, ImageOptions imageOptions) {
        try {
            Drawable decodeDrawable = BetPanel.decodeDrawable(source, new HeaderDecodedListener(i, i2, imageOptions));
            if (decodeDrawable instanceof AnimatedImageDrawable) {
                return new DrawableResource(2, (AnimatedImageDrawable) decodeDrawable);
            }
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * For example, 100, 50 and ARGB_8888 give [100x50], ARGB_8888.
     */
    public static String describeSize(int i, int i2, Bitmap.Config config) {
        return "[" + i + "x" + i2 + "], " + config;
    }

    /**
     * Takes whatever entry the BucketMap hands back from pollEvictable; a non-Bitmap value would
     * fail at the cast.
     */
    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((BucketMap) this.secondary).pollEvictable();
    }

    /**
     * Only kind 4 gets the AttributeStrategy header followed by the BucketMap's own text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return "AttributeStrategy:\n  " + ((BucketMap) this.secondary);
            default:
                return super.toString();
        }
    }

    /**
     * The key is a pooled SizeKey filled from the bitmap's width, height and config, the same
     * three fields getBitmap fills before its lookup.
     */
    @Override
    public final void put(Bitmap bitmap) {
        KeyPoolBase keyPool = (SizeKeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        SizeKey key = (SizeKey) keyPool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((BucketMap) this.secondary).addToBucket(key, bitmap);
    }

    /**
     * Blocks until the future supplies the SharedPreferences. A missing key, an interrupted wait
     * and a failed future all return the empty string, so callers cannot tell them apart.
     */
    public final String readPreference(String str) {
        try {
            int i = 6 << 7;
            return ((SharedPreferences) ((Future) this.primary).get()).getString(str, "");
        } catch (InterruptedException | ExecutionException ignored) {
            return "";
        }
    }

    /**
     * The lookup and the store each hold the cache's monitor, but the digest is computed with no
     * lock held, so other threads can use the cache meanwhile.
     */
    public final String getOrComputeKey(CacheKey key) {
        String str;
        synchronized (this.primary) {
            str = (String) ((BoundedCache) this.primary).get(key);
        }
        if (str == null) {
            str = computeDigest(key);
        }
        synchronized (this.primary) {
            ((BoundedCache) this.primary).put(key, str);
        }
        return str;
    }

    /**
     * Builds the read-only copy of primary on the first call only and returns that same copy
     * afterwards, so later changes to primary are not seen through it.
     */
    public final Map snapshotMap() {
        Map map;
        synchronized (this) {
            if (((Map) this.secondary) == null) {
                this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
            }
            map = (Map) this.secondary;
        }
        return map;
    }

    /**
     * Pops the head and returns null on an empty queue. When the popped node was the last one, the
     * tail is cleared as well, so enqueue sees both slots empty rather than a tail without a head.
     */
    public final PendingPost takeFirst() {
        PendingPost componentRegistry;
        synchronized (this) {
            componentRegistry = (PendingPost) this.primary;
            if (componentRegistry != null && (this.primary = componentRegistry.next) == null) {
                this.secondary = null;
            }
        }
        return componentRegistry;
    }

    /**
     * Sends an empty message to the login activity's handler, then dismisses the dialog held in
     * primary.
     */
    @Override
    public final void onPrimaryClick() {
        ((LoginActivity) this.secondary).messageHandler.sendEmptyMessage(1);
        ((ChipDialog) this.primary).dismiss();
    }

    /**
     * A refresh resets the page to 1 in both the fragment and the request, so the fetch loads the
     * first page. The indicator is finished as soon as fetchRechargeLog returns.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        ((OnlineRechargeFragment) this.secondary).page = 1;
        ((DetailRequest) this.primary).setPage(1);
        OnlineRechargeFragment fragment = (OnlineRechargeFragment) this.secondary;
        UserPresenter presenter = (UserPresenter) fragment.presenter;
        DetailRequest request = (DetailRequest) this.primary;
        fragment.getActivity();
        presenter.fetchRechargeLog(request);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public final String describe(Bitmap bitmap) {
        return describeSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Waits at most one second for enqueue to notify on the same monitor. If the queue is still
     * empty afterwards, takeFirst returns null; an interrupt propagates as InterruptedException.
     */
    public final PendingPost takeBlocking() throws InterruptedException {
        PendingPost first;
        synchronized (this) {
            if (((PendingPost) this.primary) == null) {
                wait(1000);
            }
            first = takeFirst();
        }
        return first;
    }

    /**
     * Reads the orientation from a FileInputStream over the rewound descriptor, wrapped in
     * PinInput with the ImageTarget from secondary. On success and on failure alike, the stream is
     * closed and the descriptor rewound again, so the next reader starts from the beginning.
     */
    @Override
    public final int getOrientation(HeaderParser parser) throws IOException {
        PinInput pinInput = null;
        int orientation;
        try {
            int i = 2 << 7;
            pinInput = new PinInput(new FileInputStream(((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()), (ImageTarget) this.secondary);
            orientation = parser.readOrientation(pinInput, (ImageTarget) this.secondary);
        } catch (Throwable th) {
            if (pinInput != null) {
                try {
                    pinInput.close();
                } catch (IOException ignored) {
                }
            }
            ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
            throw th;
        }
        try {
            pinInput.close();
        } catch (IOException ignored) {
        }
        ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
        return orientation;
    }

    /**
     * Only dismisses the dialog; unlike onPrimaryClick, it sends nothing to the activity.
     */
    @Override
    public final void onSecondaryClick() {
        ((ChipDialog) this.primary).dismiss();
    }

    /**
     * The fragment's page index is advanced before it is sent, so index 1 becomes 2 and page 2 is
     * requested. The indicator is finished once the fetch call returns.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshKernel) {
        int page = ++((UnlineRechargeFragment) this.secondary).pageIndex;
        ((DetailRequest) this.primary).setPage(page);
        ((TokenPresenter) ((UnlineRechargeFragment) this.secondary).presenter).fetchRechargeLog((DetailRequest) this.primary);
        ((SmartRefreshLayout) refreshKernel).finishLoadMore();
    }

    /**
     * Borrows a DigestHolder from the pool and returns it in finally, even if hashing throws.
     */
    public final String computeDigest(CacheKey key) {
        Object acquired = ((ObjectPool) this.secondary).acquire();
        DensityUtils.checkNotNull(acquired);
        DigestHolder holder = (DigestHolder) acquired;
        try {
            key.updateDigest(holder.messageDigest);
            byte[] digest = holder.messageDigest.digest();
            char[] chars = ImageUtils.digestChars;
            // The char buffer is static and shared, so its monitor is held until new String has
            // copied it.
            synchronized (chars) {
                for (int i = 0; i < digest.length; i++) {
                    // Each byte fills two buffer positions, high nibble first: byte 0xAB (171) at
                    // index 0 writes hexChars[10] to position 0 and hexChars[11] to position 1.
                    int i2 = digest[i] & 255;
                    int i3 = i * 2;
                    char[] hexChars = ImageUtils.hexChars;
                    chars[i3] = hexChars[i2 >>> 4];
                    chars[i3 + 1] = hexChars[i2 & 15];
                }
                return new String(chars);
            }
        } finally {
            ((ObjectPool) this.secondary).release(holder);
        }
    }

    /**
     * Records the name in primary only once, keeping first-registration order for
     * findMatchingTypes. Returns the stored list for that name, creating and registering an empty
     * one on first use, so additions to it are visible to later lookups.
     */
    public final List getOrCreateList(String str) {
        List list;
        synchronized (this) {
            if (!((List) this.primary).contains(str)) {
                ((List) this.primary).add(str);
            }
            list = (List) ((Map) this.secondary).get(str);
            if (list == null) {
                list = new ArrayList();
                ((Map) this.secondary).put(str, list);
            }
        }
        return list;
    }

    /**
     * Fills the pooled key exactly as put does and reads the BucketMap with it.
     */
    @Override
    public final Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        SizeKey key = (SizeKey) ((SizeKeyPool) this.primary).obtain();
        key.width = i;
        key.height = i2;
        key.config = config;
        return (Bitmap) ((BucketMap) this.secondary).get(key);
    }

    /**
     * For each format, generates a fresh track id, opens a track for it on the extractor output
     * and sets a format copied from the source. The output then goes into secondary at the same
     * index, which relies on the list constructor having sized the array to the list.
     */
    public final void initCaptionTracks(ExtractorOutput extractorOutput, LayoutConstants idGenerator) {
        for (int i = 0; i < ((TrackOutput[]) this.secondary).length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            TrackOutput trackOutput = extractorOutput.track(idGenerator.trackId, 3);
            ExtraInfo format = (ExtraInfo) ((List) this.primary).get(i);
            String str = format.sampleMimeType;
            // A MIME type other than CEA-608 or CEA-708 fails here, after the track has already
            // been opened.
            Checks.checkArgument("application/cea-608".equals(str) || "application/cea-708".equals(str), "Invalid closed caption mime type provided: " + str);
            String str2 = format.id;
            // A format without its own id takes the generator's formatId, read only after
            // checkInitialized.
            if (str2 == null) {
                idGenerator.checkInitialized();
                str2 = idGenerator.formatId;
            }
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.id = str2;
            trackBuilder.sampleMimeType = str;
            trackBuilder.selectionFlags = format.selectionFlags;
            trackBuilder.language = format.language;
            int shift = 6 << 3;
            trackBuilder.accessibilityChannel = format.accessibilityChannel;
            trackBuilder.initializationData = format.initializationData;
            trackOutput.setFormat(new ExtraInfo(trackBuilder));
            ((TrackOutput[]) this.secondary)[i] = trackOutput;
        }
    }

    /**
     * Result code 0 posts the result, wrapped in a ResultRunnable, to the handler in secondary;
     * any other code posts that code in a CodeRunnable. Either way, the work runs on that
     * handler's thread.
     */
    public final void postMessage(TypefaceResult ballAnimListener) {
        boolean z;
        if (ballAnimListener.resultCode == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ((Handler) this.secondary).post(new ResultRunnable(this, (CompatWrapper) this.primary, ballAnimListener.result, 0));
        } else {
            ((Handler) this.secondary).post(new CodeRunnable(this, (CompatWrapper) this.primary, ballAnimListener.resultCode, 4));
        }
    }

    @Override
    public final int getSizeInBytes(Bitmap bitmap) {
        return ImageUtils.getBitmapByteSize(bitmap);
    }

    @Override
    public final String describe(int i, int i2, Bitmap.Config config) {
        return describeSize(i, i2, config);
    }

    /**
     * The sessions are copied to an immutable snapshot and the set is cleared before any callback
     * runs, so a callback that changes the set does not disturb the loop. Each session gets
     * onError with 1 when thrownInternally is true, else 3.
     */
    public final void failAll(Exception exc, boolean thrownInternally) {
        this.secondary = null;
        com.google.common.collect.ImmutableList snapshot = com.google.common.collect.ImmutableList.copyOf((Set) this.primary);
        ((Set) this.primary).clear();
        java.util.ListIterator listIterator = snapshot.listIterator(0);
        while (listIterator.hasNext()) {
            ProvisionSession session = (ProvisionSession) listIterator.next();
            session.onError(thrownInternally ? 1 : 3, exc);
        }
    }

    /**
     * The null check covers calls made before startTimer, while primary is still unset.
     */
    public final void cancelTimer() {
        Object obj = this.primary;
        if (((CountDownTimer) obj) != null) {
            ((CountDownTimer) obj).cancel();
        }
    }

    /**
     * The duration is the activity's countdownSeconds in milliseconds, computed in long: 60 gives
     * 60000.
     */
    public final void startTimer() {
        this.primary = new CheckTimer(this, ((CheckActivity) this.secondary).countdownSeconds * 1000L);
        ((CountDownTimer) this.primary).start();
    }

    /**
     * Never returns normally; the exception message is the string held in primary.
     */
    @Override
    public final Object throwError() {
        throw new ConstructionException((String) this.primary);
    }

    /**
     * Blocks on the same future as readPreference. apply queues the write without waiting for it
     * to reach storage, and a failed or interrupted future skips the write with no error.
     */
    public final void savePreference(String str, String str2) {
        try {
            SharedPreferences.Editor edit = ((SharedPreferences) ((Future) this.primary).get()).edit();
            edit.putString(str, str2);
            edit.apply();
        } catch (InterruptedException | ExecutionException ignored) {
        }
    }

    /**
     * Appends after the tail in secondary, or makes the node both head and tail when both slots
     * are null. A head with no tail means the slots are out of step and raises
     * IllegalStateException. notifyAll wakes any thread waiting in takeBlocking.
     */
    public final void enqueue(PendingPost componentRegistry) {
        synchronized (this) {
            if (((PendingPost) this.secondary) != null) {
                ((PendingPost) this.secondary).next = componentRegistry;
                this.secondary = componentRegistry;
            } else if (((PendingPost) this.primary) == null) {
                this.secondary = componentRegistry;
                this.primary = componentRegistry;
            } else {
                throw new IllegalStateException("Head present, but no tail");
            }
            notifyAll();
        }
    }

    /**
     * Walks names in registration order and collects each entry's valueType when keyType accepts
     * cls and valueType is a subtype of cls2, without duplicates. For example, an entry with
     * keyType Object and valueType Bitmap matches the query (String, Object).
     */
    public final ArrayList findMatchingTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            Iterator it = ((List) this.primary).iterator();
            while (it.hasNext()) {
                List<TypePairEntry> list = (List) ((Map) this.secondary).get((String) it.next());
                if (list != null) {
                    for (TypePairEntry typePairEntry : list) {
                        if (typePairEntry.keyType.isAssignableFrom(cls) && cls2.isAssignableFrom(typePairEntry.valueType) && !arrayList.contains(typePairEntry.valueType)) {
                            arrayList.add(typePairEntry.valueType);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** The outcome of a font request: the typeface (result) when resultCode is 0, else the code. */
    public static final class TypefaceResult {
        public final Object result;
        public final int resultCode;

        public TypefaceResult(Object result, int resultCode) {
            this.result = result;
            this.resultCode = resultCode;
        }
    }
}
