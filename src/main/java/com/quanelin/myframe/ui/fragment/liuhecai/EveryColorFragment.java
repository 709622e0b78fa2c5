/*
 * Hosts two child fragments, ColorIntroductionFragment and GamePlayRulesFragment, in one
 * FrameLayout and switches between them with a RadioGroup. initView builds the child list and
 * attaches TabCheckListener. initData then shows the first child and checks the first button.
 * switchFragment adds each child once and afterwards only hides and shows it, so a page keeps its
 * state while another is visible.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import java.util.ArrayList;

import app.mvp.BaseMvpFragment;

import helper.RxHelper;

import app.presenter.ColorIntroductionPresenter;

import app.ui.listeners.TabCheckListener;

import xazqcu.vlehgz.ioxfay.R;

public class EveryColorFragment extends BaseMvpFragment<ColorIntroductionPresenter> {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    public Fragment currentFragment; // 选项卡对应的fragment界面
    public int selectedIndex = 0; // 选项卡当前位置
    public ArrayList fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_everycolor;
    }

    @Override
    public void initData() {
        // On the first call currentFragment is still null, so nothing is hidden and the first
        // child is added to the frame.
        switchFragment(currentFragment, fragments != null && fragments.size() > 0
                ? (Fragment) fragments.get(0) : null);
        rb1.setChecked(true);
    }

    @Override
    public void initView() {
        initInjection();
        presenter = new ColorIntroductionPresenter();
        fragments = new ArrayList();
        fragments.add(new ColorIntroductionFragment());
        fragments.add(new GamePlayRulesFragment());
        rgMain.setOnCheckedChangeListener(new TabCheckListener(3,this));
    }


    /**
     * 切换不同的Fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        // Nothing happens when to is already current, so picking the same tab again starts no
        // transaction.
        if (currentFragment != to) {
            // currentFragment is updated even when to is null, and in that case no transaction
            // runs.
            currentFragment = to;
            if (to != null) {
                FragmentManager fm = getChildFragmentManager();
                // transaction on the child fragment manager
                FragmentTransaction fragmentTransition = fm.beginTransaction();

                // Hiding rather than removing the old child keeps it in the manager, so on later
                // switches isAdded is true and the show branch runs.
                if (!to.isAdded()) { // 先判断是否被add过
                    if (from != null) {
                        fragmentTransition.hide(from);
                    }
                    fragmentTransition.add(R.id.frameLayout, to); // 隐藏当前的fragment，add下一个
                    fragmentTransition.commit();
                } else {
                    if (from != null) {
                        fragmentTransition.hide(from);
                    }
                    fragmentTransition.show(to); // 隐藏当前的fragment，显示下一个
                    fragmentTransition.commit();
                }
            }
        }
    }

}
