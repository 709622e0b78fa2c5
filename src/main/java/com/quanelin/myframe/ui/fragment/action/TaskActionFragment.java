/*
 * Task-category tab bar. It loads quest types through DiscountListPresenter and, for each type,
 * creates a radio button and a TaskDiscountFragment at the same index. The fragment at mIndex is
 * then shown inside frameLayout. Each load first removes every earlier child fragment and always
 * resets currentFragment, so the first switch that follows adds a fresh fragment. Pull-to-refresh
 * goes to a CallbackAdapter, and radio changes go to a TabCheckListener. showLoading2 and
 * hideLoading lock and unlock the content while a refresh runs.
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

import bean.DelayedAction;
import bean.MessageNoticeView;

import app.presenter.DiscountListPresenter;

import app.common.CacheManager;

import app.mvp.BaseMvpFragment;

import app.ui.listeners.TabCheckListener;

import contract.DiscountListView;

import helper.RxHelper;

import app.image.request.CallbackAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class TaskActionFragment extends BaseMvpFragment<DiscountListPresenter> implements DiscountListView, CacheManager {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    public static final int ZERO = 0;
    /**
     * Position of the tab selected after each load. If it is not below the number of types,
     * nothing is checked or shown.
     */
    public int mIndex = 0;


    /**
     * The child fragment now shown in frameLayout. It is null before the first switch and after
     * every load.
     */
    public Fragment currentFragment;
    public ArrayList<Fragment> taskFragments;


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
        // Switching to the fragment already shown does nothing. currentFragment is recorded even
        // when the target is null, and then no transaction runs.
        if (currentFragment != to) {
            currentFragment = to;

            if (to != null) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // A fragment is added to frameLayout on its first display and only shown after
                // that. The previous fragment is hidden, not removed, so it keeps its state.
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
        return R.layout.fragment_task;
    }

    @Override
    public void initView() {
        BaseMvpFragment.injectDependencies();

        presenter = new DiscountListPresenter();

    }

    @Override
    public void initData() {
        taskFragments = new ArrayList<>();

        ((DiscountListPresenter) presenter).loadQuestTypes();
        // The listener gets the number 2 and this fragment, unchanged.
        RadioGroup.OnCheckedChangeListener listener = new TabCheckListener(2, this);
        rgMain.setOnCheckedChangeListener(listener);
        smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext(), null));
        smartRefresh.setOnRefreshListener(new CallbackAdapter(26, this));
    }

    @Override
    public void hideLoading() {
        if (smartRefresh != null) {
            smartRefresh.setDisableContentWhenRefresh(false);
        }
    }

    public void onTaskTypesLoaded(MessageNoticeView response) {
        // Every old child is queued for removal in a single commit before the list is rebuilt.
        if (!taskFragments.isEmpty()) {
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Fragment old : taskFragments) {
                removal.remove(old);
            }
            removal.commit();
        }
        // The reset runs on every load, including a load with no earlier fragments, so the switch
        // below never hides an old fragment.
        currentFragment = null;
        taskFragments.clear();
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
        List<DelayedAction> list = response.getData();
        // Button i and fragment i come from the same entry, so mIndex selects a matching button
        // and fragment.
        for (int i = 0; i < list.size(); i++) {
            taskFragments.add( new TaskDiscountFragment(list.get(i).getId(),this));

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
        // Example: with mIndex 0 and two types, the first button is checked and the first fragment
        // is shown. With no types, the method returns here.
        if (list.size() <= mIndex) {
            return;
        }
        ((RadioButton) rgMain.getChildAt(mIndex)).setChecked(true);
        // currentFragment is always null at this point, so the new fragment is added without
        // hiding anything.
        switchFragment(currentFragment,taskFragments.get(mIndex));
    }
}
