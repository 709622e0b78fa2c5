/*
 * Shows the rules text for one lottery. initView reads the lottery id from the launching intent,
 * shows a loading indicator and asks the presenter to load the rules. showRules hides the
 * indicator and, on success, renders the first returned item's description as HTML in tvRules.
 * initView casts presenter to SettingPresenter, so it depends on initPresenter having set that
 * type.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import app.callback3.BaseUrlSwitcher;
import app.contract.BallAnimListener;
import app.json.codec.HtmlCodec;
import app.model.PageDataResponse;
import bean.RuleItem;
import app.mvp.BaseMvpActivity;
import app.presenter4.SettingPresenter;
import app.request.RulesRequest;
import app.util2.AppUtils;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import xazqcu.vlehgz.ioxfay.R;

public class LiuhecaiLotteryRulesActivity extends BaseMvpActivity implements BallAnimListener {

    @BindView(R.id.header)
    LiuhecaiHeader header;

    @BindView(R.id.tvRules)
    TextView tvRules;

    /**
     * Stays 0 when the intent carries no "LOTTERY_ID" extra, and that 0 is then sent in the
     * request.
     */
    public int lotteryId = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liuhecai_lottery_rules;
    }

    public final void showRules(PageDataResponse response) {
        // Loading is dismissed before the success check, so a failed response also clears the
        // indicator.
        dismissLoading();
        if (response.isSuccess()) {
            // Only the description of the first data item is shown; any further items are ignored.
            String rulesStr = ((RuleItem) response.getDataDTOS().get(0)).getDes();
            // On API 24 (N) and above HtmlCodec does the parsing; older versions use the
            // single-argument Html.fromHtml.
            tvRules.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? HtmlCodec.fromHtml(rulesStr) : Html.fromHtml(rulesStr));
        }
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjection();
        presenter = new SettingPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initView() {
        AppUtils.setTransparentStatusBar(this);

        Intent intent = getIntent();
        lotteryId = intent.getIntExtra("LOTTERY_ID", 0);

        //监听返回键
        header.setOnBackClickListener(() -> finish());
        header.setHeaderType(3);


        showLoading();
        RulesRequest rulesRequest = new RulesRequest();
        rulesRequest.setId(lotteryId);
        ((SettingPresenter) presenter).loadHk6heLiveRule(rulesRequest);
    }
}
