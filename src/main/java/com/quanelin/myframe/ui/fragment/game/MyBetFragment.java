/*
 * Shows one lottery's bet records in a pull-to-refresh list. initData builds a single
 * LotteryPageRequest for page 1 of 20 records, gives that same object to both the refresh and
 * load-more listeners, and asks the presenter for it. onRecordsLoaded creates the adapter on the
 * first success, replaces the items when pageNum is 1 and appends them otherwise. showDetail opens
 * a dimmed popup describing the record at a given adapter position.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.ui.common.ToastUtil;

import lottery.model.BetRecord;
import bean.BetRecordResponse;

import app.request.LotteryPageRequest;

import contract.BetRecordView;

import app.mvp.BaseMvpFragment;

import app.lottery2.ListPresenter;

import app.ui.handlers.TabSwitchListener;

import app.lottery.ui.LotteryAdapter;

import app.image.request.CallbackAdapter;

import app.ui.multiadapter.LotteryBallAdapter;

import app.lottery.ui2.BetListRefreshListener;

import app.audio.ui.AudioSinkDelegate;

import app.util2.AppUtils;

import popup.PopupWindow2;

import xazqcu.vlehgz.ioxfay.R;

public class MyBetFragment extends BaseMvpFragment<ListPresenter> implements BetRecordView {
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.linearlayout)
  LinearLayout linearlayout;

  /**
   * Created by the first successful response and reused afterwards; showDetail reads records from
   * its data.
   */
  public LotteryAdapter betAdapter;
  public String lotteryName;
  public int lotteryId;
  /**
   * Read by onRecordsLoaded to choose between replacing and appending; initData copies it into the
   * request.
   */
  public int pageNum = 1;
  public final int pageSize = 20;

  public static final int DEFAULT_ID = 0;

  public MyBetFragment() {
  }

  /**
   * The same values also go into the Bundle that initView reads back.
   */
  public MyBetFragment(int id, String name) {
    lotteryId = id;
    lotteryName = name;
    Bundle args = new Bundle();
    args.putInt("lotteryId", id);
    args.putString("lotteryName", name);
    setArguments(args);
  }

  @Override
  public final void initView() {
    // Rebuilt by the framework through the empty constructor, the page takes its lottery back
    // from the arguments.
    lotteryId = requireArguments().getInt("lotteryId");
    lotteryName = requireArguments().getString("lotteryName");
    BaseMvpFragment.beforeInit();
    presenter = new ListPresenter();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_mybet;
  }

  @Override
  public final void initData() {
    // The request takes pageNum's value at this moment, which is 1, and both listeners share this
    // same object rather than copies.
    LotteryPageRequest request = new LotteryPageRequest();
    request.setLotteryId(lotteryId);
    request.setPageNum(pageNum);
    request.setPageSize(pageSize);
    refreshLayout.setOnRefreshListener(new BetListRefreshListener(this, request));
    refreshLayout.setOnLoadMoreListener(new BetListRefreshListener(this, request));

    recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    presenter.loadRecord(request);
  }

  public final void onRecordsLoaded(BetRecordResponse response) {
    if (response.getCode() == 0) {
      List<BetRecord> list = response.getData().getData();
      // Only the first successful list creates the adapter; its rows are still set below, like any
      // later page.
      if (betAdapter == null) {
        betAdapter = new LotteryAdapter(R.layout.item_betrecord, 1, list);
        recycler.setAdapter(betAdapter);
      }

      // An empty page also installs the empty-data view; with pageNum 1 the items then become an
      // empty list.
      if (list.isEmpty()) {
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.empty_view_nodata, refreshLayout, false);
        betAdapter.setEmptyView(emptyView);
      }
      // On page 1, duplicates are dropped through a LinkedHashSet, which keeps first-seen order
      // according to BetRecord's equals and hashCode. Later pages are appended to the items as
      // received.
      if (pageNum == 1) {
        Set<BetRecord> records = new LinkedHashSet<>(list);
        ArrayList<BetRecord> newRecords = new ArrayList<>(records);
        betAdapter.setItems(newRecords);
      } else {
        betAdapter.addData(list);
      }
    } else {
      // A failed response changes no rows and leaves the adapter as it was.
      ToastUtil.show(response.getMsg());
    }

    // Reassigned after every response, failed ones included, once the adapter exists.
    if (betAdapter != null) {
      betAdapter.listener = new CallbackAdapter(28, this);
    }
  }

  /**
   * Static helper that takes the fragment explicitly. position must index betAdapter.data. The
   * popup takes linearlayout's measured width, which reads 0 before layout, and full height.
   */
  public static void showDetail(MyBetFragment fragment, int position) {
      BetRecord betRecord = (BetRecord) fragment.betAdapter.data.get(position);
      View view2 = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.pop_detail, null);
      androidx.fragment.app.FragmentActivity getActivity = fragment.getActivity();
      AudioSinkDelegate builder = new AudioSinkDelegate(getActivity);
      builder.setAnchorView(view2);
      builder.setSize(fragment.linearlayout.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
      builder.enableDimming();
      builder.setDimAmount(0.7f);
      PopupWindow2 showAsDropDown = builder.buildPopup();
      showAsDropDown.showAt(fragment.linearlayout, Gravity.BOTTOM); //设置popupWindow显示的位置（参照某个控件）

    ImageView back2 = (ImageView) view2.findViewById(R.id.back);
    TextView head_title = (TextView) view2.findViewById(R.id.head_title);
    TextView lottery_name = (TextView) view2.findViewById(R.id.lottery_name);
    TextView qihao = (TextView) view2.findViewById(R.id.qihao);
    TextView touzhu = (TextView) view2.findViewById(R.id.touzhu);
    TextView total = (TextView) view2.findViewById(R.id.total);
    TextView xiazhu_time = (TextView) view2.findViewById(R.id.xiazhu_time);
    TextView result = (TextView) view2.findViewById(R.id.result);
    TextView tv_content = (TextView) view2.findViewById(R.id.tv_content);
    TextView tv_analyse = (TextView) view2.findViewById(R.id.tv_analyse);

    RecyclerView lottery_recycler = (RecyclerView) view2.findViewById(R.id.lottery_recycler);
    lottery_recycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
    // The drawn numbers are split on spaces into balls, and the ball adapter gets lotteryId % 5,
    // the same key LottertFragment uses to pick its grid. A null or empty code leaves the row
    // without an adapter.
    if(betRecord.getCode() != null && betRecord.getCode().length() != 0) {
      List asList = Arrays.asList(betRecord.getCode().split(" "));
      lottery_recycler.setAdapter(new LotteryBallAdapter(asList, fragment.getActivity(), fragment.lotteryId % 5, 0));
    }
    // Status 1 shows the prize in main_red; 0 and any other value get fixed texts in the default
    // color.
    int status = betRecord.getStatus();
    if (status == 0) {
      result.setText("待开奖");
    } else if (status == 1) {
      result.setText("中奖" + betRecord.getPrize() + "元");
      result.setTextColor(fragment.getActivity().getResources().getColor(R.color.main_red));
    } else {
      result.setText("未中奖");
    }

    tv_content.setText(betRecord.getBetSelect());
    xiazhu_time.setText(betRecord.getBetTime());
    tv_analyse.setText(betRecord.getAnalyse());
    total.setText("¥"+ AppUtils.formatAmount(Double.valueOf(betRecord.getCost()))+"元");
    // Counts bets by splitting betSelect on "&", the separator LottertFragment uses when it joins
    // bet ids, so "3&7&12" counts as 3.
    touzhu.setText(Arrays.asList(betRecord.getBetSelect().split("&")).size()+"注");
    head_title.setText("投注详情");
    lottery_name.setText(fragment.lotteryName);
    qihao.setText("第"+betRecord.getIssue()+"期");
    // The back view's listener is given the popup so it can act on this window.
    back2.setOnClickListener(new TabSwitchListener(showAsDropDown, 2));
  }
}
