/*
 * Abstract base activity that styles the status bar when it is created, hides the soft keyboard on
 * touches outside a focused EditText, and owns a loading dialog. It observes the application's
 * netManager from onCreate to onDestroy and is on the EventBus only between onStart and onStop.
 * The paused flag, set in onPause and cleared in onResume, further limits both channels, so their
 * dialogs open only on a resumed screen. A NoPermissionEvent from the observer opens a confirm
 * dialog whose confirm button leads to RechargeActivity, and a SwitchLineEvent from the bus calls
 * showSwitchLineDialog. Subclasses must call setContentView so ButterKnife bindings exist before
 * onDestroy unbinds them.
 */
package app.mvp;

import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanelin.myframe.MyApplication;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog.AlertBuilder;
import app.dialog.AppDialog;
import app.dialog.ThemedActivity;
import app.image.EventBus;
import app.image.Subscribe;
import app.dalletec.PlatformGarmeTia;
import app.dalletec.StatusBarSpacer;
import app.dalletec.WindowStrategy;
import app.dalletec.WindowStrategyFactory;
import app.util2.ErrorUtils;

import sheet.SheetController;

import confirm.ConfirmDialog;

import event.NoPermissionEvent;
import event.SwitchLineEvent;

import xazqcu.vlehgz.ioxfay.R;

public abstract class BaseActivity extends ThemedActivity implements Observer {
    /**
     * Created lazily by showLoading and set back to null by dismissLoading, so each show after a
     * dismiss builds a fresh dialog.
     */
    public AppDialog loadingDialog;

    /**
     * Set to this at the end of onCreate. showLoading and showToast use it as their context, so
     * they need onCreate to have finished.
     */
    public BaseActivity currentActivity;
    /**
     * True from onPause until the next onResume; update and onMessageEvent ignore events while it
     * is set.
     */
    public boolean paused = false;
    /**
     * Assigned only in setContentView and released in onDestroy.
     */
    public Unbinder unbinder;

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only the initial press is checked, so a drag that starts inside the field and ends
        // outside it keeps the keyboard open.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = this.getCurrentFocus();
            boolean outside;
            // Without a focused EditText there is nothing to hide, so outside stays false and a
            // null focus is never dereferenced below.
            if (currentFocus == null || !(currentFocus instanceof EditText)) {
                outside = false;
            } else {
                // Builds the field's box in window coordinates. For example, a field at (40, 300)
                // sized 200x60 spans x 40..240 and y 300..360, so a tap at (100, 400) is outside.
                // The strict comparisons count taps on the edges as outside too.
                int[] iArr = new int[]{0, 0};
                currentFocus.getLocationInWindow(iArr);
                int i = iArr[0];
                int top = iArr[1];
                int bottom = currentFocus.getHeight() + top;
                int width = i + currentFocus.getWidth();
                boolean z = motionEvent.getX() > ((float) i) && motionEvent.getX() < ((float) width) && motionEvent.getY() > ((float) top) && motionEvent.getY() < ((float) bottom);
                outside = !z;
            }
            // hide the keyboard when the touch lands outside the focused EditText
            if (outside) {
                IBinder windowToken = currentFocus.getWindowToken();
                // The token is null while the view is detached, and in that case no hide request
                // is sent.
                if (windowToken != null) {
                    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the ErrorUtils configuration update before any window work; onResume repeats it
        // each time the screen returns.
        ErrorUtils.updateConfiguration(this, this.getResources().getConfiguration());


        // Paired with deleteObserver in onDestroy; otherwise the Observable would keep a reference
        // to this activity.
        MyApplication.instance.netManager.addObserver(this);
        final int color = this.getResources().getColor(R.color.transparent);
        final Window window = this.getWindow();
        // Status bar handling is skipped entirely when bit 1024 of the window flags is set.
        // Otherwise the mode of WindowStrategyFactory.strategy picks a branch, and
        // WindowStrategy.instance.apply runs afterwards.
        if ((window.getAttributes().flags & 1024) <= 0) {
            switch (WindowStrategyFactory.strategy.mode) {
                // Mode 3 changes nothing here, but WindowStrategy.instance.apply still runs below.
                case 3:
                    break;
                // Any mode other than 3, 4 or 5 clears flag 67108864, adds Integer.MIN_VALUE
                // through the helper, paints the bar with the transparent color and clears the
                // content view's foreground.
                default: {
                    window.clearFlags(67108864);
                    ru.oleg543.utils.Window.addFlags(window, Integer.MIN_VALUE);
                    window.setStatusBarColor(color);

                    final View contentView = window.findViewById(android.R.id.content);
                    if (contentView != null) {
                        PlatformGarmeTia.clearForeground(contentView);
                    }
                } break;
                // Mode 4 draws its own status bar backing. A StatusBarSpacer tagged
                // ghStatusBarView is added to the top of the decor view once and found by its tag
                // on later runs, so repeated runs recolor it instead of stacking new spacers.
                case 4:
                    ru.oleg543.utils.Window.addFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    final ViewGroup decor = (ViewGroup) window.getDecorView();
                    View view = decor.findViewWithTag("ghStatusBarView");
                    if (view == null) {
                        view = new StatusBarSpacer(window.getContext(), 0, 0);
                        view.setTag("ghStatusBarView");
                        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.TOP;
                        view.setLayoutParams(layoutParams);
                        decor.addView(view);
                    }
                    view.setBackgroundColor(color);

                    // The layout's root is set to fit system windows, so its content is padded
                    // below the translucent bar instead of being drawn under it.
                    final View rootView = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
                    if (rootView != null) {
                        rootView.setFitsSystemWindows(true);
                    }
                    break;
                // Mode 5 clears the same flag, adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and sets the
                // color, but skips the foreground step.
                case 5:
                    window.clearFlags(67108864);
                    ru.oleg543.utils.Window.addFlags(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(color);
                    break;
            }
            WindowStrategy.instance.apply(window);

        }
        this.currentActivity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.instance.netManager.deleteObserver(this);
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        dismissLoading();
        // Needs setContentView to have run, since that is the only place unbinder is assigned.
        this.unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // Both conditions must hold, and the cast requires this activity to be a BaseMvpActivity
        // subclass.
        if (!paused &&(event instanceof SwitchLineEvent)){
            ((BaseMvpActivity) this).showSwitchLineDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ErrorUtils.updateConfiguration(this, this.getResources().getConfiguration());
        this.paused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop ties the subscription to visibility; the
        // annotation makes onMessageEvent run on the main thread.
        EventBus.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public final void setContentView(int i) {
        super.setContentView(i);
        // Binds against the decor view right after the layout is set, so ButterKnife finds the new
        // views. The method is final, so subclasses cannot skip the binding.
        this.unbinder = ButterKnife.bind(this, this.getWindow().getDecorView());
    }

    public final void showLoading() {
        // Nothing is shown once the activity is finishing.
        if (!this.currentActivity.isFinishing()) {
            // The inflated layout is used only when a new dialog is built below.
            View inflate = ((LayoutInflater) this.getSystemService("layout_inflater")).inflate(R.layout.dialog_loading, null);
            if (this.loadingDialog == null) {
                AlertBuilder alertBuilder = new AlertBuilder(this.currentActivity, R.style.transparentDialog);
                alertBuilder.setView(inflate);
                this.loadingDialog = alertBuilder.create();
                // Touching outside or pressing back cancels the dialog, which runs
                // DialogCancelListener and so calls initView.
                this.loadingDialog.setCanceledOnTouchOutside(true);
                this.loadingDialog.setCancelable(true);
                this.loadingDialog.setOnCancelListener(new DialogCancelListener(this));
            }
            // A dialog already on screen is left as it is, so repeated calls do not stack dialogs.
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
                Window window = this.loadingDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    this.loadingDialog.getWindow().setDimAmount(0.8f);
                    int i = 5 ^ 0;
                    attributes.gravity = 17;
                    this.loadingDialog.getWindow().setAttributes(attributes);
                }
            }
        }
    }

    public final void showToast(String str) {
        Toast.makeText(this.currentActivity, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty by default for subclasses to override; DialogCancelListener calls it when the loading
     * dialog is cancelled.
     */
    public void initView() {
    }

    public final void dismissLoading() {
        // A second call, or a call before any showLoading, does nothing.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public final void update(Observable observable, Object obj) {
        // Notifications come from netManager. Events other than NoPermissionEvent, and any that
        // arrive while paused, are dropped.
        if (!this.paused &&(obj instanceof NoPermissionEvent)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setTitle(this.getResources().getString(R.string.no_enough_money_title));
            confirmDialog.setCancelText(this.getResources().getString(R.string.cancel));
            confirmDialog.setConfirmText(this.getResources().getString(R.string.comfirm));
            confirmDialog.setContent(this.getResources().getString(R.string.no_enough_money_content));
            // Type 0 makes the confirm button open RechargeActivity from this activity.
            confirmDialog.clickListener = new DialogClickListener(0, this);
            ((SheetController) confirmDialog.getDialoger()).postShow();
        }
    }
}
