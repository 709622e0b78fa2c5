/*
 * Template for screens. onCreate fixes the order: layout, presenter creation, attach, then the
 * subclass's view and data setup. onDestroy detaches both presenters before the base teardown.
 * Subclasses must assign presenter and mainPresenter inside initPresenter or initViews, because a
 * presenter assigned later is never attached. The line switcher reports through showResult, which
 * ends the loading state.
 */
package app.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.ui.activity.login.CustomerServiceNewActivity;

import app.callback3.BaseUrlSwitcher;
import app.callback3.ResultView;
import app.lifecycle.LifecycleView;
import bean.AppConfig;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Base of the app's screens: inflates getLayoutId() (views bound by BaseActivity), lets the
 * subclass create its presenters (initPresenter / initViews), attaches this screen to them, then
 * runs initView and initData. presenter serves the screen; mainPresenter is usually the line
 * switcher.
 */
public abstract class BaseMvpActivity<P extends MvpPresenter, M extends MvpPresenter> extends BaseActivity
        implements MvpView, LifecycleView, ResultView {
    public P presenter;
    public M mainPresenter;
    /** Set while a line switch or request keeps the loading spinner up. */
    public boolean loading;

    public abstract int getLayoutId();

    public void initPresenter() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any hook runs, so initPresenter, initViews and initView find
        // the views already inflated.
        setContentView(getLayoutId());
        initPresenter();
        initViews();
        // Attaching happens only after both creation hooks have run; a presenter still null is
        // skipped.
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (mainPresenter != null) {
            mainPresenter.attachView(this);
        }
        // initView, distinct from the initViews hook above, runs after attach, so anything it
        // starts may already call back into this screen.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy means the presenters lose their view before the screen
        // is torn down.
        if (presenter != null) {
            presenter.detachView();
        }
        if (mainPresenter != null) {
            mainPresenter.detachView();
        }
        super.onDestroy();
    }

    /** Opens the online customer service page. */
    public void openCustomerService() {
        startActivity(new Intent(this, CustomerServiceNewActivity.class));
    }

    /** The current server line stopped answering: offers to probe the lines and switch. */
    public void showSwitchLineDialog() {
        // A finishing screen gets no dialog. The dialog also needs a mainPresenter that can probe
        // lines, so the confirm button always has a switcher to call.
        if (isFinishing() || !(mainPresenter instanceof BaseUrlSwitcher)) {
            return;
        }
        // Cancel only closes the dialog. Confirm calls probeUrls, and the switcher later reports
        // through showResult.
        new AlertDialog.Builder(this)
                .setMessage(R.string.login_change_line)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.comfirm,
                        (dialog, which) -> ((BaseUrlSwitcher) mainPresenter).probeUrls())
                .show();
    }

    /**
     * The line switcher (BaseUrlSwitcher) reached a server line and got its config: the switch is
     * over. Screens that reload their data after a switch override this and call super.
     */
    @Override
    public void showResult(AppConfig appConfig) {
        // Only clears the flag, so an override that skips super leaves loading true.
        loading = false;
    }

    /** Kept for the screens that call it before creating their presenters; nothing to set up. */
    public static void initInjection() {
    }

    /**
     * Empty, like initInjection; calling it has no effect.
     */
    public static void injectDependencies() {
    }
}
