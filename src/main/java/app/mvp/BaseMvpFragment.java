/*
 * Abstract MVP fragment that inflates its layout once, binds ButterKnife views, and attaches the
 * presenter to the view before the subclass loads data. On each view creation, onCreateView
 * inflates if needed, binds and calls initView; onViewCreated then attaches the presenter if one
 * is set, binds again and calls initData. The root view is kept when the view is destroyed, so a
 * fragment that comes back reuses the same view tree. A loading dialog is built on demand and
 * dismissed in both onDestroyView and onDestroy.
 */
package app.mvp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.MvpPresenter;

import app.dialog.AlertBuilder;
import app.dialog.AppDialog;
import app.generic.MultiTypeHolder;
import app.lifecycle.LifecycleView;
import app.util2.ErrorUtils;

import state.EmptyState;
import state.StateController;
import app.stub.EmptyAdapter;
import app.stub.EmptyListener;

import xazqcu.vlehgz.ioxfay.R;

public abstract class BaseMvpFragment<P extends MvpPresenter> extends LifecycleFragment implements MvpView, LifecycleView {
    public AppDialog loadingDialog;
    /**
     * Must be assigned before onViewCreated for attachView to be called; a null presenter is
     * skipped.
     */
    public P presenter;
    /**
     * Cached after the first inflate and never cleared in this class.
     */
    public View rootView;

    /**
     * Reassigned on every bind; onDestroyView releases the latest one.
     */
    public Unbinder unbinder;

    public final void showLoading() {
        // Needs the fragment attached, since getActivity supplies both the inflater and the dialog
        // context.
        View inflate = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.dialog_loading, null);
        if (this.loadingDialog == null) {
            AlertBuilder alertBuilder = new AlertBuilder(getActivity(), R.style.transparentDialog);
            alertBuilder.setView(inflate);
            this.loadingDialog = alertBuilder.create();
            // Unlike the activity version, touches outside do not cancel the dialog, but back
            // still does, and no cancel listener is set.
            this.loadingDialog.setCanceledOnTouchOutside(false);
            this.loadingDialog.setCancelable(true);
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
            Window window = this.loadingDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                this.loadingDialog.getWindow().setDimAmount(0.8f);
                attributes.gravity = 17;
                // Fixed 200 by 200 window size, in the pixel units that window attributes use.
                attributes.width = 200;
                attributes.height = 200;
                this.loadingDialog.getWindow().setAttributes(attributes);
            }
        }
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    @Override
    public void onDestroy() {
        // Runs before super. If onDestroyView has already dismissed the dialog, this does nothing.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ErrorUtils.updateConfiguration(getContext(), getResources().getConfiguration());
        MvpPresenter mvpPresenter = this.presenter;
        if (mvpPresenter != null) {
            // The presenter is attached before initData, so requests started there have a view to
            // report to.
            mvpPresenter.attachView(this);
        }
        // Binds again to the view passed in, replacing the unbinder set in onCreateView.
        this.unbinder = ButterKnife.bind(this, view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        ErrorUtils.updateConfiguration(getContext(), getResources().getConfiguration());
    }

    public final void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.rootView == null) {
            // Inflated without attaching, because the container attaches the returned view. Calls
            // after onDestroyView reuse this view.
            this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        }
        this.unbinder = ButterKnife.bind(this, this.rootView);
        initView();
        Log.v("BaseMvpActivity", getChildFragmentManager().toString());
        return this.rootView;
    }

    public static void injectDependencies() {
        // Builds a MultiTypeHolder whose adapter is a StateController over an EmptyAdapter and
        // whose listener is an EmptyListener, then an EmptyState around that listener.
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder();
        String str = MyApplication.youmengKey;
        EmptyAdapter emptyAdapter = new EmptyAdapter();
        multiTypeHolder.adapter = new StateController(emptyAdapter);
        multiTypeHolder.listener = new EmptyListener();
        new EmptyState((EmptyListener) multiTypeHolder.listener);
    }

    // Other names the screens use for injectDependencies.
    public static void beforeInit() {
        injectDependencies();
    }

    public static void preparePresenter() {
        injectDependencies();
    }

    public static void prepare() {
        injectDependencies();
    }

    public static void beforeInitView() {
        injectDependencies();
    }

    public static void ensureInitialized() {
        injectDependencies();
    }

    public static void beforeCreatePresenter() {
        injectDependencies();
    }

    public static void initInjection() {
        injectDependencies();
    }
}
