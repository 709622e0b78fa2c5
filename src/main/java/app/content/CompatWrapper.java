/*
 * Adapts one object to many callback interfaces: an integer kind, fixed at construction, picks the
 * behaviour, and an untyped delegate holds the object that behaviour acts on. Constructors either
 * build the delegate, sometimes by API level, or store what they are given. Callbacks such as
 * onApplyWindowInsets, scrollToTab, onItemSelected and writeStream cast delegate to the type they
 * need, so calling one on a wrapper built for another kind throws ClassCastException.
 * onItemSelected and onItemHidden share the fragment's handler: a selection posts a delayed action
 * tagged with its menu, and hiding that menu removes it. decodeDataUrl is a standalone static
 * helper that needs no instance.
 */
package app.content;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.androidkun.xtablayout.XTabLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import app.bean.BetPanel;
import app.mvp.LifecycleFragment;
import app.mine.MinePresenter;

import app.lifecycle.DelayedAction;
import app.key.LifecycleHandler;

import app.image.ExtensionAchievementsClickListener;
import app.imaging.ImageOptions;

import pool.ImageTarget;

import app.anim.BallAnimListener;

import app.view.ContentBuilder;
import app.view.RendererContext;
import app.view.ViewCompat;
import app.view.InsetsApi30;
import app.view.ContentInfoCompat;
import androidx.core.view.WindowInsetsCompat;
import app.view.LayoutConstants;
import app.view.MenuCloseCallback;

import app.ui.menu.BaseMvpFragment;
import app.menu.SubMenuBuilder;
import app.ui.menu.MessageNoticeView;
import app.menu.MenuBuilder;
import app.ui.menu.MenuClickListener;
import app.ui.menu.MenuEntry;
import app.ui.menu.MineHelper;

import app.rx.RxSchedulers;

import app.util2.MenuListener;
import app.toast.ToastUtil;
import app.util2.AnimListener;
import app.util2.ToastAdapter;
import app.util2.Owner;

import u1672.ScreenUtil;

import app.ui.support.ItemClickListener;
import app.ui.support.GameInfo;
import app.ui.support.ComponentBundle;

import app.model.ActivityListenerMap;
import app.model.ParsableByteArray;
import app.model.ContentModel;
import app.model.CompositeModel;
import app.model.loader.LoaderConfig;

import app.source.ModelSource;

import app.cache.CacheManager;

import app.track.TrackState;

import app.executor.DelegatingExecutor;

import app.ui.dialog.DialogListener;

import app.content.compat.InputContentInfo2;
import app.content.compat.InputContentHolder;

import app.json.codec.ClipContentInfo;

import app.toast.ToastFactory;

public final class CompatWrapper implements ItemClickListener, MineHelper, MenuClickListener, GameInfo,
    MenuCloseCallback, BallAnimListener, DialogListener, AnimListener, MenuListener,
  ExtensionAchievementsClickListener, MinePresenter {

    public static CompatWrapper instance;

    /**
     * Read by create, toString and newToast to choose a branch, and by the int constructor to
     * choose which delegate to build.
     */
    public final int kind;

    /**
     * Holds whatever the chosen kind works on; it is public and untyped, so nothing checks that it
     * matches the kind before a method casts it.
     */
    public Object delegate;

    /** Insets last applied to the coordinator layout (onApplyWindowInsets). */
    private WindowInsetsCompat lastInsets;

    /**
     * Kind 25, with a DelayedAction that keeps a reference back to this wrapper.
     */
    public CompatWrapper() {
        kind = 25;
        delegate = new DelayedAction(this);
    }

    /**
     * Only kinds 27, 24 and 9 build a delegate here; any other kind leaves it null. Kind 27 nests
     * a kind-25 wrapper, and kind 24 nests a kind-23 wrapper whose delegate points back at this
     * one, which newToast then hands to ToastAdapter.
     */
    public CompatWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                delegate = new CompatWrapper();
                break;
            case 24:
                delegate = new CompatWrapper(23, this);
                break;
            case 9:
                // Takes the newest insets implementation the device supports, for example
                // RendererContext on API 29 and LayoutConstants on API 28 or lower.
                if (Build.VERSION.SDK_INT >= 30) {
                    delegate = new InsetsApi30();
                } else {
                    if (Build.VERSION.SDK_INT >= 29) {
                        delegate = new RendererContext();
                    } else {
                        delegate = new LayoutConstants();
                    }
                }
                break;
        }
    }

    /**
     * Stores obj as given, without checking that it suits the kind.
     */
    public CompatWrapper(int kind, Object obj) {
        this.kind = kind;
        delegate = obj;
    }

    public CompatWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 10;
        // Before API 25 the content is held in a ClipContentInfo instead, with the two extra
        // arguments passed as they stand.
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = new InputContentInfo2(contentUri, description, linkUri);
        } else {
            delegate = new ClipContentInfo(contentUri, description, linkUri, 5, 0);
        }
    }

    public CompatWrapper(ViewGroup group) {
        // Kind 12 keeps the group's ViewGroupOverlay from getOverlay.
        kind = 0xc;
        delegate = group.getOverlay();
    }

    public CompatWrapper(WindowInsetsCompat insets) {
        kind = 9;
        // Same API split as kind 9 in the int constructor, but every implementation is seeded with
        // the given insets.
        if (Build.VERSION.SDK_INT >= 30) {
            delegate = new InsetsApi30(insets);
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                delegate = new RendererContext(insets);
            } else {
                delegate = new LayoutConstants(insets);
            }
        }
    }

    public CompatWrapper(RxSchedulers schedulers) {
        kind = 8;
        delegate = schedulers;
    }

    /**
     * Accepts only base64 image data URLs. For "data:image/png;base64,<payload>" the header before
     * the comma ends in ";base64", so the payload is decoded. "data:image/png,<payload>" fails
     * with "Not a base64 image data URL.", and a null input fails at startsWith.
     */
    public static ByteArrayInputStream decodeDataUrl(String inputUrl) {
        if (!inputUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ',', so this finds the first comma, which separates the
        // header from the payload.
        int indexOfComma = inputUrl.indexOf(44);
        if (indexOfComma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the header is checked, so ";base64" appearing inside the payload has no effect.
        if (inputUrl.substring(0, indexOfComma).endsWith(";base64")) {
            // A malformed payload makes Base64.decode throw IllegalArgumentException, the same
            // exception type as the checks above.
            byte[] imageData = Base64.decode(inputUrl.substring(indexOfComma + 1),
              Base64.DEFAULT);
            return new ByteArrayInputStream(imageData);
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    @Override
    public final Object create() {
        // Kind 17 builds a ContentModel from the TrackState's source and config. Kind 18 builds a
        // CompositeModel from the bundle's four executors, mapper, parser and config. Every other
        // kind gets a LifecycleHandler with a new SHA-256 digest.
        switch (kind) {
            case 17: {
                TrackState state = (TrackState) delegate;
                return new ContentModel((ModelSource) state.source,
                  (LoaderConfig) state.config);
            }
            case 18: {
                ComponentBundle bundle = (ComponentBundle) delegate;
                return new CompositeModel((DelegatingExecutor) bundle.ioExecutor,
                  (DelegatingExecutor) bundle.diskExecutor, (DelegatingExecutor) bundle.networkExecutor,
                  (DelegatingExecutor) bundle.mainExecutor, (ActivityListenerMap) bundle.mapper,
                  (ParsableByteArray) bundle.parser, (LoaderConfig) bundle.config);
            }
            default:
                try {
                    // Every Java platform must provide SHA-256, so the catch only turns the
                    // checked exception into an unchecked one.
                    return new LifecycleHandler(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final String toString() {
        // Kinds 28 and 29 append the delegate in braces, and a null delegate prints as "null".
        // Every other kind uses Object's default text.
        switch (kind) {
            case 28:
                return super.toString() + "{fragment=" + (LifecycleFragment) delegate + "}";
            case 29:
                return super.toString() + "{fragment=" + String.valueOf((BetPanel) delegate) + "}";
            default:
                return super.toString();
        }
    }

    @Override
  public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Collapses the sub-menu's helper so that a closed sub-menu no longer shows as expanded.
        if (menu instanceof SubMenuBuilder) {
            menu.getSubMenuHelper().setExpanded(false);
        }
        // Only the left-out menu presenter copy (app.ui.support.ActionMenuPresenter) builds this
        // kind; its callback is not reachable through a public type, so only the sub-menu closes.
        MineHelper callback = null;
        if (null != callback) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The delegate must be the CoordinatorLayout that these insets are dispatched to.
        CoordinatorLayout layout = (CoordinatorLayout) delegate;
        // CoordinatorLayout keeps its last insets and its draw-status-bar flag private: the last
        // insets are kept here, and drawing follows the top inset through setWillNotDraw.
        if (!Objects.equals(lastInsets, insets)) {
            // Objects.equals accepts a null lastInsets on the first call. Equal insets skip
            // everything below, including requestLayout.
            lastInsets = insets;
            int top = insets.getSystemWindowInsetTop();
            boolean hasInsetsTop = top > 0;
            // The layout draws whenever there is a top inset or a background. For example, top 24
            // gives setWillNotDraw(false), while top 0 with no background gives true.
            layout.setWillNotDraw(!hasInsetsTop
                              && layout.getBackground() == null);
            WindowInsetsCompat contentInfo = insets;
            // Children are visited in index order, and each one that fits system windows and has a
            // behaviour receives whatever the previous behaviour returned. Once a behaviour
            // consumes the insets, later children never see them.
            if (!contentInfo.isConsumed()) {
                int i = 0;
                int childCount = layout.getChildCount();
                while (i < childCount) {
                    View childAt = layout.getChildAt(i);
                    CoordinatorLayout.Behavior behavior =
                            ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                    if (childAt.getFitsSystemWindows() && behavior != null) {
                        contentInfo = behavior.onApplyWindowInsets(layout, childAt, contentInfo);
                        if (contentInfo.isConsumed()) {
                            break;
                        }
                    }
                    i++;
                }
            }
            layout.requestLayout();
        }
        // The insets the caller passed in are returned unchanged, whatever the behaviours
        // consumed.
        return insets;
    }

    @Override
    public final void scrollToTab(CompatWrapper wrapper) {
        // The delegate must be the XTabLayout, and the wrapper's delegate must be a ValueAnimator
        // whose animated value is an Integer.
        View layout = (XTabLayout) this.delegate;
        // The scroll animator's current value is the tab strip's scroll offset.
        int offset = (Integer) ((android.animation.ValueAnimator) wrapper.delegate).getAnimatedValue();
        // Only the horizontal offset moves; the vertical scroll is pinned at 0.
        layout.scrollTo(offset, 0);
    }

    /**
     * Removes every callback posted with this menu as token, which cancels the 200 ms action that
     * onItemSelected posts for the same menu.
     */
    @Override
    public final void onItemHidden(MenuBuilder menu, MenuItem item) {
        ((BaseMvpFragment) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        // ActionMenuView keeps its item click listener private; the click is left unhandled.
        ActionMenuView view = (ActionMenuView) delegate;
        return false;
    }

    /**
     * Rebuilds the receiver's IME content as a ClipData and offers it to the delegate view. It
     * returns true only when the view leaves nothing unhandled, and false if the permission
     * request fails.
     */
    public final boolean performReceive(CompatWrapper receiver, int flags, Bundle extras) {
        // On API 25+, flag bit 1 asks for a read permission first and attaches the platform
        // InputContentInfo under the androidx extra key.
        if (Build.VERSION.SDK_INT >= 25
                  && (flags & 1) != 0) {
            try {
                ((InputContentHolder) receiver.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentHolder)
                receiver.delegate).getInputContentInfo();
            Bundle bundle;
            // Works on a copy of extras, so the caller's Bundle is never changed.
            if (extras == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(extras);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            extras = bundle;
        }
        ClipData clip = new ClipData(((InputContentHolder) receiver.delegate).getDescription(),
            new ClipData.Item(((InputContentHolder)
                receiver.delegate).getUri()));
        ContentBuilder builder_ = new ContentBuilder(clip, 2);
        builder_.linkUri = ((InputContentHolder) receiver.delegate).getLinkUri();
        builder_.extras = extras;
        ContentBuilder builder = new ContentBuilder(builder_);
        // ViewCompat.performReceive returns the part it did not consume, so null means all the
        // content was taken.
        return ViewCompat.performReceive((View) delegate, builder) == null;
    }

    @Override
    public final boolean writeStream(Object data, File file, ImageOptions options) {
        // The 64 KiB buffer is borrowed from the ImageTarget pool and returned in the finally
        // block on every path.
        InputStream stream = (InputStream) data;
        byte[] buffer = (byte[]) ((ImageTarget) this.delegate).getBuffer(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // Writes exactly the count each read returns, so short reads are handled. End of
                // stream is -1.
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed final flush count as failure. The second close
            // in finally does nothing on an already closed FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this
            // tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            ((ImageTarget) delegate).release(buffer);
        }
        // False only after an IOException; any other exception propagates after the finally block
        // has run.
        return success;
    }

    @Override
  public final void onItemSelected(MenuBuilder item, MenuItem loader) {
        Handler handler = ((BaseMvpFragment) this.delegate).handler;
        // A null token removes every pending callback and message, so only the newest selection
        // stays scheduled.
        handler.removeCallbacksAndMessages(null);
        int index = -1;
        int i = 0;
        int entrySize = ((BaseMvpFragment) delegate).entries.size();
        while (true) {
            if (i >= entrySize) {
                break;
            }
            MenuEntry entry = (MenuEntry) ((BaseMvpFragment) delegate).entries.get(i);
            // Matches by identity, not equals. If no entry matches, nothing is posted.
            if (item == entry.item) {
                index = i;
                break;
            }
            i++;
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The entry after the selected one, or null when the selection is last. For example, with
        // 3 entries and a match at index 2, next is null.
        MenuEntry next = nextIndex < ((BaseMvpFragment) delegate).entries.size()
                ? (MenuEntry) ((BaseMvpFragment) delegate).entries.get(nextIndex)
                : null;
        MessageNoticeView action = new MessageNoticeView(this, next, loader, item, 0);
        // Uses the uptime clock because postAtTime schedules against SystemClock.uptimeMillis. The
        // item is the token, so onItemHidden can cancel the action.
        long delay = SystemClock.uptimeMillis() + 200L;
        ((BaseMvpFragment) this.delegate).handler.postAtTime(action, item, delay);
    }

    @Override
  public final void onItemRemoved(MenuBuilder menu) {
        // ActionMenuView keeps its menu callback private, so none is told here.
        MenuClickListener listener = null;
        if (listener != null) {
            listener.onItemRemoved(menu);
        }
    }

  @Override
  public final boolean isItemSelected(MenuBuilder menu) {
    // Only the left-out menu presenter copy builds this kind; without it no item is selected.
    ((SubMenuBuilder) menu).item.getClass();
    return false;
  }

  @Override
  public final ToastUtil newToast(Owner owner) {
    // Kind 24 passes its nested kind-23 wrapper to ToastAdapter. Every other kind requires the
    // delegate itself to be a CompatWrapper, such as the nested one built for kind 27.
    switch (kind) {
      case 24:
        return new ToastAdapter(1, (CompatWrapper) delegate);
      default:
        return new ToastFactory((CompatWrapper) delegate);
    }
  }
}
