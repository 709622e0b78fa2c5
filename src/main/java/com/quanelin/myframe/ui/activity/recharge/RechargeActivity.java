/*
 * Recharge center screen. initData sets the header and asks the presenter for the payment
 * channels, showing a loading state until the result is passed to onRechargeTypesLoaded. That
 * method fills a four-column grid of channels, builds one fragment per supported channel type and
 * shows the first one in frameLayout. rechargeTypes and fragments are kept index-aligned, so
 * getFragment(i) pairs fragment i with channel i as its arguments. switchFragment hides the
 * previous fragment and adds or shows the next, recording it in currentFragment; each AppConfig
 * delivered to showResult runs initData again.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.Record;
import app.lottery.adapter2.ItemClickHandler;
import app.callback3.BaseUrlSwitcher;
import app.mvp.BaseMvpActivity;
import app.ui.multiadapter.MultiTypeAdapter;
import recharge.RechargePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import bean.AppConfig;
import bean.PayChannelItem;
import bean.TrackOwner;

import xazqcu.vlehgz.ioxfay.R;

public class RechargeActivity extends BaseMvpActivity implements Record {
    /**
     * Index used for the first selected grid item and the first fragment shown.
     */
    public static final int INITIAL_PAGE = 0;
    public Fragment currentFragment;
    /**
     * After the filter loop this list has the same size and order as rechargeTypes.
     */
    public ArrayList fragments;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.head_right)
    TextView headRight;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.recycler_style)
    RecyclerView recyclerStyle;

    @BindView(R.id.right_image)
    ImageView rightImage;
    public List rechargeTypes;

    /**
     * Returns the fragment at i with the channel's id and the whole channel item as arguments, or
     * null when no fragments exist; i must be a valid index in both lists.
     */
    public final Fragment getFragment(int i) {
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = (Fragment) fragments.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("id", ((PayChannelItem) this.rechargeTypes.get(i)).getId());
            bundle.putSerializable("data", (Serializable) this.rechargeTypes.get(i));
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }

    // Swaps the fragment shown inside frameLayout
    public final void switchFragment(Fragment fragment, Fragment fragment2) {
        // Asking for the fragment already shown does nothing; a null target only updates
        // currentFragment and runs no transaction.
        if (this.currentFragment != fragment2) {
            this.currentFragment = fragment2;
            if (fragment2 != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // On first use the fragment is added to frameLayout, and on later switches it is
                // only shown again, so fragments stay attached rather than being recreated.
                if (!fragment2.isAdded()) {
                    if (fragment != null) {
                        transaction.hide(fragment);
                    }
                    transaction.add(R.id.frameLayout, fragment2, null);
                    transaction.commit();
                    return;
                }
                if (fragment != null) {
                    transaction.hide(fragment);
                }
                transaction.show(fragment2);
                transaction.commit();
            }
        }
    }

    public final void onRechargeTypesLoaded(TrackOwner trackOwner) {
        // The loading state ends before the code is checked, so a non-zero code hides it and
        // leaves the grid and frame empty.
        dismissLoading();
        if (trackOwner.getCode() == 0) {
            this.rechargeTypes = trackOwner.getData();
            RecyclerView recyclerView = this.recyclerStyle;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(R.layout.item_recharge_style, this.rechargeTypes, this, 14);
            this.recyclerStyle.setAdapter(multiTypeAdapter);
            multiTypeAdapter.setSelectedPosition(INITIAL_PAGE);
            this.fragments = new ArrayList();
            int i = INITIAL_PAGE;
            // Each of types 1 to 5 maps to one fragment class; channels of any other type are dropped.
            while (i < this.rechargeTypes.size()) {
                Log.d("dataType", "type " + ((PayChannelItem) this.rechargeTypes.get(i)).getType());
                if (((PayChannelItem) this.rechargeTypes.get(i)).getType() == 1) {
                    this.fragments.add(new OnlineFragment());
                } else if (((PayChannelItem) this.rechargeTypes.get(i)).getType() == 2) {
                    this.fragments.add(new UnlineFragment());
                } else if (((PayChannelItem) this.rechargeTypes.get(i)).getType() == 3) {
                    this.fragments.add(new PersonFragment());
                } else if (((PayChannelItem) this.rechargeTypes.get(i)).getType() == 4) {
                    this.fragments.add(new USDTFragment());
                } else if (((PayChannelItem) this.rechargeTypes.get(i)).getType() == 5) {
                    this.fragments.add(new VIPPayFragment());
                } else {
                    // The item at i is removed without advancing i, so the item shifted into slot
                    // i is checked next; e.g. types [1, 7, 2] become [1, 2] with fragments
                    // [OnlineFragment, UnlineFragment].
                    this.rechargeTypes.remove(i);
                    continue;
                }
                i++;
            }
            Fragment fragment = this.currentFragment;
            // If every channel was dropped, getFragment returns null and switchFragment shows
            // nothing.
            Fragment fragment2 = getFragment(INITIAL_PAGE);
            switchFragment(fragment, fragment2);
            multiTypeAdapter.clickHandler = new ItemClickHandler(17, this, multiTypeAdapter);
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // Only back and head_right react: back finishes, head_right opens the recharge record
        // screen.
        if (id != R.id.back) {
            if (id == R.id.head_right) {
                startActivity(new Intent(this, RechargeDetailActivity.class));
                return;
            }
            return;
        }
        finish();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; only its first event finishes the screen, and
        // repeats from a held key go to the superclass.
        if (i == 4 && keyEvent.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rechage;
    }

    @Override // app.mvp.BaseMvpActivity
    public final void initViews() {
        BaseMvpActivity.initInjection();
        this.presenter = new RechargePresenter();
        this.mainPresenter = new BaseUrlSwitcher();
    }

    @Override // app.mvp.BaseMvpActivity
    public final void showResult(AppConfig appConfig) {
        super.showResult(appConfig);
        // Each config result re-runs initData, which requests the channels again and shows the
        // loading state again.
        initData();
    }

    @Override
    public final void initData() {
        this.headTitle.setText("充值中心");
        this.headRight.setVisibility(View.VISIBLE);
        this.headRight.setText("充值记录");
        ((RechargePresenter) this.presenter).loadRechargeTypes();
        showLoading();
    }
}
