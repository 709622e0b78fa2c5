/*
 * Shows the account to recharge through a person-to-person channel, plus a list of recharge lines.
 * initData reads the channel from the "data" argument, fetches the lines from the profile
 * presenter and shows the cached account and the channel's first text. onRechargeLinesLoaded fills
 * the list and attaches a click listener holding the same data. Clicks copy the account or open a
 * centered notice popup, and launchApp starts another installed app by package and activity name.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import presenter.ProfilePresenter;

import app.ui.common.ToastUtil;
import app.ui.common.UserCache;

import bean.AccountInfo;
import model.RechargeLinesResponse;
import bean.PayChannelItem;

import app.mvp.BaseMvpFragment;

import app.ui.handlers.TabSwitchListener;

import app.ui.wrapper.MultiHolder;

import app.chip.common.ChipMarkerThree;

import app.util2.AppUtils;

import app.audio.ui.AudioSinkDelegate;

import popup.PopupWindow2;

import app.follow.list.ItemAdapter;

import app.adapter.LotteryOpenView;

import xazqcu.vlehgz.ioxfay.R;

public class PersonFragment extends BaseMvpFragment<ProfilePresenter> implements ChipMarkerThree {
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.charge_account)
    TextView chargeAccount;

    @BindView(R.id.copy)
    TextView copy;

    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.recharge_notice)
    TextView recharge_notice;

    @BindView(R.id.recycler_line)
    RecyclerView recyclerLine;

    @BindView(R.id.tv_pay_content_one)
    TextView tv_pay_content_one;

    public PayChannelItem channelInfo;
    /**
     * Read from the user cache under "account"; shown on screen, copied and echoed in the copy
     * toast.
     */
    public String account;

    @OnClick
    public void onClick(View view) {
        // One handler serves both the copy and notice views, told apart by id; any other id does
        // nothing.
        int id = view.getId();
        if (id == R.id.copy) {
            AppUtils.copyToClipboard(getActivity(), this.account);
            ToastUtil.show("复制成功：" + this.account);
        } else if (id == R.id.recharge_notice) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_person_notice, null);
            AudioSinkDelegate delegate = new AudioSinkDelegate(getActivity());
            // The delegate takes the inflated notice view and dims the screen behind the popup to
            // 0.7.
            delegate.setAnchorView(inflate);
            delegate.enableDimming();
            delegate.setDimAmount(0.7f);
            // The popup is shown over layout first; its text and the know button's listener are
            // then set on the same inflated view.
            PopupWindow2 buildPopup = delegate.buildPopup();
            // 17 is Gravity.CENTER
            buildPopup.showAt(this.layout, 17);
            ((TextView) inflate.findViewById(R.id.tv_pay_content_two)).setText(this.channelInfo.getTex2() == null ? "" : this.channelInfo.getTex2());
            ((TextView) inflate.findViewById(R.id.know)).setOnClickListener(new TabSwitchListener(buildPopup, 6));
        }
    }

    @Override
    public final void initView() {
        injectDependencies();
        this.presenter = new ProfilePresenter();
    }

    @Override
    public final void initData() {
        if (getArguments() != null) {
            this.channelInfo = (PayChannelItem) getArguments().getSerializable("data");
        }
        ((ProfilePresenter) this.presenter).fetchRechargeAccountPage();
        super.showLoading();
        // The account is read after the fetch is sent and does not depend on its result.
        this.account = UserCache.getInstance().getString("account");
        this.chargeAccount.setText(this.account);
        this.tv_pay_content_one.setText(this.channelInfo.getTex1() == null ? "" : this.channelInfo.getTex1());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_person;
    }

    public final void onRechargeLinesLoaded(RechargeLinesResponse rechargeLinesResponse) {
        super.dismissLoading();
        // Only a zero code fills the list; on failure the loading indicator is still dismissed and
        // the list stays as it was.
        if (rechargeLinesResponse.getCode() == 0) {
            List<AccountInfo> data = rechargeLinesResponse.getData();
            this.recyclerLine.setLayoutManager(new XLinearLayoutManager(1));
            ItemAdapter adapter = new LotteryOpenView(R.layout.item_recharge_person, 13, getActivity(), data);
            this.recyclerLine.setAdapter(adapter);
            // The click listener is given this fragment and the same list the adapter shows.
            adapter.clickListener = new MultiHolder(this, data, 18);
        }
    }

    public final void launchApp(String str, String str2) {
        // A missing package and any exception from starting the activity both end in the same
        // not-installed toast.
        if (AppUtils.isPackageInstalled(getActivity(), str)) {
            try {
                Intent intent = new Intent();
                ComponentName componentName = new ComponentName(str, str2);
                // The intent names an exact component and adds the launcher category; the new-task
                // flag starts the target in its own task.
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtil.show("本机未安装应用");
            }
        } else {
            ToastUtil.show("本机未安装应用");
        }
    }
}
