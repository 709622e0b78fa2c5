/*
 * Shows a share image whose URL is read from the hosting ExtensionMoneyActivity.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.ImageView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;

import image.ImageLoader;

import app.mvp.BaseMvpFragment;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionExampleFragment extends BaseMvpFragment {

    @BindView(R.id.share_icon)
    ImageView shareIcon;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extemsion_example;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // The cast requires the host to be ExtensionMoneyActivity. The URL is read once, so a
        // value that ExtensionForMeFragment sets later does not reload this image.
        String shareIconUrl = ((ExtensionMoneyActivity) getActivity()).shareIconUrl;
        ImageLoader.load(getActivity(), shareIconUrl, shareIcon, 0,null);
    }
}
