/*
 * Activity-category tab bar. It loads the categories through DiscountTaskPresenter and, for each
 * category, creates a radio button and a ChessDiscountFragment at the same index. The fragment at
 * index is then shown inside frameLayout. switchFragment and onDiscountTypesLoaded share
 * currentFragment: a reload removes the old child fragments and resets it before new ones are
 * built. Pull-to-refresh goes to a CallbackAdapter, and radio changes go to a TabCheckListener.
 * showLoading2 and hideLoading lock and unlock the content while a refresh runs.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import bean.ComponentRegistry;
import bean.LifecycleHandler;

import app.presenter.DiscountTaskPresenter;

import app.common.CacheManager;

import app.mvp.BaseMvpFragment;

import contract.DiscountTaskView;

import helper.RxHelper;

import app.image.request.CallbackAdapter;

import app.ui.listeners.TabCheckListener;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 优惠活动
 */
public class ChildActionFragment extends BaseMvpFragment<DiscountTaskPresenter> implements DiscountTaskView, CacheManager {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    public static final int ZERO = 0;
    /**
     * Position of the tab to select after each load. If it is not below the number of categories,
     * no tab is checked and no fragment is shown.
     */
    public int index = 0;

    /**
     * The child fragment now shown in frameLayout, or null before the first switch and after a
     * reload that removed the old children.
     */
    public Fragment currentFragment;
    public ArrayList<Fragment> discountFragments;

    /**
     * Only ends the refresh animation. The null check covers a call that arrives after the views
     * have been unbound.
     */
    public void httpError(String msg) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }
    /**
     * 切换fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        // Switching to the fragment already shown does nothing. currentFragment is updated before
        // the null check, so a null target is recorded without any transaction.
        if (currentFragment != to) {
            currentFragment = to;

            if (to != null) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // A fragment is added to frameLayout the first time it is shown and only made
                // visible after that. The previous fragment is hidden, not removed, so it keeps
                // its state.
                if (!to.isAdded()) { // 先判断是否被add过
                    if (from != null) {
                        transaction.hide(from); // 隐藏当前的fragment
                    }
                    transaction.add(R.id.frameLayout, to);
                    transaction.commit();
                } else {
                    if (from != null) {
                        transaction.hide(from); // 隐藏当前的fragment
                    }
                    transaction.show(to); // 显示新的fragment
                    transaction.commit();
                }
            }
        }
    }

    @Override
    public void showLoading2() {
        // While a refresh runs, the content cannot be touched. hideLoading turns this off again.
        if (smartRefresh != null) {
            smartRefresh.setDisableContentWhenRefresh(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_action;
    }

    @Override
    public void initView() {
        BaseMvpFragment.injectDependencies();

        presenter = new DiscountTaskPresenter();
    }

    @Override
    public void initData() {
        discountFragments = new ArrayList<>();

        ((DiscountTaskPresenter) presenter).loadActivityTypes();
        rgMain.setOnCheckedChangeListener(new TabCheckListener(1, this));
        smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext(), null));
        smartRefresh.setOnRefreshListener(new CallbackAdapter(25, this));
    }

    @Override
    public void hideLoading() {
        if (smartRefresh != null) {
            smartRefresh.setDisableContentWhenRefresh(false);
        }
    }

    public void onDiscountTypesLoaded(ComponentRegistry response) {
        // Old children are removed only if they were added, all in one commit. currentFragment is
        // reset only when there were old fragments.
        if (!discountFragments.isEmpty()) {
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Fragment old : discountFragments) {
                if (old.isAdded()) {
                    removal.remove(old);
                }
            }
            removal.commit();
            currentFragment = null;
        }
        discountFragments.clear();
        // Removing the old buttons keeps the buttons matched one to one with the rebuilt fragment
        // list.
        rgMain.removeAllViews();
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        // This check comes after the cleanup, so a failed response leaves an empty tab bar and no
        // child fragment.
        if (response.getCode() != ZERO) {
            return;
        }
        List<LifecycleHandler> list = response.getData();
        // Button i and fragment i come from the same entry, so index selects a matching button and
        // fragment.
        for (int i = 0; i < list.size(); i++) {
            discountFragments.add(new ChessDiscountFragment(list.get(i).getId(), this));
            RadioButton rb = new RadioButton(getActivity());
            rb.setText(list.get(i).getName());
            rb.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
            rb.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
            rb.setButtonDrawable(new StateListDrawable());
            rb.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are in pixels: 5 on the left and 10 on the right of each button.
            layoutParams.setMargins(5, 0, 10, 0);
            rb.setLayoutParams(layoutParams);
            rgMain.addView(rb);
        }
        // Example: with index 0 and three categories, the first button is checked and the first
        // fragment is added. With no categories, the method returns here.
        if (index >= discountFragments.size()) {
            return;
        }
        ((RadioButton) rgMain.getChildAt(index)).setChecked(true);
        // After a reload the old fragments are removed and currentFragment is null. The new
        // instances always differ from it, so the switch runs.
        switchFragment(currentFragment, discountFragments.get(index));
    }
}
