/*
 * Bundles many unrelated roles into one class that keeps an integer kind and two untyped slots,
 * with each method casting those slots to the types its role expects. One group of methods keeps
 * an int array of slot values, with -1 meaning empty, together with a position-ordered list of
 * ListItem entries; these are grown, shifted, cut and searched together. Other methods serialize
 * log records through a stream pair, release reference-counted locks per key, stream an HTTP
 * download to a file, handle dialog and list clicks, or forward image and data calls to a wrapped
 * delegate. Which methods may be called depends on which constructor filled the slots, since a
 * mismatched cast throws ClassCastException.
 */
package app.ui.wrapper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;

import io.reactivex.functions.Predicate;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bean.AccountInfo;

import app.imaging.ImageDecoder;
import app.imaging.ImageLoader;
import app.imaging.ImageOptions;
import app.imaging.ImageSource;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.listing.ListItem;

import app.lifecycle.Lifecycle;

import app.drawable.DrawableHolder;

import app.content.ContentSource;

import app.data.DataOptions;
import parsing.DataRequest;
import app.data.DataSource;

import playerutil.SparseSource;

import app.logging.LogRecord;

import parsing.DataCall;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import pool.ImageTarget;

import app.util.DensityUtils;
import app.util.ThreadNameSource;

import app.lock.LockEntry;
import app.lock.LockStore;

import app.generic.MultiTypeHolder;

import app.click.DialogClickListener;

import app.util6.MultiTargetHolder;
import app.image.request.UiTask;
import app.image2.BitmapRequest;
import app.lottery.adapter2.ItemEntry;
import app.util2.AppUtils;
import app.storage.Marker;
import app.storage.StoragePaths;
import app.textlimit.DialogConfig;
import app.chip.dialog.ChipDialog;
import app.chip.dialog.ChoiceCallback;
import app.follow.list.ItemAdapter;
import app.follow.list.ItemLongClickListener;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 多功能持有器
 */
public final class MultiHolder
    implements ImageSource, ImageLoader, ContentSource, DataSource, Lifecycle,
    ChoiceCallback, ItemLongClickListener, Callback, Predicate {

    /**
     * Chooses the branch in the click handlers and is set by every constructor; the meaning of the
     * two slots below depends on it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Stores both slots exactly as given, so the caller picks their roles through the kind.
     */
    public MultiHolder(int k, Object a, Object b) {
        kind = k;
        primary = a;
        secondary = b;
    }

    /**
     * Leaves both slots null; the int array and the item list are created later by ensureCapacity
     * and insertSorted.
     */
    public MultiHolder(int k, int ignored) {
        kind = k;
    }

    public MultiHolder(int k) {
        kind = k;
        switch (k) {
            // Two empty maps.
            case 4:
                primary = new HashMap<>();
                secondary = new HashMap<>();
                break;
            // A map of per-key lock entries and the store that takes them back, as used by
            // release.
            case 5:
                primary = new HashMap<>();
                secondary = new LockStore(0);
                break;
            case 15:
                primary = null;
                secondary = "RequestLogger";
                break;
            // A 512-byte buffer with a data stream writing into it, which serialize reuses on
            // every call.
            case 10:
                primary = new ByteArrayOutputStream(512);
                secondary = new DataOutputStream((ByteArrayOutputStream) primary);
                break;
            default:
                ThreadNameSource source = new ThreadNameSource(null);
                primary = source;
                new RequestHelper(source);
                throw null;
        }
    }

    /**
     * The card sits in the secondary slot, which is where setCardPadding reads it.
     */
    public MultiHolder(CardView card) {
        kind = 1;
        secondary = card;
    }

    /**
     * Builds a new sparse array that holds, for each key of the source, the entry that the second
     * array has for that key.
     */
    public MultiHolder(SparseSource a, SparseArray b) {
        kind = 8;
        primary = a;
        SparseArray m = new SparseArray(a.size());
        for (int i = 0; i < a.size(); i++) {
            int k = a.keyAt(i);
            ItemEntry e = (ItemEntry) b.get(k);
            // Throws NullPointerException when the second array has no entry for a key, so every
            // key of the source must be present there.
            e.getClass();
            m.append(k, e);
        }
        secondary = m;
    }

    /**
     * Keeps the root view and starts with an empty sparse array.
     */
    public MultiHolder(ViewGroup root) {
        kind = 14;
        primary = root;
        secondary = new SparseArray();
    }

    /**
     * The first argument goes to the secondary slot and the second to the primary slot, the
     * reverse of the three-argument constructor above.
     */
    public MultiHolder(Object c, Object t, int k) {
        kind = k;
        secondary = c;
        primary = t;
    }

    @Override
    public final Object get() {
        // The primary slot must hold a Context.
        return (ConnectivityManager) ((Context) primary).getSystemService("connectivity");
    }

    @Override public final boolean test(Object a) {
        // Passes when the comparator ranks the argument at or above the value held in the
        // secondary slot.
        return ((Comparator) primary).compare(a, secondary) >= 0;
    }

    /**
     * Keeps the list in ascending position order: the new item goes in front of the first item
     * whose position is equal or greater, and an item with the same position is removed first, so
     * it is replaced. For example, with positions 2, 5, 9, inserting 5 gives 2, 5, 9 with the new
     * item in the middle, and inserting 12 appends it.
     */
    public final void insertSorted(ListItem e) {
        if ((List) secondary == null) secondary = new ArrayList<>();
        int n = ((List) secondary).size();
        for (int i = 0; i < n; i++) {
            ListItem c = (ListItem) ((List) secondary).get(i);
            if (c.position == e.position) ((List) secondary).remove(i);
            if (c.position >= e.position) {
                ((List) secondary).add(i, e);
                return;
            }
        }
        ((List) secondary).add(e);
    }

    /**
     * Writes, in this order: the tag bytes and a zero byte, the message bytes (empty when null)
     * and a zero byte, the timestamp and thread id as 8-byte big-endian longs, and then the
     * payload. A tag "ab" with a null message therefore starts with 'a', 'b', 0, 0. Resetting the
     * shared buffer first keeps earlier records out of the result.
     */
    public final byte[] serialize(LogRecord record) {
        ((ByteArrayOutputStream) primary).reset();

        try {
            DataOutputStream s = (DataOutputStream) secondary;
            s.writeBytes(record.tag);
            s.writeByte(0);
            String m = record.message;
            if (m == null) m = "";
            s = (DataOutputStream) secondary;
            s.writeBytes(m);
            s.writeByte(0);
            s = (DataOutputStream) secondary;
            s.writeLong(record.timestamp);
            s = (DataOutputStream) secondary;
            s.writeLong(record.threadId);
            s = (DataOutputStream) secondary;
            s.write(record.payload);
            s = (DataOutputStream) secondary;
            s.flush();
            return ((ByteArrayOutputStream) primary).toByteArray();
        } catch (IOException e) {
            // The stream writes into memory, so an IOException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public final void setCardPadding(int l, int t, int r, int b) {
        // CardView keeps its shadow bounds and its own padding setter private. Through public API,
        // setting the card's content padding again makes it recompute its padding around its own
        // shadow.
        CardView card = (CardView) secondary;
        // The four arguments are not read; the card's own current values are passed back in.
        card.setContentPadding(card.getContentPaddingLeft(), card.getContentPaddingTop(),
                card.getContentPaddingRight(), card.getContentPaddingBottom());
    }

    @Override public final void onPrimaryClick() {
        switch (kind) {
            // The room screen opens the lottery screen once the dialog is gone; every other kind
            // expects a MineFragment in the secondary slot.
            case 16:
                ((ChipDialog) primary).dismiss();
                ((RoomMainActivity) secondary).startActivity(new Intent((RoomMainActivity) secondary, DreamLotteryActivity.class));
                break;
            default:
                ((ChipDialog) primary).dismiss();
                ((MineFragment) secondary).startActivity(new Intent(((MineFragment) secondary).getActivity(), BindPhoneActivity.class));
                break;
        }
    }

    @Override public final void onSecondaryClick() {
        switch (kind) {
            // For kind 16 this button only closes the dialog; otherwise it also opens the
            // withdrawal screen.
            case 16:
                ((ChipDialog) primary).dismiss();
                break;
            default:
                ((ChipDialog) primary).dismiss();
                ((MineFragment) secondary).startActivity(new Intent(((MineFragment) secondary).getActivity(), WithdrawalActivity.class));
                break;
        }
    }

    public final boolean isSelected(int p) {
        // Reads the flag stored for the given position in the source held in the primary slot.
        return ((SparseSource) primary).flags.get(p);
    }

    /**
     * Scans from the end, so when several items share a position the last one is returned; returns
     * null when the list is missing or has no match.
     */
    public final ListItem findByType(int p) {
        if ((List) secondary == null) return null;
        for (int i = ((List) secondary).size() - 1; i >= 0; i--) {
            ListItem c = (ListItem) ((List) secondary).get(i);
            if (c.position == p) return c;
        }
        return null;
    }

    @Override public final int resolveSize(ImageOptions o) {
        return ((ImageLoader) secondary).resolveSize(o);
    }

    /**
     * The primary slot holds the source buffer and the secondary slot holds the target.
     */
    @Override public final int decode(ImageDecoder d) {
        return d.decodeInto((ByteBuffer) primary, (ImageTarget) secondary);
    }

    @Override public final boolean save(Object drawable, File f, ImageOptions o) {
        // Wraps the drawable's bitmap with the pool held in the primary slot before passing it to
        // the delegate.
        return ((ImageLoader) secondary).save(new BitmapRequest(((BitmapDrawable) ((DrawableHolder) drawable).get()).getBitmap(), (BitmapPool) primary), f, o);
    }

    /**
     * Drops every item at position p or later, so truncateFrom finds no later item and clears the
     * array from p to its end.
     */
    public final void removeFrom(int p) {
        if ((List) secondary != null) {
            for (int i = ((List) secondary).size(); --i >= 0;) {
                if (((ListItem) ((List) secondary).get(i)).position >= p) ((List) secondary).remove(i);
            }
        }
        truncateFrom(p);
    }

    /**
     * Closes a gap of c slots starting at s. With length 10, s=2 and c=3, slots 5..9 move to 2..6
     * and 7..9 become -1; items at positions 2..4 are removed and items at 5 or later move down by
     * 3.
     */
    public final void removeRange(int s, int c) {
        if ((int[]) primary == null || s >= ((int[]) primary).length) return;
        int e = s + c;
        // This can replace the array with a longer one, so the length is read again after it.
        ensureCapacity(e);
        System.arraycopy((int[]) primary, e, (int[]) primary, s, ((int[]) primary).length - s - c);
        Arrays.fill((int[]) primary, ((int[]) primary).length - c, ((int[]) primary).length, -1);
        if ((List) secondary != null) {
            for (int i = ((List) secondary).size() - 1; i >= 0; i--) {
                ListItem a = (ListItem) ((List) secondary).get(i);
                int t = a.position;
                if (t >= s) {
                    if (t < e) ((List) secondary).remove(i);else a.position = t - c;
                }
            }
        }
    }

    /**
     * Keeps the array and its size but empties every slot, and drops the whole item list.
     */
    public final void clear() {
        if ((int[]) primary != null) Arrays.fill((int[]) primary, -1);
        secondary = null;
    }

    /**
     * Relies on the ascending order kept by insertSorted: it stops at the first position at or
     * past u and returns the first item with position in [f, u) whose group is g. A g of 0 matches
     * every group, and fixed items match any g.
     */
    public final ListItem findAt(int f, int u, int g) {
        if ((List) secondary == null) return null;
        int n = ((List) secondary).size();
        for (int i = 0; i < n; i++) {
            ListItem a = (ListItem) ((List) secondary).get(i);
            int p = a.position;
            if (p >= u) break;
            if (p >= f) {
                if (g == 0 || a.group == g || a.fixed) return a;
            }
        }
        return null;
    }

    @Override public final DataCall load(DataRequest q, DataOptions o) {
        // Both loads pass the delegate's call together with the list in the secondary slot to the
        // wrapping holder.
        return new MultiTargetHolder(((DataSource) primary).load(q, o), (List) secondary);
    }

    @Override public final DataCall loadAll() {
        return new MultiTargetHolder(((DataSource) primary).loadAll(), (List) secondary);
    }

    /**
     * Expects the account list in the primary slot and the fragment in the secondary slot; p
     * indexes that list.
     */
    @Override
    public final void onItemLongClick(int p, View view, ItemAdapter a) {
        switch (view.getId()) {
            // Shows a dialog that neither an outside touch nor back can close, with the account in
            // its caption, and copies the same account to the clipboard.
            case R.id.btn_wx:
                MultiTypeHolder d1 = new MultiTypeHolder(14);
                ((DialogConfig) d1.state).windowOptions.cancelOnTouchOutside = false;
                ((DialogConfig) d1.state).windowOptions.cancelOnBack = false;
                d1.setCaption("已复制" + ((AccountInfo) ((List) primary).get(p)).getWechatAccount());
                d1.setButton("确定", new DialogClickListener(this, 0));
                d1.ensureTextStyle();
                ((DialogConfig) d1.state).textStyle.color = ((PersonFragment) secondary).getResources().getColor(R.color.main_red);
                d1.showCircleDialog(((PersonFragment) secondary).getChildFragmentManager());
                AppUtils.copyToClipboard(((PersonFragment) secondary).getActivity(), ((AccountInfo) ((List) primary).get(p)).getWechatAccount());
                break;
            case R.id.btn_al:
                MultiTypeHolder d2 = new MultiTypeHolder(14);
                ((DialogConfig) d2.state).windowOptions.cancelOnTouchOutside = false;
                ((DialogConfig) d2.state).windowOptions.cancelOnBack = false;
                d2.setCaption("已复制" + ((AccountInfo) ((List) primary).get(p)).getAlipayAccount());
                // Passes 1 where the case above passes 0, so the button listener can tell the two
                // dialogs apart.
                d2.setButton("确定", new DialogClickListener(this, 1));
                d2.ensureTextStyle();
                ((DialogConfig) d2.state).textStyle.color = ((PersonFragment) secondary).getResources().getColor(R.color.main_red);
                d2.showCircleDialog(((PersonFragment) secondary).getChildFragmentManager());
                AppUtils.copyToClipboard(((PersonFragment) secondary).getActivity(), ((AccountInfo) ((List) primary).get(p)).getAlipayAccount());
                break;
            // Opens the web view only when the account has a non-empty URL, which travels under
            // the "custom_url" extra.
            case R.id.btn_zx:
                String url = ((AccountInfo) ((List) primary).get(p)).getCustom_url();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(((PersonFragment) secondary).getActivity(), CustomerWebViewActivity.class);
                    intent.putExtra("custom_url", url);
                    ((PersonFragment) secondary).startActivity(intent);
                }
                break;
        }
    }

    public final ItemEntry getItem(int p) {
        ItemEntry i = (ItemEntry) ((SparseArray) secondary).get(p);
        // Throws NullPointerException when no entry exists for p, so callers never get null back.
        i.getClass();
        return i;
    }

    @Override
    public final Object newInstance() {
        try {
            // Calls the no-argument constructor held in the primary slot.
            return ((Constructor) primary).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + (Constructor) primary + " with no args", e);
        } catch (InvocationTargetException e) {
            // Reports the exception thrown inside the constructor rather than the reflective
            // wrapper.
            throw new RuntimeException("Failed to invoke " + (Constructor) primary + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens a gap of c empty slots at s. With length 10, s=2 and c=3, slots 2..6 move to 5..9,
     * slots 2..4 become -1, and the old values in slots 7..9 fall off the end; every item at
     * position 2 or later moves up by 3.
     */
    public final void insertGap(int s, int c) {
        if ((int[]) primary == null || s >= ((int[]) primary).length) return;
        int e = s + c;
        ensureCapacity(e);
        System.arraycopy((int[]) primary, s, (int[]) primary, e, ((int[]) primary).length - s - c);
        Arrays.fill((int[]) primary, s, e, -1);
        if ((List) secondary != null) {
            for (int i = ((List) secondary).size() - 1; i >= 0; i--) {
                ListItem a = (ListItem) ((List) secondary).get(i);
                int t = a.position;
                if (t >= s) a.position = t + c;
            }
        }
    }

    /**
     * A missing array is created with length max(max, 10) + 1, so max 4 gives 11. Otherwise the
     * length doubles until it passes max: length 11 with max 30 becomes 44. New slots are set to
     * -1 and old values keep their indexes.
     */
    public final void ensureCapacity(int max) {
        if ((int[]) primary == null) {
            primary = new int[Math.max(max, 10) + 1];
            Arrays.fill((int[]) primary, -1);
        } else if (max >= ((int[]) primary).length) {
            int[] temp = (int[]) primary;
            int l = ((int[]) primary).length;
            while (l <= max) l *= 2;
            primary = new int[l];
            System.arraycopy(temp, 0, (int[]) primary, 0, temp.length);
            Arrays.fill((int[]) primary, temp.length, ((int[]) primary).length, -1);
        }
    }

    /**
     * Clears slots from p up to and including the position of the first item at or after p, and
     * removes that item; an item exactly at p is removed first. With length 20 and items at 3 and
     * 7, p=3 removes both, clears 3..7 and returns 8. Without such an item it clears to the end
     * and returns the length. It returns -1 when there is no array or p is past its end.
     */
    public final int truncateFrom(int p) {
        if ((int[]) primary == null) return -1;
        if (p >= ((int[]) primary).length) return -1;
        int s = -1;
        if ((List) secondary != null) {
            ListItem f = findByType(p);
            if (f != null) ((List) secondary).remove(f);
            for (int i = 0, n = ((List) secondary).size(); i < n; i++) {
                if (((ListItem) ((List) secondary).get(i)).position >= p) {
                    s = i;
                    break;
                }
            }
            if (s != -1) {
                ListItem a = (ListItem) ((List) secondary).get(s);
                ((List) secondary).remove(s);
                s = a.position;
            }
        }
        if (s == -1) {
            Arrays.fill((int[]) primary, p, ((int[]) primary).length, -1);
            return ((int[]) primary).length;
        }
        s += 1;
        // Keeps the end of the cleared range inside the array.
        s = Math.min(s, ((int[]) primary).length);
        Arrays.fill((int[]) primary, p, s, -1);
        return s;
    }

    @Override
    public final void onFailure(Call c, IOException e) {
        finishAfterFailedDownload();
    }

    /** A failed download goes on as after a finished check, as a failed install does. */
    private void finishAfterFailedDownload() {
        // The primary slot holds the listener, whose second field is the checking activity.
        CheckActivity activity = (CheckActivity) ((MultiTargetHolder) (Marker) primary).second;
        activity.runOnUiThread(activity::finishCheck);
    }

    @Override public final void onResponse(Call c, Response r) throws IOException {
        // A missing body or an unsuccessful status takes the same path as a failed transfer.
        if (r.body() == null || !r.isSuccessful()) {
            finishAfterFailedDownload();
            return;
        }
        File fileDir = new File(StoragePaths.DOWNLOAD_DIR);
        if (!fileDir.exists()) fileDir.mkdirs();
        long l = r.body().contentLength();
        byte[] a = new byte[1024];
        long t = 0;
        // The file name comes from the secondary slot.
        File file = new File(fileDir.getCanonicalPath(), (String) secondary);
        try (InputStream s = r.body().byteStream();
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int n;
            while ((n = s.read(a)) != -1) {
                outputStream.write(a, 0, n);
                t += n;
                // Percent of the announced length read so far: after 1024 of 2048 bytes this is
                // 50.
                float p = (t * 1.0f / l) * 100;
                MultiTargetHolder listener = (MultiTargetHolder) (Marker) primary;
                // progress is reported on the activity's UI thread
                ((CheckActivity) listener.second).runOnUiThread(new UiTask((int) p, 1, listener));
            }
            outputStream.flush();
            ((MultiTargetHolder) (Marker) primary).saveToExternalStorage();
        } catch (Exception e) {
            // Any error while reading or writing ends the check the same way as a network failure.
            finishAfterFailedDownload();
        }
    }

    /**
     * Releases one hold on the lock for key k. The count is checked and lowered under this
     * object's monitor; at zero the entry leaves the map and goes back to the store. The lock
     * itself is unlocked only after the monitor is released.
     */
    public final void release(String k) {
        LockEntry e;
        synchronized (this) {
            Object o = ((Map) primary).get(k);
            // The key must have an entry, so releasing a key that was never taken fails here.
            DensityUtils.checkNotNull(o);
            e = (LockEntry) o;
            if (e.holdCount < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + k + ", interestedThreads: " + e.holdCount);
            }
            e.holdCount -= 1;
            if (e.holdCount == 0) {
                LockEntry m = (LockEntry) ((Map) primary).remove(k);
                // The removed entry must be the one just decremented; only then is it recycled.
                if (m.equals(e)) ((LockStore) secondary).recycle(m);
                else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + e + ", but actually removed: " + m + ", safeKey: " + k);
                }
            }
        }
        e.lock.unlock();
    }
}
