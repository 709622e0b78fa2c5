/*
 * Shows the user's referral code, inviter code and four commission amounts, and handles four
 * buttons. initView creates the presenter, which initData needs: it sets the styled hint texts,
 * requests the recommend info and description, and shows a loading indicator. showExtensionInfo
 * fills the amounts and codes. It also stores the share URL, background and member code that the
 * copy and share clicks use later, and passes the share icon URL to the host activity. Until a
 * successful info response arrives, those stored values are null. showSummary refreshes the same
 * four amount views from a SummaryResponse.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.ui.common.ToastUtil;

import model.SummaryData;
import model.RendererContext;
import app.model.SummaryResponse;
import app.model.ExtensionInfoResponse;

import app.mvp.BaseMvpFragment;

import app.ui.handlers.TabSwitchListener;

import app.mine.request.DataPresenter;

import app.net.callback.ApiResponseTagE;

import app.util2.AppUtils;

import popup.PopupWindowBuilder;

import popup.PopupWindow2;

import app.adapter.LotteryOpenView;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionForMeFragment extends BaseMvpFragment<DataPresenter> implements ApiResponseTagE {

    @BindView(R.id.money_list)
    TextView moneyList;
    @BindView(R.id.get_money)
    TextView getMoney;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.extension_id)
    TextView extensionId;

    @BindView(R.id.et_tuijian)
    TextView etTuijian;

    @BindView(R.id.tv_jryj)
    TextView tvJryj;
    @BindView(R.id.tv_zryj)
    TextView tvZryj;
    @BindView(R.id.tv_lsyj)
    TextView tvLsyj;
    @BindView(R.id.tv_ktyj)
    TextView tvKtyj;

    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.tv_share_yaoqing)
    TextView tv_share_yaoqing;
    @BindView(R.id.tv_share_fxewm)
    TextView tv_share_fxewm;

    /**
     * Assigned at the end of initData; showExtensionInfo writes through it, so it must be set
     * before that response is handled.
     */
    public ExtensionMoneyActivity moneyActivity;
    public String shareUrl;
    public String memberCode;
    /**
     * Handed as-is to the adapter of the popup list in onClick.
     */
    public List dataList;
    public String shareBackground;
    public static final int DEFAULT_TYPE = 0;

    /**
     * A single handler for four views, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.money_list, R.id.get_money, R.id.copy, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.money_list:
                // The popup content is inflated with no parent and shown centred over layout, with
                // the background dimmed by 0.7.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_extension_list, null);
                PopupWindowBuilder builder = new PopupWindowBuilder(getActivity());
                builder.setView(inflate);
                builder.enableDimming();
                builder.setDimAmount(.7f);
                PopupWindow2 popupWindow = builder.create();
                popupWindow.show(layout, Gravity.CENTER);
                // These lookups search the inflated popup content, not the fragment's own view
                // tree.
                final RecyclerView recycler = inflate.findViewById(R.id.recycler);
                final TextView know = inflate.findViewById(R.id.know);
                getActivity();
                recycler.setLayoutManager(new XLinearLayoutManager(1));
                // The type code 10 and item_extension select this list's rows;
                // ExtensionGetMoneyFragment uses the same adapter class with 9.
                final LotteryOpenView adapter = new LotteryOpenView(R.layout.item_extension, 10, getActivity(),dataList);
                recycler.setAdapter(adapter);
                // The know button gets a listener that holds the popup, so the listener can act on
                // that popup.
                know.setOnClickListener(new TabSwitchListener(popupWindow, 4));
                break;
            case R.id.get_money:
                // Only starts the request; the result comes back later through the presenter.
                presenter.fetchRecommendRewards();
                break;
            case R.id.copy:
                // shareUrl stays null until showExtensionInfo has handled a successful response.
                AppUtils.copyToClipboard(getActivity(), shareUrl);
                ToastUtil.show(getResources().getString(R.string.copy) + shareUrl);
                break;
            case R.id.share:
                // Passes the three values stored by showExtensionInfo under the keys url,
                // share_background and member_code.
                Intent intent = new Intent(getActivity(), ShareActivity.class);
                intent.putExtra("url", shareUrl);
                intent.putExtra("share_background", shareBackground);
                intent.putExtra("member_code", memberCode);
                int i = 4 ^ 6;
                startActivity(intent);
                break;
        }
    }

    /**
     * dismissLoading runs first, so the indicator closes on both the success and the error path.
     */
    public final void showSummary(SummaryResponse response) {
        dismissLoading();
        // Code 0 means success. Any other code only shows the server message and leaves the
        // amounts unchanged.
        if (response.getCode() == 0) {
            SummaryData data = response.getData();
            // Each amount goes through Double.valueOf and then AppUtils.formatAmount before
            // display.
            tvJryj.setText(AppUtils.formatAmount(Double.valueOf(data.getTodaySion())));
            tvZryj.setText(AppUtils.formatAmount(Double.valueOf(data.getYesterdaySion())));
            tvLsyj.setText(AppUtils.formatAmount(Double.valueOf(data.getHistorySion())));
            tvKtyj.setText(AppUtils.formatAmount(Double.valueOf(data.getCanSion())));
            // The server message is shown on success as well.
            ToastUtil.show(response.getMsg());
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extension_for_me;
    }

    @Override
    public final void initView() {
        // The base class's static hook runs before the presenter is assigned. initData calls the
        // presenter, so this method must run first.
        BaseMvpFragment.beforeCreatePresenter();
        presenter = new DataPresenter();
    }

    @Override
    public final void initData() {
        // Html.fromHtml colours the three parts of the text grey, purple and grey.
        tv_share_yaoqing.setText(Html.fromHtml("<font color='#8d8d8d'" + ">" + "复制" + "</font><font color='#7e74ee'" + ">" + "专属邀请链接" + "</font><font color='#8d8d8d'" + ">" + "发送给朋友" + "</font>"));
        tv_share_fxewm.setText(Html.fromHtml("<font color='#7e74ee'" + ">" + "专属二维码" + "</font><font color='#8d8d8d'" + ">" + "分享给朋友或面对面扫码" + "</font>"));
        presenter.fetchRecommendInfo();
        presenter.fetchRecommendDesc();
        // The loading indicator is shown after both requests are issued, and showExtensionInfo
        // dismisses it.
        showLoading();
        // Set after the requests are started, so showExtensionInfo relies on its response arriving
        // after initData returns.
        moneyActivity = (ExtensionMoneyActivity) getActivity();
    }

    public final void showExtensionInfo(ExtensionInfoResponse response) {
        dismissLoading();
        if (response.getCode() == 0) {
            RendererContext data = response.getData();
            tvJryj.setText(AppUtils.formatAmount(Double.valueOf(data.getTodaySion())));
            tvZryj.setText(AppUtils.formatAmount(Double.valueOf(data.getYesterdaySion())));
            tvLsyj.setText(AppUtils.formatAmount(Double.valueOf(data.getHistorySion())));
            tvKtyj.setText(AppUtils.formatAmount(Double.valueOf(data.getCanSion())));
            extensionId.setText(data.getMember_code());

            // Only a null inviter code shows the placeholder string; an empty code is shown as it
            // is.
            if (data.getInviter_code() == null) {
                int i = 1 >> 5;
                etTuijian.setText(getResources().getString(R.string.zhanwu));
            } else {
                etTuijian.setText(data.getInviter_code());
            }
            // These are kept for the copy and share clicks, which read them later.
            shareUrl = data.getUrl();
            memberCode = data.getMember_code();
            shareBackground = data.getShare_background();
            String share_icon = data.getShare_icon();
            // This is how ExtensionExampleFragment gets the share icon URL, which it reads from
            // the activity in its own initData.
            moneyActivity.shareIconUrl = share_icon;
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

}
