/*
 * Wraps one backing object, whose type is fixed by the constructor used, and serves each interface
 * method by casting that object to the type the method needs. The backing object can be audio
 * attributes built from a CacheManager, an array of AudioOutput children, a PopupWindow2 being set
 * up, an XRecyclerView, an AppBarLayout, a SwipeDismissBehavior, a ByteReader for tag headers, a
 * listener list or an XML parser factory. A method works only on an instance whose delegate has
 * the type that method casts to; on any other instance it throws ClassCastException. isLoading,
 * getMinNextTimeUs, getBufferedTimeUs, seekAll and advanceAll combine the AudioOutput children.
 * The popup setters store options on the PopupWindow2, and buildPopup reads them, so the setters
 * must be called first.
 */
package app.audio.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cxz.xrecyclerview.XRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;

import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import ru.oleg543.utils.Window;

import app.accessibility.SvgaLoader;
import app.accessibility.Target;

import app.audio.AudioAttributesV21;
import app.audio.AudioAttributesV32;
import app.audio.AudioErrorRunnable;
import app.audio.AudioEventHost;
import app.audio.CacheManager;

import app.buffer.BufferPool;

import app.callback.ItemFilter;

import app.check.CheckHolder;

import app.decoder.TagDecoder;

import app.defaults.DefaultValue;

import app.dialog.ConfirmDialog;

import app.dismiss.DismissListener;

import app.extractor.SourceInput;

import app.host.ItemFilterHost;

import app.indicator.SelectChangeCallback;

import app.loader.AudioOutput;

import app.lottery.adapter2.FrameFilter;
import app.lottery.adapter2.ItemListener;

import app.manifest.StreamManifest;
import app.manifest.StreamManifestParser;

import app.net.Dispatcher;

import app.output.ListenerOutput;

import app.parser.ManifestException;

import app.popup.PopupKeyListener;
import popup.PopupWindow2;

import app.segment.ExtensionAchievementsClickListener;

import app.storage.Marker;

import app.tags.TagMetadata;

import app.ui.button.ButtonTagA;

import app.ui.support.TouchInterceptor;

import app.upstream.DataCall;
import app.upstream.DataInput;
import app.upstream.ListenerEntry;

import app.util.ByteReader;
import app.util.LayoutConstants;
import logging.Log2;

import app.util6.MultiTargetHolder;

import app.view.MenuCloseCallback;
import app.view.ViewHelper;
import androidx.core.view.WindowInsetsCompat;

public final class AudioSinkDelegate implements CheckHolder, ItemFilter, AudioOutput, ConfirmDialog,
        DataCall, MenuCloseCallback, SvgaLoader, ButtonTagA, ExtensionAchievementsClickListener {
    // Backing object; its type depends on which constructor was used.
    public Object delegate;
    /** Insets last applied to the app bar, and the swipe direction given to the swipe behaviour. */
    private WindowInsetsCompat lastInsets;
    private int swipeDirection;

    /**
     * Copies content type, flags and usage from the cache manager. The capture policy is set only
     * on SDK 29 or later and spatialization only on 32 or later, because those builder setters do
     * not exist on older platforms.
     */
    public AudioSinkDelegate(CacheManager cacheManager) {
        AudioAttributes.Builder builder =
                new AudioAttributes.Builder()
                        .setContentType(cacheManager.kind)
                        .setFlags(cacheManager.target)
                        .setUsage(cacheManager.usage);
        if (LayoutConstants.sdkVersion >= 29) {
            AudioAttributesV21.setCapturePolicy(builder, cacheManager.capturePolicy);
        }
        if (LayoutConstants.sdkVersion >= 32) {
            AudioAttributesV32.setSpatializationBehavior(builder, cacheManager.spatializationBehavior);
        }
        this.delegate = builder.build();
    }

    @Override
    public boolean hasPendingWork() {
        return true;
    }

    @Override
    public boolean advanceAll(long l) {
        // Runs rounds for as long as some child makes progress. Each round finds the earliest
        // child time and advances the children at that time, plus any child with a set time at or
        // before l. The method returns true if any round made progress.
        boolean progressed = false;
        boolean madeProgress;
        do {
            long nextTimeUs = getMinNextTimeUs();
            // Long.MIN_VALUE here means no child reports a time, so there is nothing left to
            // advance.
            if (nextTimeUs == Long.MIN_VALUE) {
                return progressed;
            }
            madeProgress = false;
            for (AudioOutput output : (AudioOutput[]) this.delegate) {
                long outputNextTimeUs = output.getMinNextTimeUs();
                // With child times 5, 8 and MIN_VALUE and l = 6, only the child at 5 advances: it
                // matches the minimum. 8 is later than l, and MIN_VALUE is skipped.
                if (outputNextTimeUs == nextTimeUs
                        || (outputNextTimeUs != Long.MIN_VALUE && outputNextTimeUs <= l)) {
                    madeProgress |= output.advanceAll(l);
                }
            }
            progressed |= madeProgress;
        } while (madeProgress);
        return progressed;
    }

    @Override
    public long getNextTimeUs() {
        return 0;
    }

    @Override
    public long adjustPosition(long l) {
        return 0;
    }

    @Override
    public long getClampedUs(long l, long j) {
        return j;
    }

    @Override
    public ListenerOutput getOutput(long l) {
        // Ignores the argument and returns the delegate itself as the output.
        return (ListenerOutput) this.delegate;
    }

    @Override
    public long getLastUs(long l, long j) {
        return 0;
    }

    @Override
    public long getStartUs(long l, long j) {
        return 0;
    }

    @Override
    public void refresh() {
        // Does nothing while a refresh is already running. Otherwise it marks the view as
        // refreshing and shows it. If there is a pull-load listener, that listener must be a
        // Marker that is also a Dispatcher whose target is the room tab; the tab goes back to page
        // 1 and reloads.
        if (!((XRecyclerView) this.delegate).isRefresh()) {
            ((XRecyclerView) this.delegate).setIsRefresh(true);
            ((XRecyclerView) this.delegate).setVisibility(View.VISIBLE);
            if (((XRecyclerView) this.delegate).getPullLoadMoreListener() != null) {
                Marker marker = (Marker) ((XRecyclerView) this.delegate).getPullLoadMoreListener();
                FragmentRightRoomTab tab = (FragmentRightRoomTab) ((Dispatcher) marker).target;
                tab.pageNo = 1;
                tab.loadRooms();
            }
        }
    }

    /**
     * Stores any object as is; the methods called later decide what type it must be.
     */
    public AudioSinkDelegate(Object obj) {
        this.delegate = obj;
    }

    public void enableDimming() {
        ((PopupWindow2) this.delegate).dimEnabled = true;
    }

    public void setDimAmount(float f) {
        ((PopupWindow2) this.delegate).dimAmount = f;
    }

    /**
     * Setting layoutId to -1 together with a view makes buildPopup use this view instead of
     * inflating a layout.
     */
    public void setAnchorView(View view) {
        PopupWindow2 popup = (PopupWindow2) this.delegate;
        popup.contentView = view;
        popup.layoutId = -1;
    }

    /**
     * A zero in either dimension makes buildPopup wrap the content and then measure it.
     */
    public void setSize(int i, int i2) {
        PopupWindow2 popup = (PopupWindow2) this.delegate;
        popup.width = i;
        popup.height = i2;
    }

    /**
     * true gives a popup that reacts to touches outside it; false routes keys and touches through
     * the popup's own listener and interceptor.
     */
    public void setTouchModal(boolean z) {
        ((PopupWindow2) this.delegate).outsideTouchable = z;
    }

    public PopupWindow2 buildPopup() {
        PopupWindow2 popup = (PopupWindow2) this.delegate;
        // The popup is inflated from layoutId only when no content view was set, so layoutId must
        // then name a real layout.
        if (popup.contentView == null) {
            popup.contentView = LayoutInflater.from(popup.context).inflate(popup.layoutId, null);
        }
        // The content view's context must be an Activity; dimming changes the alpha of that
        // activity's whole window.
        Activity activity = (Activity) popup.contentView.getContext();
        if (activity != null && popup.dimEnabled) {
            float f = popup.dimAmount;
            // Out-of-range dim amounts fall back to 0.7.
            float alpha = !(f > 0.0f) || !(f < 1.0f) ? 0.7f : f;
            popup.window = activity.getWindow();
            WindowManager.LayoutParams attributes = popup.window.getAttributes();
            attributes.alpha = alpha;
            Window.addFlags(popup.window, 2);
            popup.window.setAttributes(attributes);
        }
        // -2 is WRAP_CONTENT, used unless both sizes were given.
        if (popup.width != 0 && popup.height != 0) {
            popup.popupWindow = new PopupWindow(popup.contentView, popup.width, popup.height);
        } else {
            popup.popupWindow = new PopupWindow(popup.contentView, -2, -2);
        }
        PopupWindow popupWindow = popup.popupWindow;
        popupWindow.setClippingEnabled(true);
        popupWindow.setTouchable(true);
        // measure(0, 0) uses an unspecified spec, so the content reports its natural size. After
        // this, width and height hold real values even for a wrap-content popup.
        if (popup.width == 0 || popup.height == 0) {
            popup.popupWindow.getContentView().measure(0, 0);
            popup.width = popup.popupWindow.getContentView().getMeasuredWidth();
            popup.height = popup.popupWindow.getContentView().getMeasuredHeight();
        }
        // The PopupWindow2 itself receives dismiss callbacks.
        popup.popupWindow.setOnDismissListener(popup);
        // With a null background, key and outside-touch events go to PopupKeyListener and
        // TouchInterceptor rather than the window's default handling.
        if (!popup.outsideTouchable) {
            popup.popupWindow.setFocusable(true);
            popup.popupWindow.setOutsideTouchable(false);
            popup.popupWindow.setBackgroundDrawable(null);
            popup.popupWindow.getContentView().setFocusable(true);
            popup.popupWindow.getContentView().setFocusableInTouchMode(true);
            popup.popupWindow.getContentView().setOnKeyListener(new PopupKeyListener(0, popup));
            popup.popupWindow.setTouchInterceptor(new TouchInterceptor(2, popup));
        } else {
            popup.popupWindow.setFocusable(true);
            popup.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popup.popupWindow.setOutsideTouchable(true);
        }
        // Applies the flags and listeners that were changed after the window was created.
        popup.popupWindow.update();
        return (PopupWindow2) this.delegate;
    }

    @Override
    public boolean shouldHandle(int i, Object obj) {
        Objects.requireNonNull(obj);
        ((ItemFilterHost) this.delegate).targetView.getVisibility();
        throw null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
        appBarLayout.getClass();
        WeakHashMap viewMap = ViewHelper.viewMap;
        WindowInsetsCompat newInsets;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = windowInsets;
        } else {
            newInsets = null;
        }
        // Layout is only requested when the stored insets change. Insets are kept only if the bar
        // fits system windows, and drawing is enabled only when there is a status bar foreground
        // and a positive top inset.
        // The bar keeps its stored insets private, so the last insets seen are kept here; the top
        // inset is that of the kept insets.
        if (!Objects.equals(lastInsets, newInsets)) {
            lastInsets = newInsets;
            int topInset = newInsets != null ? newInsets.getSystemWindowInsetTop() : 0;
            appBarLayout.setWillNotDraw(
                    !(appBarLayout.getStatusBarForeground() != null && topInset > 0));
            appBarLayout.requestLayout();
        }
        // Returns the incoming insets unchanged, so they are not consumed and child views still
        // receive them.
        return windowInsets;
    }

    @Override
    public boolean perform(View view, Target target) {
        // If the behaviour refuses to dismiss this view, it is left unmoved and false is returned.
        if (!((SwipeDismissBehavior) this.delegate).canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap viewMap = ViewHelper.viewMap;
        boolean z = false;
        // Layout direction 1 is right-to-left.
        boolean z2 = view.getLayoutDirection() == 1;
        // The behaviour keeps its direction private; the direction set through this class is used.
        int i = swipeDirection;
        // Direction 0 under right-to-left, or direction 1 under left-to-right, slides the view
        // left. For a 300-pixel view with direction 0 under left-to-right, the offset is +300.
        if ((i == 0 && z2) || (i == 1 && !z2)) {
            z = true;
        }
        int width = view.getWidth();
        if (z) {
            width = -width;
        }
        // The view moves a full width and becomes transparent before the dismiss listener is told,
        // so it is already off-screen when the callback runs.
        ViewHelper.offsetLeftAndRight(width, view);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener dismissListener = ((SwipeDismissBehavior) this.delegate).getListener();
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
        }
        return true;
    }

    public AudioSinkDelegate(SwipeDismissBehavior swipeDismissBehavior) {
        swipeDismissBehavior.getClass();
        // The clamps keep both fractions within [0, 1]; 0.1 and 0.6 pass unchanged, so fading
        // starts at 10% and ends at 60% of the swipe distance.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        // Sets the field and the behaviour in the same step, so perform reads the same direction
        // the behaviour was given.
        swipeDismissBehavior.setSwipeDirection(swipeDirection = 0);
        this.delegate = swipeDismissBehavior;
    }

    public AudioSinkDelegate() {
        this.delegate = new BufferPool(5);
    }

    public AudioSinkDelegate(Context context) {
        this.delegate = new PopupWindow2(context);
    }

    @Override
    public boolean isLoading() {
        // Reports loading as soon as any child is loading; an empty array gives false.
        for (AudioOutput output : (AudioOutput[]) this.delegate) {
            if (output.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getMinNextTimeUs() {
        // Children reporting Long.MIN_VALUE are ignored. For times 40, MIN_VALUE and 25 the result
        // is 25; if every child reports MIN_VALUE, or there are none, MAX_VALUE is left and
        // MIN_VALUE is returned.
        long j = Long.MAX_VALUE;
        for (AudioOutput output : (AudioOutput[]) this.delegate) {
            long minNextTimeUs = output.getMinNextTimeUs();
            if (minNextTimeUs != Long.MIN_VALUE) {
                j = Math.min(j, minNextTimeUs);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public long getBufferedTimeUs() {
        // Takes the smallest buffered time, so the combined value is that of the least-buffered
        // child. For 900 and 300 the result is 300, with the same MIN_VALUE handling as the
        // next-time case.
        long j = Long.MAX_VALUE;
        for (AudioOutput output : (AudioOutput[]) this.delegate) {
            long bufferedTimeUs = output.getBufferedTimeUs();
            if (bufferedTimeUs != Long.MIN_VALUE) {
                j = Math.min(j, bufferedTimeUs);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public long getSpeedFactor(long j) {
        return 1;
    }

    @Override
    public long getPositionUs(long j, long j2) {
        // Unset time marker.
        return -9223372036854775807L;
    }

    @Override
    public void seekAll(long l) {
        // Forwards the seek to every child in array order.
        for (AudioOutput output : (AudioOutput[]) this.delegate) {
            output.seekAll(l);
        }
    }

    @Override
    public long getStepUs(long j, long j2) {
        return 1;
    }

    /**
     * The error is always logged. It is delivered to the event handler's thread only when the
     * dispatcher has a handler; otherwise logging is all that happens.
     */
    public void onAudioSinkError(Exception exc) {
        Log2.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        MultiTargetHolder holder = ((AudioEventHost) this.delegate).eventDispatcher;
        Handler handler = (Handler) holder.first;
        if (handler != null) {
            handler.post(new AudioErrorRunnable(holder, exc, 0));
        }
    }

    /**
     * Compares listeners by identity, and every matching entry is marked released and then
     * removed. The list's iterator walks a snapshot, so removing entries during the loop neither
     * throws nor skips entries.
     */
    public void removeListener(ItemListener listener) {
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            if (entry.listener == listener) {
                entry.released = true;
                ((CopyOnWriteArrayList) this.delegate).remove(entry);
            }
        }
    }

    // Peeks consecutive tags starting with the "ID3" marker, decodes the first one and
    // leaves the peek position just past all of them.
    public TagMetadata readId3Metadata(SourceInput extractorInput, FrameFilter frameFilter) throws EOFException {
        // Running total of bytes taken by every tag found, header included.
        int i = 0;
        TagMetadata metadata = null;
        while (true) {
            try {
                // Peeks the next 10 header bytes into the reader's buffer, which must hold at
                // least 10 bytes. End of input ends the scan normally.
                extractorInput.peekFully(0, 10, ((ByteReader) this.delegate).data);
            } catch (EOFException e) {
                break;
            }
            ((ByteReader) this.delegate).setPosition(0);
            // Any other leading three bytes mean there are no more tags at this position.
            if (((ByteReader) this.delegate).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ByteReader) this.delegate).skipBytes(3);
            // The sync-safe size counts the tag body only, without the 10-byte header. A body of
            // 1000 gives a total tag size of 1010.
            int tagLength = ((ByteReader) this.delegate).readSyncSafeInt();
            int i2 = tagLength + 10;
            if (metadata == null) {
                // Only the first tag is decoded: its header is copied in and its body peeked
                // behind it, so the decoder sees the whole tag.
                byte[] bArr = new byte[i2];
                System.arraycopy(((ByteReader) this.delegate).data, 0, bArr, 0, 10);
                extractorInput.peekFully(10, tagLength, bArr);
                metadata = new TagDecoder(frameFilter).decode(i2, bArr);
            } else {
                // Later tags are skipped without decoding, but they still count toward the total.
                extractorInput.advancePeekPosition(tagLength);
            }
            i += i2;
        }
        // Rewinds the peek position and then moves it past every tag. With two tags of 1010 and 50
        // bytes, it ends 1060 bytes in; the read position is unchanged.
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(i);
        return metadata;
    }

    /**
     * 7 creates a 10-byte reader, 12 a sparse array, 13 an XML parser factory and 14 a
     * copy-on-write list. 25 matches no branch that assigns, so delegate stays null; any other
     * value creates a DefaultValue.
     */
    public AudioSinkDelegate(int i) {
        if (i == 7) {
            this.delegate = new ByteReader(10);
        } else if (i == 12) {
            this.delegate = new SparseArray();
        } else if (i != 13) {
            if (i == 14) {
                this.delegate = new CopyOnWriteArrayList();
            } else if (i != 25) {
                this.delegate = new DefaultValue();
            }
        } else {
            try {
                this.delegate = XmlPullParserFactory.newInstance();
            } catch (XmlPullParserException e) {
                // A factory that cannot be created is rethrown unchecked, so construction never
                // finishes with a null factory.
                throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
            }
        }
    }

    @Override
    public Object parseManifest(Uri uri, DataInput dataInput) throws IOException {
        try {
            // A new parser is created for each call. A null encoding lets the parser detect the
            // encoding from the stream.
            XmlPullParser parser = ((XmlPullParserFactory) this.delegate).newPullParser();
            parser.setInput(dataInput, null);
            return (StreamManifest) new StreamManifestParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // XML errors are reported as a malformed manifest with no message; I/O errors from the
            // input pass through unchanged.
            throw ManifestException.malformed((String) null, (Exception) e);
        }
    }
}
