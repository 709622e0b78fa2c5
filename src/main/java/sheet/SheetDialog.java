/*
 * A Dialog with two modes, chosen by constructor. In mode 0 it is a dim layer: its content is a
 * plain view in the dim color, kept in target, and the window is sized to the real screen height
 * with a transparent status bar. In mode 1 it is the SheetController's own dialog, with the
 * controller as target, and back and key events follow the controller's flags. onStart then
 * registers lifecycle callbacks and the controller in DialogRegistry, sizes the window and picks a
 * default transition; onStop undoes those registrations.
 */
package sheet;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import app.animation.HorizontalSlideAnimator;
import app.animation.VerticalSlideAnimator;
import app.animation.ViewAlphaScaleAnimator;

import xazqcu.vlehgz.ioxfay.R;

public final class SheetDialog extends Dialog {
    /**
     * 0 from the dim-layer constructor, 1 from the controller constructor; every override here
     * switches on it.
     */
    public final int mode;
    /**
     * The dim View in mode 0 or the SheetController in mode 1; mode-1 code casts it to match.
     */
    public final Object target;

    public SheetDialog(Activity activity) {
        super(activity, R.style.lib_dialoger_default);
        this.mode = 0;
        int color = activity.getResources().getColor(R.color.lib_dialoger_background_dim);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = new View(activity);
        view.setBackgroundColor(color);
        view.setLayoutParams(params);
        setContentView(view);
        target = view;

        setCancelable(false);

        Window window = getWindow();
        DisplayMetrics metrics = null;
        if (window != null) {
            metrics = new DisplayMetrics();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getRealMetrics(metrics);
        }
        // Real metrics include the system bar areas, so the window spans the full physical height;
        // a non-positive height falls back to MATCH_PARENT.
        int height = metrics.heightPixels;
        getWindow().getAttributes().height = height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        getWindow().getAttributes().horizontalMargin = 0;
        getWindow().getAttributes().verticalMargin = 0;

        // Fullscreen layout, plus drawing the system bar backgrounds, lets the dim view extend
        // under the now transparent status bar.
        Window iWindow = getWindow();
        int flags = iWindow.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        iWindow.getDecorView().setSystemUiVisibility(flags);
        ru.oleg543.utils.Window.addFlags(iWindow, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        iWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (iWindow.getStatusBarColor() != Color.TRANSPARENT) {
            iWindow.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public SheetDialog(SheetController owner, Activity activity, int themeResId) {
        super(activity, themeResId);
        this.mode = 1;
        this.target = owner;
        // Mode 1 pins the window to the top; its width and height are set in onStart.
        getWindow().getAttributes().gravity = Gravity.TOP;
    }

    /**
     * In mode 1 the default handler is never called: back posts a hide only when backDismissible
     * and is otherwise ignored.
     */
    @Override public void onBackPressed() {
        switch (mode) {
            default:
                super.onBackPressed();
            break;
            case 1: {
                SheetController owner = (SheetController) target;
                if (owner.backDismissible) {
                    owner.postHide();
                }
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        switch (mode) {
            default:
                super.onCreate(savedInstanceState);
            break;
            case 1: {
                super.onCreate(savedInstanceState);
            }
        }
    }

    /**
     * In mode 1 a blocked controller returns false, so the key is reported as not handled.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (mode) {
            default:
                return super.onKeyDown(keyCode, event);
            case 1: {
                if (((SheetController) target).backPressBlocked) {
                    return false;
                }
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    @Override public Bundle onSaveInstanceState() {
        switch (mode) {
            default:
                return super.onSaveInstanceState();
            case 1: {
                Bundle savedInstanceState = super.onSaveInstanceState();
                return savedInstanceState;
            }
        }
    }

    @Override public void onStart() {
        switch (mode) {
            default:
                super.onStart();
            break;
            case 1: {
                super.onStart();
                SheetController owner = (SheetController) target;

                if (owner.lifecycleCallbacks == null) {
                    owner.lifecycleCallbacks = new ActivityLifecycleHandler(owner);
                }
                ActivityLifecycleHandler callbacks = owner.lifecycleCallbacks;
                Application application = ((SheetController) callbacks.target).activity.getApplication();
                // Unregistering first keeps the callbacks from being registered twice when onStart
                // runs again after a stop.
                application.unregisterActivityLifecycleCallbacks(callbacks);
                application.registerActivityLifecycleCallbacks(callbacks);

                SheetController owner2 = (SheetController) target;
                Activity activity = owner2.activity;
                // DialogRegistry maps each activity to a collection of controllers whose dialogs
                // have started; onStop removes entries under the same class lock.
                synchronized (DialogRegistry.class) {
                    HashMap map = DialogRegistry.activities;
                    Collection collection = (Collection) map.get(activity);
                    Collection collection2 = collection;
                    if (collection == null) {
                        collection2 = new HashSet<>();
                        map.put(activity, collection2);
                    }
                    collection2.add(owner2);
                }

                final SheetController cOwner = (SheetController) target;

                int height;
                boolean layoutInFullscreen = (cOwner.getDialog().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                // In fullscreen layout the height is the real screen height minus the
                // navigation_bar_height resource (0 if absent), raised to the usable display
                // height if that is larger. A real height of 2400 and a bar of 120 give 2280, or
                // 2340 if the usable height is 2340; otherwise WRAP_CONTENT is used.
                if (layoutInFullscreen) {
                    Window window = getWindow();
                    DisplayMetrics metrics = new DisplayMetrics();
                    Display display = window.getWindowManager().getDefaultDisplay();
                    display.getRealMetrics(metrics);
                    int h = metrics.heightPixels;
                    Resources resources = getContext().getResources();
                    int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    int result = 0;
                    if (id != 0) {
                        result = resources.getDimensionPixelSize(id);
                    }
                    height = h - result;
                    int height2 = getContext().getResources().getDisplayMetrics().heightPixels;
                    if (height <= height2) {
                        height = height2;
                    }
                } else {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                WindowManager.LayoutParams params = getWindow().getAttributes();
                int controlHeight = height;

                // A window already at MATCH_PARENT height keeps it. Attributes are written back
                // only when a value differs, which avoids a needless window update.
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    controlHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                }

                if (params.width != ViewGroup.LayoutParams.MATCH_PARENT || params.height != controlHeight || params.horizontalMargin != 0 || params.verticalMargin != 0) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = controlHeight;
                    params.horizontalMargin = 0;
                    params.verticalMargin = 0;
                    getWindow().setAttributes(params);
                }
                View root = getWindow().getDecorView();

                // Decor padding is cleared so the content can reach the window edges.
                if (root.getPaddingLeft() != 0 || root.getPaddingTop() != 0 || root.getPaddingRight() != 0 || root.getPaddingBottom() != 0) {
                    root.setPadding(0, 0, 0, 0);
                }

                final SheetController enterAnimOwner = (SheetController) target;
                // Each start turns key handling back on.
                if (enterAnimOwner.backPressBlocked) {
                    enterAnimOwner.backPressBlocked = false;
                }
                final SheetController owner1 = (SheetController) target;
                // Only an unset transition is replaced. dirty must be set after setTransition,
                // which resets it, so onStop drops the choice and the next start derives it again
                // from the current gravity. Any other gravity, such as NO_GRAVITY, leaves
                // transition null, and buildTransition then returns null, so no animation runs.
                if (owner1.transition == null) {
                    // Default transition chosen from the container gravity
                    switch (owner1.gravity) {
                        // LEFT and RIGHT slide horizontally with arguments 1 and 0, TOP and BOTTOM
                        // slide vertically with 0 and 1, and CENTER scales with alpha.
                        case Gravity.LEFT:
                        case Gravity.CENTER_VERTICAL | Gravity.LEFT:
                            owner1.setTransition(new HorizontalSlideAnimator(1));
                            owner1.dirty = true;
                            break;
                        case Gravity.RIGHT:
                        case Gravity.CENTER_VERTICAL | Gravity.RIGHT:
                            owner1.setTransition(new HorizontalSlideAnimator(0));
                            owner1.dirty = true;
                            break;
                        case Gravity.CENTER:
                            owner1.setTransition(new ViewAlphaScaleAnimator(0));
                            owner1.dirty = true;
                            break;
                        case Gravity.TOP:
                        case Gravity.TOP | Gravity.CENTER_HORIZONTAL:
                            owner1.setTransition(new VerticalSlideAnimator(0));
                            owner1.dirty = true;
                            break;
                        case Gravity.BOTTOM:
                        case Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL:
                            owner1.setTransition(new VerticalSlideAnimator(1));
                            owner1.dirty = true;
                            break;
                    }
                }
            }
        }
    }

    @Override public void onStop() {
        switch (mode) {
            default:
                super.onStop();
            break;
            case 1: {
                super.onStop();
                SheetController owner = (SheetController) target;

                // Created here as in onStart, so the unregister call below always has an instance
                // to remove.
                if (owner.lifecycleCallbacks == null) {
                    owner.lifecycleCallbacks = new ActivityLifecycleHandler(owner);
                }
                ActivityLifecycleHandler callbacks = owner.lifecycleCallbacks;
                ((SheetController) callbacks.target).activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);

                // Removes the controller from its activity's collection and drops the activity key
                // once that collection is empty, so the map keeps no empty entries.
                synchronized (DialogRegistry.class) {
                    SheetController owner2 = (SheetController) target;
                    Activity activity = owner2.activity;
                    HashMap map = DialogRegistry.activities;
                    Collection collection = (Collection) map.get(activity);
                    if (collection != null) {
                        collection.remove(owner2);
                        if (collection.isEmpty()) {
                            map.remove(activity);
                        }
                    }
                }

                ((SheetController) target).getHandler().removeCallbacks(((SheetController) target).timeoutRunnable);

                // The pending timeout task was removed just above. A transition that onStart chose
                // from gravity is dropped here, while one set by a caller is kept.
                final SheetController owner1 = (SheetController) target;
                if (owner1.dirty) {
                    owner1.setTransition(null);
                }
            }
        }
    }
}
