/*
 * Runs a lottery bet panel. initData sets up a row of stake amounts and a grid of selectable
 * items, whose column count comes from lotteryType % 5 and playMode, and it creates the bet cart
 * and page request for this lottery. Tapping touzhu checks the typed stake and the selection, then
 * opens a dimmed popup with a multiplier row, the chosen items and a summary that
 * refreshBetSummary computes and copies into betCart. onBalanceResponse stores the new balance
 * under "userMoney" in UserCache, and onResume and onHiddenChanged read it back into tv_yue. The
 * constructor saves its arguments in a Bundle so a rebuilt fragment can restore them in initView.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.ToastUtil;
import app.ui.common.UserCache;

import app.model.BalanceResponse;
import bean.ChooseItem;

import app.request.LotteryPageRequest;
import app.request.BetSubmitRequest;

import contract.BalanceView;

import app.mvp.BaseMvpFragment;

import app.lottery2.UserPresenter;

import helper.RxHelper;

import app.image.request.CallbackAdapter;

import text.StringUtil;

import app.lottery.ui2.BetCountdownTimer;
import app.lottery.ui2.LotteryButtonListener;

import app.util2.AppUtils;

import app.audio.ui.AudioSinkDelegate;
import app.ui.multiadapter.LotterySelectAdapter;
import app.ui.multiadapter.MultiTypeAdapter;
import app.generic.MultiTypeHolder;
import app.net.Dispatcher;
import app.adapter.LotteryOpenView;
import popup.PopupWindow2;

import xazqcu.vlehgz.ioxfay.R;

public class LottertFragment extends BaseMvpFragment<UserPresenter> implements BalanceView {
    @BindView(R.id.lottery_recycler)
    RecyclerView lotteryRecycler;
    @BindView(R.id.tz_recycler)
    RecyclerView tz_recycler;
    @BindView(R.id.touzhu)
    TextView touzhu;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.btn_recharge)
    TextView btn_recharge;
    /**
     * Stake per bet in whole units. It starts at the first amount in initData (2) and is replaced
     * by the parsed et_money text when touzhu is tapped.
     */
    public int betAmount;

    // Adapter for the selectable lottery items
    public LotterySelectAdapter numberAdapter;

    /**
     * Created in initData with the lottery id and handed to presenter.loadPage each time the popup
     * opens.
     */
    public LotteryPageRequest betRequest;
    /**
     * Bet being put together; refreshBetSummary refills its lottery, method, id sequence and
     * per-bet chip from the current selection.
     */
    public BetSubmitRequest betCart;
    public List<ChooseItem> lotteryList;
    public int lotteryType;
    public String lotteryName;
    public int playMode;
    /**
     * Applied to betAmount in every sum; set to the first multiplierList entry (1) whenever the
     * popup opens.
     */
    public int multiplier;
    /**
     * Multiplier choices for the popup row, kept as strings; the popup parses the first one into
     * multiplier.
     */
    public ArrayList multiplierList;
    /**
     * Found in onClick each time a popup is inflated, so these always point at the latest popup's
     * views.
     */
    public TextView confirmButton, popIssue, popTime, popRecharge, popDetail, popBalance;
    public View cancelButton;
    public BetCountdownTimer timer;
    public int stateFlag;
    public int pendingCount;
    /**
     * Holds the same list object as numberAdapter.selected, not a copy, so the popup shows and
     * sums the live selection.
     */
    public List betList;

    // Adapter showing items in the pop up window
    public LotteryOpenView betDetailAdapter;
    public PopupWindow2 popupWindow;
    /**
     * Stake value that touzhu turns back with the same prompt as an empty field.
     */
    public static final int defaultValue = 0;

    public LottertFragment() {
    }

    /**
     * Copies lotteryList into an ArrayList so it can go into the Bundle as a Serializable, next to
     * the three values that initView restores.
     */
    public LottertFragment(int lotteryType, int playMode, String lotteryName, List<ChooseItem> lotteryList) {
        this.lotteryList = lotteryList;
        this.lotteryType = lotteryType;
        this.playMode = playMode;
        this.lotteryName = lotteryName;
        Bundle args = new Bundle();
        args.putInt("lotteryType", lotteryType);
        args.putInt("playMode", playMode);
        args.putString("lotteryName", lotteryName);
        args.putSerializable("lotteryList", new ArrayList<>(lotteryList));
        setArguments(args);
    }

    @Override
    public final void initView() {
        // Rebuilt by the framework through the empty constructor, the panel takes its lottery,
        // play mode and items back from the arguments.
        lotteryType = requireArguments().getInt("lotteryType");
        playMode = requireArguments().getInt("playMode");
        lotteryName = requireArguments().getString("lotteryName");
        lotteryList = (List<ChooseItem>) requireArguments().getSerializable("lotteryList");
        BaseMvpFragment.beforeInit();
        presenter = new UserPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lotter;
    }

    @Override
    public final void initData() {
        // Stake amounts for the tz_recycler row; index 0 is preselected, so the initial stake is
        // 2.
        ArrayList<String> list = new ArrayList<>();
        list.add("2");
        list.add("5");
        list.add("10");
        list.add("50");
        list.add("100");
        list.add("500");

        multiplierList = new ArrayList<>();
        multiplierList.add("1");
        multiplierList.add("2");
        multiplierList.add("5");
        multiplierList.add("10");
        multiplierList.add("20");
        multiplierList.add("50");
        multiplierList.add("100");

        // Both requests carry only the lottery id at this point; refreshBetSummary fills in the
        // rest of betCart later.
        betCart = new BetSubmitRequest();
        betCart.setLotteryId(lotteryType);

        betRequest = new LotteryPageRequest();
        betRequest.setId(lotteryType);

        tz_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_money, list, getActivity(), 1);
        //当前适配器选中位置的颜色  初始位置为0
        tz_recycler.setAdapter(adapter);
        adapter.setSelectedPosition(0);

        // Matches the preselected position 0, so the field and the highlighted amount agree before
        // any tap.
        betAmount = Integer.parseInt(list.get(0));
        et_money.setText(String.valueOf(betAmount));
        adapter.listener = new LotteryAmountClickListener(this, adapter, list);

        // The column count is picked by lotteryType % 5 and playMode 0 to 2. For example,
        // lotteryType 7 gives 7 % 5 = 2, and playMode 1 in that case gives a 6-column grid. Each
        // branch goes through setLotteryGrid, which also creates numberAdapter.
        switch (this.lotteryType % 5) {
            case 1:
                if (this.playMode == 0) {
                    setLotteryGrid(6);
                } else {
                    if (this.playMode == 1) {
                        setLotteryGrid(4);
                    } else {
                        if (this.playMode == 2) {
                            setLotteryGrid(4);
                        }
                    }
                }
                break;
            case 2:
                if (this.playMode == 0) {
                    setLotteryGrid(4);
                } else {
                    if (this.playMode == 1) {
                        setLotteryGrid(6);
                    } else {
                        if (this.playMode == 2) {
                            setLotteryGrid(6);
                        }
                    }
                }
                break;
            case 3:
                if (this.playMode == 0) {
                    setLotteryGrid(5);
                } else {
                    if (this.playMode == 1) {
                        setLotteryGrid(4);
                    } else {
                        if (this.playMode == 2) {
                            setLotteryGrid(4);
                        }
                    }
                }
                break;
            case 4:
                if (this.playMode == 0) {
                    setLotteryGrid(4);
                } else {
                    if (this.playMode == 1) {
                        setLotteryGrid(6);
                    } else {
                        if (this.playMode == 2) {
                            setLotteryGrid(3);
                        }
                    }
                }
                break;
            case 0:
                if (this.playMode == 0) {
                    setLotteryGrid(6);
                } else {
                    if (this.playMode == 1) {
                        setLotteryGrid(3);
                    } else {
                        if (this.playMode == 2) {
                            setLotteryGrid(5);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Replaces the layout manager and builds a fresh LotterySelectAdapter over lotteryList.
     * numberAdapter is created here, so onClick relies on initData having picked a grid.
     */
    public final void setLotteryGrid(int spanCount) {
        lotteryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        numberAdapter = new LotterySelectAdapter(getActivity(), lotteryList);
        lotteryRecycler.setAdapter(numberAdapter);
        numberAdapter.listener = new CallbackAdapter(27, this);
    }

    /**
     * Runs on both hide and show, and rewrites tv_yue from the cached "userMoney" string each
     * time.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String ymon = UserCache.getInstance().getString("userMoney");
        tv_yue.setText(ymon);
    }

    /**
     * Refreshes tv_yue from the cache on return, so a balance stored by onBalanceResponse is shown
     * again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String ymon = UserCache.getInstance().getString("userMoney");
        tv_yue.setText(ymon);
    }

    /**
     * Needs betDetailAdapter and popDetail from onClick, and odds that parse as doubles, or
     * parseDouble throws. Example: ids 3 and 7 with odds 1.98 and 2.5, betAmount 10 and multiplier
     * 2 give betNumber "3&7", money 20 on each item, chip 20, total 2 × 10 × 2 = 40, and expected
     * 1.98 × 20 + 2.5 × 20 = 89.6.
     */
    public final void refreshBetSummary(List<ChooseItem> newlist) {
        //统计下注的项
        String betNumber = "";
        // The first id starts the string, and each later id is appended after an "&".
        for (int i = 0; i < newlist.size(); i++) {
            if (i == 0) {
                betNumber = newlist.get(0).getId();
            } else {
                betNumber = StringUtil.builderOf(betNumber, "&").append(newlist.get(i).getId()).toString();
            }
        }
        //统计预期可获收益
        double sum = 0;
        for (int i = 0; i < newlist.size(); i++) {
            double odds = Double.parseDouble(newlist.get(i).getOdds()); //获取赔率
            // The expected return adds odds times stake for each item; each item's money is also
            // set to the stake so the detail list can show it.
            sum = sum + odds * betAmount * multiplier;
            newlist.get(i).setMoney(betAmount * multiplier);
        }
        betCart.resetAnchor();
        betCart.setLotteryId(lotteryType); //彩种
        betCart.setMethodId(lotteryName);         //玩法
        betCart.setBetIds(betNumber);      //下注的id序列
        betCart.setChip(betAmount * multiplier); //每注金额
        // The detail list shows betList, which is the same selection list, so this redraws it with
        // the new money values.
        betDetailAdapter.notifyDataSetChanged();
        popDetail.setText("已选" + newlist.size() + "注,共计" + (newlist.size() * betAmount * multiplier)+"元,预期可获" + AppUtils.formatAmount(Double.valueOf(sum)));
    }

    @OnClick({R.id.btn_recharge, R.id.touzhu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touzhu:
                // Checks run in order: empty text, not an int, zero, then no selected items. Each
                // failed check shows a toast and stops before any popup is built.
                String amount = RxHelper.getText(et_money);
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.show("请输入投注金额");
                    return;
                }else {
                    /* 是否为数字 */
                    boolean isNumber = false;
                    try {
                        // Parsing is tried only to test the format; values beyond int range also
                        // fail here and get the whole-number prompt.
                        Integer.parseInt(amount);
                        isNumber = true;
                    } catch (NumberFormatException e) {
                    }
                    if (!isNumber) {
                        ToastUtil.show("请输入整数金额");
                        return;
                    }
                }
                betAmount = Integer.parseInt(amount);
                if (betAmount == defaultValue) {
                    ToastUtil.show("请输入投注金额");
                    return;
                }
                if (numberAdapter.selected.size() < 1) {
                    ToastUtil.show("请选择投注内容");
                    return;
                }
                // The popup is built fresh on each tap. Its width matches linearlayout's measured
                // width, its height wraps the content, and it uses a dim amount of 0.7.
                View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bet, null);
                androidx.fragment.app.FragmentActivity activity = getActivity();
                AudioSinkDelegate builder = new AudioSinkDelegate(activity);
                builder.setAnchorView(popView);
                builder.setSize(linearlayout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.enableDimming();
                builder.setDimAmount(0.7f);
                PopupWindow2 popup = builder.buildPopup();
                popup.showAt(linearlayout, Gravity.BOTTOM); //设置popupWindow显示的位置（参照某个控件）
                popupWindow = popup;

                betList = numberAdapter.selected;
                popIssue = popView.findViewById(R.id.pop_qishu);  //期数
                popTime = (TextView) popView.findViewById(R.id.pop_time);    //时间
                cancelButton = popView.findViewById(R.id.bt_quxiao);    //取消
                popRecharge = popView.findViewById(R.id.pop_recharge);   //充值
                popDetail = popView.findViewById(R.id.pop_lottery_deteal);    //已选xx注x元，预计可获
                // Asks the presenter for the lottery page each time the popup opens.
                presenter.loadPage(betRequest);

                RecyclerView betMultiple = (RecyclerView) popView.findViewById(R.id.bs_recyler);
                betMultiple.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                MultiTypeAdapter betMultipleAdapter = new MultiTypeAdapter(R.layout.item_beishu, multiplierList, getActivity(), 0);
                betMultiple.setAdapter(betMultipleAdapter);
                // The multiplier row starts on position 0 and multiplier is set to match, so the
                // first summary uses 1×.
                betMultipleAdapter.setSelectedPosition(0);
                multiplier = Integer.parseInt((String) multiplierList.get(0));
                MultiTypeHolder tabListener = new MultiTypeHolder(this, betMultipleAdapter, 17);
                betMultipleAdapter.listener = tabListener;

                RecyclerView detailRecycler = (RecyclerView) popView.findViewById(R.id.bet_recycler);
                detailRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                betDetailAdapter = new LotteryOpenView(R.layout.item_bet_detail, 2, getActivity(), betList);
                detailRecycler.setAdapter(betDetailAdapter);
                betDetailAdapter.dispatcher = new Dispatcher(3, this);

                confirmButton = popView.findViewById(R.id.bt_touzhu);   //确认投注按钮
                popBalance = popView.findViewById(R.id.pop_yue);     //余额
                popBalance.setText(UserCache.getInstance().getValue("userMoney"));

                // The three buttons share one listener class, told apart by the index passed in.
                confirmButton.setOnClickListener(new LotteryButtonListener(this, 0));
                cancelButton.setOnClickListener(new LotteryButtonListener(this, 1));
                popRecharge.setOnClickListener(new LotteryButtonListener(this, 2));

                // Runs last because it reads multiplier, betDetailAdapter and popDetail, all set
                // just above.
                refreshBetSummary(betList);
                break;
            case R.id.btn_recharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Expects the popup to have been opened, since popBalance and popupWindow are set only in
     * onClick. Code 0 caches the formatted balance, shows it in tv_yue and the popup, toasts the
     * message and closes the popup. Any other code only toasts and leaves the popup open.
     */
    public final void onBalanceResponse(BalanceResponse response) {
        if (response.getCode() == 0) {
            double  money = response.getData().getMoney();
            UserCache.getInstance().putString("userMoney", AppUtils.formatAmount(money));
            tv_yue.setText(AppUtils.formatAmount(Double.valueOf(money)));
            popBalance.setText(AppUtils.formatAmount(Double.valueOf(money)));
            Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
            popupWindow.dismiss();
        } else {
            Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels a set countdown and clears the reference, so the null check makes a repeat call do
     * nothing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
