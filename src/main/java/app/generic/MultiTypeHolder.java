/*
 * Packs many unrelated jobs into one object: the int kind picks which constructor fills the two
 * Object slots target and state, and each method casts those slots to the types its job needs. The
 * jobs include a ring of pool buckets with a map index (addToBucket, takeFromBucket,
 * pollEvictable, toString for kind 5), a lock-guarded map of weak references keyed by Long, a
 * ViewModel lookup-or-create, a dialog config builder that ends in showCircleDialog, a parser that
 * reads 4-byte program entries into a TrackSet, and several UI callbacks. Most methods depend on
 * target and state having been set by the matching constructor; on a holder of another kind, their
 * casts throw ClassCastException or they fail on null slots.
 */
package app.generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import app.media.SampleBuffer;
import media.TimeBase;

import tracks.TrackSource;
import tracks.TrackSet;
import tracks.TrackHolder;
import tracks.LayoutConstants;
import tracks.MineHelper;

import app.room.view.RoomMessageView;

import request.DetailRequest;

import service.ServiceUtil;

import lifecycle.Lifecycle;

import viewcompat.ClassifierHelper;
import androidx.core.view.WindowInsetsCompat;
import app.view.MenuCloseCallback;

import cache.TrackCache;

import viewmodel.KeyedViewModelFactory;
import viewmodel.ViewModel;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelStore;
import viewmodel.ToastUtil;

import app.image2.PinInput;

import extractor.BitReader;
import extractor.ActivityListener;

import pool.ComponentRegistry;
import pool.ImageTarget;
import pool.Node;

import app.audio.ui.AudioSinkDelegate;
import app.chip.dialog.ChipDialog;
import app.chip.dialog.ChoiceCallback;
import app.parcel.ButtonStyle;
import app.parcel.ColorConfig;
import app.parcel.ViewSettings;
import app.live.message.BaseMessage;
import app.textlimit.DialogConfig;
import app.ui.multiadapter.MultiTypeAdapter;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;

import circle.CircleDialogFragment;

import click.ClickListener;

import app.data.DataSource;

import errors.ErrorWrapper;

import app.cache.ObjectCache;

import imagetype.HeaderReader;

import listener.DataListener;

import presenter.UserPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import retry.RetryPolicy;

/**
 * Holds two per-kind slots and switches its behaviour on {@link #kind}.
 */
public final class MultiTypeHolder
        implements
        MineHelper,
        MenuCloseCallback,
        Lifecycle,
        ChoiceCallback,
        ItemClickListener,
        DataListener,
        ObjectCache {

    /**
     * Behaviour selector.
     */
    public int kind;
    /**
     * First per-kind slot. Meaning depends on {@link #kind}.
     */
    public Object target;
    /**
     * Second per-kind slot. Meaning depends on {@link #kind}.
     */
    public Object state;
    /** Empty-page adapter and listener set by BaseMvpFragment.injectDependencies. */
    public Object adapter;
    public Object listener;

    /**
     * Delegates to the two-int constructor, which only sets kind, so a default holder has kind 15
     * with target and state both null.
     */
    public MultiTypeHolder() {
        this(15, 0);
    }

    /**
     * Kind 14 prepares the DialogConfig that the dialog builder methods fill in, kind 22 prepares
     * the map and lock used by put, get and clear, and every other kind prepares an empty bucket
     * ring for the pool methods.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                DialogConfig ex = new DialogConfig();
                state = ex;
                ex.buttonStyle = new ButtonStyle();
                break;
            case 22:
                target = new HashMap();
                state = new ReentrantLock();
                break;
            default:
                // A Node with a null key acts as the sentinel of the ring; toString and
                // pollEvictable stop when their walk comes back to this node.
                target = new Node(null);
                state = new HashMap();
                break;
        }
    }

    /**
     * The extra argument is ignored; target and state stay null.
     */
    public MultiTypeHolder(int kind, int extra) {
        this.kind = kind;
    }

    public MultiTypeHolder(int kind, Object a, Object b) {
        this.kind = kind;
        this.target = a;
        this.state = b;
    }

    public MultiTypeHolder(TextView view) {
        kind = 1;
        target = view;
    }

    /**
     * The argument order is crossed: typeHolder goes into target and listHolder into state.
     */
    public MultiTypeHolder(Object listHolder, Object typeHolder, int kind) {
        this.kind = kind;
        this.target = typeHolder;
        this.state = listHolder;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    /**
     * Requires the kind-22 ReentrantLock in state; every lock() must be paired with unlock() by
     * the same thread.
     */
    @Override
    public void lock() {
        ((ReentrantLock) state).lock();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) state).unlock();
    }

    @Override
    public String toString() {
        // Kind 5 walks the ring forward from the node after the sentinel and prints each key with
        // its value count; for buckets A holding 3 values and B holding none, the result is
        // "GroupedLinkedMap( {A:3}, {B:0} )".
        switch (kind) {
            case 5: {
                StringBuilder manager = new StringBuilder("GroupedLinkedMap( ");
                boolean stack = false;
                Node previousNode = ((Node) this.target).next;
                while (!previousNode.equals(target)) {
                    stack = true;
                    manager.append('{');
                    manager.append(previousNode.key);
                    manager.append(':');
                    manager.append(previousNode.values != null ? previousNode.values.size() : 0);
                    manager.append("}, ");
                    previousNode = previousNode.next;
                }
                // The trailing ", " is cut only when at least one entry was written, so an empty
                // ring prints "GroupedLinkedMap(  )".
                if (stack) {
                    manager.delete(manager.length() - 2, manager.length());
                }
                return manager.append(" )").toString();
            }
            case 11:
                return (String) target + ", " + (String) state;
        }
        return super.toString();
    }

    @Override
    public void clear() {
        // Kind 8 just drops both slots; any other kind is assumed to hold the kind-22 map and
        // lock, and the map is cleared under the lock so it does not interleave with put.
        switch (kind) {
            case 8:
                this.target = null;
                this.state = null;
                break;
            default:
                ((ReentrantLock) state).lock();
                try {
                    ((HashMap) target).clear();
                } finally {
                    ((ReentrantLock) state).unlock();
                }
                break;
        }
    }

    /**
     * The 4-byte BitReader is reused by readMap for every program entry instead of allocating one
     * per entry.
     */
    public MultiTypeHolder(TrackSet bundleHolder) {
        kind = 10;
        state = bundleHolder;
        target = new BitReader(new byte[4], 2);
    }

    public MultiTypeHolder(RoomMessageView adapter, BaseMessage message) {
        kind = 19;
        state = adapter;
        target = message;
    }

    public MultiTypeHolder(TrackCache cache) {
        this.target = cache;
        kind = 6;
        state = new ToastUtil(3);
    }

    /**
     * Wraps the source in a new TrackCache and continues as the kind-6 constructor.
     */
    public MultiTypeHolder(DataSource source) {
        this(new TrackCache(source));
    }

    /**
     * The store key is a fixed prefix plus the canonical name, so class com.x.MyVm is stored under
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MyVm".
     */
    public final ViewModel getOrCreateViewModel(Class clz) {
        String canonicalName = clz.getCanonicalName();
        // Java returns null for the canonical name of local and anonymous classes, so they cannot
        // produce a stable key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;

        ViewModel obj = (ViewModel) ((ViewModelStore) state).map.get(key);

        // isInstance is false for null as well, so both a missing entry and an entry of another
        // type are replaced by a freshly created model.
        if (!clz.isInstance(obj)) {
            ViewModelFactory factory = (ViewModelFactory) target;
            if (factory instanceof KeyedViewModelFactory) {
                obj = ((KeyedViewModelFactory) factory).create(clz, key);
            } else {
                obj = factory.create(clz);
            }

            // put returns the entry it displaced, and that model receives onCleared so it can
            // release its resources.
            ViewModel oldObj = (ViewModel) ((ViewModelStore) state).map.put(key, obj);
            if (oldObj != null) oldObj.onCleared();
        } else {
            // An already stored instance is only reported to a keyed factory through onAttached; a
            // plain factory is not called.
            ViewModelFactory factory = (ViewModelFactory) target;
            if (factory instanceof KeyedViewModelFactory) {
                ((KeyedViewModelFactory) factory).onAttached(obj);
            }
        }
        return obj;
    }

    /**
     * With no pool in state, a fresh array of the requested size is made; otherwise the
     * ImageTarget supplies one by size and class.
     */
    public byte[] obtainByteArray(int size) {
        return state == null ? new byte[size] : (byte[]) ((ImageTarget) state).get(size, byte[].class);
    }

    @Override
    public void trimToSize(int size) {
    }

    /**
     * Always throws, so no value is ever returned despite the Object return type.
     */
    @Override
    public Object throwError() {
        throw new ErrorWrapper((String) this.target);
    }

    @Override
    public final void onPrepare(TimeBase uri, ActivityListener lifecycleClient, LayoutConstants attr) {
    }

    /**
     * The AudioSinkDelegate is created lazily and only carries the fragment; the DialogConfig is
     * passed both as a field and as the "circle:params" parcelable argument, so it is also
     * available from the fragment's arguments.
     */
    public final void showCircleDialog(androidx.fragment.app.FragmentManager fm) {

        try {
            if (target == null) {
                target = new AudioSinkDelegate(25);
            }
            AudioSinkDelegate sink = (AudioSinkDelegate) target;
            DialogConfig dialogConfig = (DialogConfig) state;
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.params = dialogConfig;
            Bundle bundle = new Bundle();
            bundle.putParcelable("circle:params", dialogConfig);
            fragment.setArguments(bundle);
            sink.delegate = fragment;
            ((CircleDialogFragment) ((AudioSinkDelegate) target).delegate).show(fm, "circleDialog");
        } catch (Throwable localThrowable) {
            // Any exception, checked or not, leaves unchanged, without wrapping.
            throw rethrow(localThrowable);
        }
    }

    @Override
    public final Object get(Long key) {
        // Reads without taking the lock and returns null both when the key is absent and when the
        // weakly held value has been collected.
        Reference ref = (Reference) ((HashMap) target).get(key);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    /**
     * Values are held through WeakReference, so the map does not keep them alive, and the write
     * happens under the lock.
     */
    @Override
    public final void put(Long key, Object value) {
        ((ReentrantLock) state).lock();
        try {
            ((HashMap<Long, WeakReference<Object>>) target).put(key, new WeakReference<>(value));
        } finally {
            ((ReentrantLock) state).unlock();
        }
    }

    /**
     * Same write as put but without locking, for callers that already hold the lock through
     * lock().
     */
    @Override
    public final void putUnlocked(Long key, Object value) {
        ((HashMap<Long, WeakReference<Object>>) target).put(key, new WeakReference<>(value));
    }

    /**
     * primaryText is created on first use, so the caption can be set before any other text
     * setting.
     */
    public final void setCaption(String caption) {
        DialogConfig dialogConfig = (DialogConfig) state;
        if (dialogConfig.primaryText == null) {
            dialogConfig.primaryText = new ColorConfig();
        }
        dialogConfig.primaryText.caption = caption;
    }

    /**
     * setButton calls this first so that titleSettings exists before it writes the text.
     */
    public final void ensureTextStyle() {
        DialogConfig dialogConfig = (DialogConfig) state;
        if (dialogConfig.titleSettings == null) {
            dialogConfig.titleSettings = new ViewSettings();
        }
    }

    /** Creates the cancel button's colour config, which callers colour before showing the dialog. */
    public final void prepareCancelButton() {
        DialogConfig dialogConfig = (DialogConfig) state;
        if (dialogConfig.cancelButton == null) {
            dialogConfig.cancelButton = new ColorConfig();
        }
    }

    /**
     * A classifier already in state is returned as is; otherwise one is built from the system
     * TextClassificationManager, or the default is used when that service is unavailable, and the
     * built one is not written back to state.
     */
    public final TextClassifier getTextClassifier() {
        TextClassifier tc = (TextClassifier) state;
        if (tc == null) {
            TextClassificationManager tcm = (TextClassificationManager)ServiceUtil.getSystemService(
                    ((TextView)target).getContext(), TextClassificationManager.class);
            if (tcm != null) {
                tc = ClassifierHelper.forManager(tcm);
            } else {
                tc = ClassifierHelper.getDefault();
            }
        } else {
            return tc;
        }
        return tc;
    }

    /**
     * Walks backwards from the node just before the sentinel; the first node that holds values
     * gives up its last value, while empty nodes on the way are unlinked, dropped from the index
     * map and have their key offered back. For head, A[x], B[] it drops B and then returns x; null
     * means the walk reached the sentinel.
     */
    public final Object pollEvictable() {
        Object result;
        Map map;
        Node node = ((Node) target).prev;
        while (true) {
            result = null;
            if (node.equals(target)) {
                return null;
            }
            if ((node.values != null ? node.values.size() : 0) > 0) {
                result = node.values.remove((node.values != null ? node.values.size() : 0) - 1);
            }
            if (result != null) {
                return result;
            }
            // Unlinking before moving to node.prev is safe because node's own prev pointer is
            // still intact.
            node.prev.next = node.next;
            node.next.prev = node.prev;
            map = (Map) state;
            map.remove(node.key);
            ((ComponentRegistry) node.key).offer();
            node = node.prev;
        }
    }

    /**
     * Looks up the bucket for the key or creates one; when a bucket already exists, the passed key
     * is not stored and is offered back instead.
     */
    public final Object takeFromBucket(ComponentRegistry poolKey) {
        Map map = (Map) state;
        Node node = (Node) map.get(poolKey);
        if (node == null) {
            node = new Node(poolKey);
            map = (Map) state;
            map.put(poolKey, node);
        } else {
            poolKey.offer();
        }
        // Move the entry right behind the head.
        node.prev.next = node.next;
        node.next.prev = node.prev;
        // Relinks the node right after the sentinel, so recently used buckets sit at the front and
        // pollEvictable, which starts at the back, reaches them last.
        node.prev = (Node) target;
        node.next = ((Node) target).next;
        node.next.prev = node;
        node.prev.next = node;
        // Takes the most recently added value of the bucket, or null when the bucket is empty.
        return (node.values != null ? node.values.size() : 0) > 0 ? node.values.remove((node.values != null ? node.values.size() : 0) - 1) : null;
    }

    /**
     * The weight is assigned only when secondaryText is first created, so a value set later by a
     * caller is not overwritten.
     */
    public final void ensureBorderStyle() {
        DialogConfig dialogConfig = (DialogConfig) state;
        if (dialogConfig.secondaryText == null) {
            dialogConfig.secondaryText = new ViewSettings();
            ((DialogConfig) state).secondaryText.weight = -12171706;
        }
    }

    /**
     * Synchronizing on this serialises lookups made through this holder.
     */
    public final ArrayList findByType(Class type) {
        synchronized (this) {
            return ((TrackCache) this.target).findAll(type);
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshKernel) {
        // The page counter is bumped before the request is built, so the first load-more asks for
        // the page after the one already shown.
        OnlineRechargeFragment onlineRechargeFragment = (OnlineRechargeFragment) state;
        onlineRechargeFragment.page++;
        ((DetailRequest) target).setPage(onlineRechargeFragment.page);
        UserPresenter presenter = (UserPresenter) onlineRechargeFragment.presenter;
        onlineRechargeFragment.getActivity();
        presenter.fetchRechargeLog(((DetailRequest) target));
        ((SmartRefreshLayout) refreshKernel).finishLoadMore();
    }

    /**
     * Stores both the label and the click handler in the shared DialogConfig that showCircleDialog
     * hands to the fragment.
     */
    public final void setButton(String label, View.OnClickListener action) {
        ensureTextStyle();
        DialogConfig dialogConfig = (DialogConfig) state;
        dialogConfig.titleSettings.text = label;
        dialogConfig.handlers.clickListener = action;
    }

    /**
     * Calls ensureBorderStyle first so that secondaryText exists before its text is written.
     */
    public final void setSecondaryText(String secondaryButton, ClickListener action) {
        ensureBorderStyle();
        DialogConfig dialogConfig = (DialogConfig) state;
        dialogConfig.secondaryText.text = secondaryButton;
        dialogConfig.handlers.listener = action;
    }

    /**
     * Dismisses the dialog before starting BindPhoneActivity from the SellCoinActivity held in
     * state.
     */
    @Override
    public void onPrimaryClick() {
        ((ChipDialog) target).dismiss();
        ((SellCoinActivity) state).startActivity(new Intent((SellCoinActivity) state, BindPhoneActivity.class));
    }

    @Override
    public void onSecondaryClick() {
        ((ChipDialog) target).dismiss();
    }

    /**
     * The multiplier string at the clicked position is parsed as an int, so a non-numeric entry
     * throws NumberFormatException; the bet summary is then recomputed and the adapter redrawn.
     */
    @Override
    public void onItemClick(int position, View view, ItemAdapter adapter) {
        ((MultiTypeAdapter) target).setSelectedPosition(position);
        ((LottertFragment) state).multiplier = Integer.parseInt((String) ((LottertFragment) state).multiplierList.get(position));
        LottertFragment lottertFragment = (LottertFragment) state;
        lottertFragment.refreshBetSummary(lottertFragment.betList);
        adapter.notifyDataSetChanged();
        return;
    }

    @Override
    public final void readMap(SampleBuffer buffer) {
        // Only a table with id 0 and the section syntax bit set is read.
        if (buffer.getFlags() != 0) {
            return;
        }
        if ((buffer.getFlags() & 128) == 0) {
            return;
        }

        // After 6 skipped bytes the rest is read as 4-byte entries; with 12 bytes left,
        // programCount is 3.
        buffer.skipBytes(6);
        int programCount = (buffer.limit - buffer.position) / 4;
        for (int i = 0; i < programCount; i++) {
            BitReader reader = (BitReader) target;
            buffer.readBytes(0, 4, reader.data);
            reader.setPosition(0);
            // Each entry has a 16-bit program number, then 3 skipped bits, then 13 bits; bytes 00
            // 01 E1 00 give program 1 and pid 256.
            int programNumber = ((BitReader) target).readBits(16);
            ((BitReader) target).skipBits(3);
            if (programNumber == 0) {
                ((BitReader) target).skipBits(13);
            } else {
                int trackPid = ((BitReader) target).readBits(13);
                // Only a pid not seen before gets a new TrackHolder and raises trackCount, so
                // repeated entries are counted once.
                if (((TrackSet) state).tracks.get(trackPid) == null) {
                    TrackSet trackSet = (TrackSet) state;
                    trackSet.tracks.put(trackPid, new TrackHolder(new TrackSource(trackSet, trackPid)));
                    ((TrackSet) state).trackCount = ((TrackSet) state).trackCount + 1;
                }

            }

        }
        // Unless the set is in phase 2, the entry for pid 0 is removed from tracks after the
        // entries are read.
        if (((TrackSet) state).phase != 2) {
            ((TrackSet) state).tracks.remove(0);
        }
        return;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AudioSinkDelegate audioSinkDelegate = (AudioSinkDelegate) target;
        int bottom = ((RetryPolicy) state).offset;
        // The behaviour keeps its gesture inset private and reads it from the insets itself; giving
        // it its peek height again makes it update the peek height through public API.
        BottomSheetBehavior behavior = (BottomSheetBehavior) audioSinkDelegate.delegate;
        behavior.setPeekHeight(behavior.getPeekHeight());
        // The insets are returned unchanged, so nothing is consumed for other views.
        return insets;
    }

    /**
     * Values are appended at the end of the bucket, and takeFromBucket and pollEvictable remove
     * from the end, so the last array added is the first handed out.
     */
    public final void addToBucket(ComponentRegistry poolKey, Object array) {
        Node targetNode;
        Map map = (Map) state;
        Node node = (Node) map.get(poolKey);
        if (node == null) {
            targetNode = new Node(poolKey);
            // Move the new entry right in front of the head.
            targetNode.prev.next = targetNode.next;
            targetNode.next.prev = targetNode.prev;
            targetNode.prev = ((Node) target).prev;
            targetNode.next = ((Node) target);
            targetNode.next.prev = targetNode;
            targetNode.prev.next = targetNode;
            map = (Map) state;
            map.put(poolKey, targetNode);
        } else {
            targetNode = node;
            // The bucket keeps the key it was created with, so the duplicate key passed in is
            // offered back.
            poolKey.offer();
        }

        if (targetNode.values == null) {
            targetNode.values = new ArrayList();
        }

        targetNode.values.add(array);
    }

    /**
     * Opens a FileInputStream on the rewound descriptor, wrapped in a PinInput backed by the
     * ImageTarget in state, and lets the HeaderReader read the type from it.
     */
    public final ImageHeaderParser.ImageType getImageType(HeaderReader reader) throws IOException {
        PinInput stream = null;
        try {
            stream = new PinInput(new FileInputStream(((ParcelFileDescriptorRewinder) target).rewindAndGet()
                    .getFileDescriptor()), (ImageTarget) state);
            return reader.getType(stream);
        } finally {
            // Close errors are ignored so they cannot hide the result or an exception from
            // getType; the descriptor is rewound again afterwards so the next reader starts at the
            // beginning.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
            ((ParcelFileDescriptorRewinder) target).rewindAndGet();
        }
    }
}
