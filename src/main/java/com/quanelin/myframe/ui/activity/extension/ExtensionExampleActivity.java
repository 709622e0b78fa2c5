/*
 * Shows a page with a header title and a share image whose URL comes from the starting intent.
 * initView loads the image when the 'share_icon' extra holds text and otherwise reveals emptyView;
 * the back view closes the page.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.image.request.CallbackAdapter;

import app.mvp.BaseMvpActivity;

import image.ImageLoader;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionExampleActivity extends BaseMvpActivity {

    @BindView(R.id.share_icon)
    ImageView shareIcon;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.emptyView)
    View emptyView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_extension_examle;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        headTitle.setText("推广攻略");
        String iconUrl = getIntent().getStringExtra("share_icon");
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as no image, so
        // either case shows emptyView instead of loading.
        if(!TextUtils.isEmpty(iconUrl)){
            ImageLoader.load(this, iconUrl, shareIcon, new CallbackAdapter(14, this));
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The annotation names no id; the binding class attaches this handler to the back view.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    public static void showEmptyView(ExtensionExampleActivity activity){
        activity.emptyView.setVisibility(View.VISIBLE);
    }
}
