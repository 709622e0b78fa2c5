/*
 * Shows the rules for one pay type as a vertical list. The pay type travels in the fragment
 * arguments so it survives re-creation: initView reads it back and creates the presenter, initData
 * requests the rule summary with it, and showRules fills the list or shows the server message.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import app.ui.common.ToastUtil;

import bean.RuleItem;
import bean.RulesResponse;

import app.request.LotteryPageRequest;

import app.mvp.BaseMvpFragment;

import app.lottery2.LotteryRecordPresenter;

import app.lottery.ui.LotteryAdapter;

import contract.RulesListener;

import xazqcu.vlehgz.ioxfay.R;

public class HowToPayFragment extends BaseMvpFragment<LotteryRecordPresenter> implements RulesListener {
    @BindView(R.id.rule_recycler)
    RecyclerView ruleRecycler;
    public int payType;

    public HowToPayFragment(int payType) {
        super();
        this.payType = payType;
        Bundle args = new Bundle();
        args.putInt("payType", payType);
        setArguments(args);
    }

    /**
     * The framework rebuilds the fragment through this constructor; initView takes payType back
     * from the arguments.
     */
    public HowToPayFragment() {
        super();

    }

    @Override
    public final void initView() {
        // requireArguments throws when no arguments are set, so the no-argument constructor only
        // works when the framework restores the saved arguments.
        payType = requireArguments().getInt("payType");
        BaseMvpFragment.injectDependencies();
        presenter = new LotteryRecordPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_howtopay;
    }

    @Override
    public final void initData() {
        LotteryPageRequest lotteryPageRequest = new LotteryPageRequest();
        lotteryPageRequest.setId(payType);
        ruleRecycler.setLayoutManager(new LinearLayoutManager(
                getActivity(), RecyclerView.VERTICAL, false));
        presenter.loadLiveRuleSummary( lotteryPageRequest);

    }

    public final void showRules(RulesResponse ruleResponse) {
        // Code 0 builds the adapter from the returned list; any other code toasts getMsg and
        // leaves the list empty. No loading dialog is dismissed here.
        if (ruleResponse.getCode() == 0) {
            List<RuleItem> list = ruleResponse.getData();
            LotteryAdapter adapter = new LotteryAdapter(R.layout.item_rule, 2, list);
            ruleRecycler.setAdapter(adapter);
        } else {
            ToastUtil.show(ruleResponse.getMsg());
        }
    }

}
