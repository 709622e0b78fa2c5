/*
 * Shows the game-play description for one type, read from the "type" argument, as two switchable
 * child pages. initData asks GamePlayDescriptionPresenter for that type. showGamePlay then
 * receives the color introduction and rules beans, puts them into the first child's arguments
 * through createPageFragment, shows that child and only then attaches the RadioGroup listener with
 * both beans. switchFragment hides the current child and adds or shows the next one in the
 * FrameLayout.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import java.util.ArrayList;

import bean.ColorIntroductionBean;
import bean.GamePlayRulesBean;

import app.mvp.BaseMvpFragment;

import app.listener3.GamePlayDescriptionCheckListener;

import helper.RxHelper;

import app.chart.GamePlayDescriptionPresenter;

import app.marker2.CodecMarkerA;

import xazqcu.vlehgz.ioxfay.R;

public class GamePlayDescriptionFragment extends BaseMvpFragment<GamePlayDescriptionPresenter> implements CodecMarkerA {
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
        return R.layout.fragment_gameplaydescription;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments no request is sent, so showGamePlay is not reached from here and the
        // group gets no listener.
        if (bundle != null) {
            // getInt returns 0 when the "type" key is absent.
            int type = bundle.getInt("type");
            ((GamePlayDescriptionPresenter) presenter).requestGamePlay(type);
        }
    }

    @Override
    public void initView() {
        initInjection();
        presenter = new GamePlayDescriptionPresenter();
        fragments = new ArrayList();
        fragments.add(new ColorIntroductionFragment());
        fragments.add(new GamePlayRulesFragment());
    }

    public void showGamePlay(ColorIntroductionBean data, GamePlayRulesBean gamePlayRulesBean) {
        // The arguments are set before the transaction adds the child. ColorIntroductionFragment
        // reads its bean from them in its own initData.
        switchFragment(currentFragment, createPageFragment(0, data, gamePlayRulesBean));
        rb1.setChecked(true);
        // The listener is attached only after data has arrived, so tab changes before then reach
        // no listener set by this class.
        rgMain.setOnCheckedChangeListener(new GamePlayDescriptionCheckListener(this, data, gamePlayRulesBean));
    }

    /**
     * 切换不同的Fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        // A target that is already current is ignored, so a repeated showGamePlay that yields the
        // same first child starts no transaction.
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
                FragmentManager fm = getChildFragmentManager();
                // transaction on the child fragment manager
                FragmentTransaction fragmentTransition = fm.beginTransaction();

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

    /**
     * Takes the child at position from the list built in initView and gives it a new bundle
     * holding both beans under "data" and "gamePlayRulesBean". Returns null while the list is null
     * or empty, and a position outside the list throws IndexOutOfBoundsException. The same
     * instance is returned for a position every time, which lets switchFragment recognise it as
     * current.
     */
    public Fragment createPageFragment(int position, ColorIntroductionBean colorIntroductionBean, GamePlayRulesBean gamePlayRulesBean) {
        Fragment fragment = null;
        if (fragments != null && fragments.size() > 0) {
            fragment = (Fragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", colorIntroductionBean);
            bundle.putSerializable("gamePlayRulesBean", gamePlayRulesBean);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

}
