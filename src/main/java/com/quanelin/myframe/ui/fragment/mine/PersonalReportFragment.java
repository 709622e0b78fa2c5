/*
 * Shows a report for one game type, with four formatted totals and a horizontal picker of three
 * time ranges. initView has to run before initData, because initData calls the presenter that
 * initView creates. initData reads the type argument, builds the picker, selects its first entry
 * and asks the presenter for today's report. The answer arrives in handleReport, which fills the
 * four text views only when the response code is 0.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import app.util2.AppUtils;

import model.PersonalReport;
import model.ReportResponse;

import app.request.GameTypeQueryRequest;

import app.mvp.BaseMvpFragment;

import app.mine.request.PersonalReportPresenter;

import app.net.callback.ApiResponseTagA;

import listadapter.TimeAdapter;

import app.ui.callbacks.FragmentCallbacks;

import xazqcu.vlehgz.ioxfay.R;

public class PersonalReportFragment extends BaseMvpFragment<PersonalReportPresenter> implements ApiResponseTagA {

    @BindView(R.id.yingli)
    TextView yingli;
    @BindView(R.id.paicai)
    TextView paicai;
    @BindView(R.id.youxiao)
    TextView youxiao;
    @BindView(R.id.fandian)
    TextView fandian;
    @BindView(R.id.recycler_time)
    RecyclerView recycler_time;

    public TimeAdapter timeAdapter;
    public GameTypeQueryRequest request;
    /**
     * Picker labels in display order: 今天 (today), 昨天 (yesterday), 一个月内 (within a month).
     */
    public ArrayList timeLabels;
    public PersonalReport report;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fishing_report;
    }

    @Override
    public final void initData() {
        // Requires the arguments to hold a string under "type". That string becomes the game type
        // id of the request built below.
        String type = getArguments().getString("type");
        Log.d("type", type);
        timeLabels = new ArrayList();
        timeLabels.add("今天");
        timeLabels.add("昨天");
        timeLabels.add("一个月内");
        recycler_time.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeAdapter = new TimeAdapter(R.layout.item_simple_personal, 2, getActivity(), timeLabels);
        recycler_time.setAdapter(timeAdapter);
        request = new GameTypeQueryRequest();
        request.setGameTypeId(type);
        // The first query asks for "today", which matches selecting position 0 a few lines down.
        request.setEnumReqTime("today");
        presenter.loadGameReport(request);
        timeAdapter.setSelectPosition(0);
        timeAdapter.listener = new FragmentCallbacks(6, this);
    }

    @Override
    public final void initView() {
        injectDependencies();
        presenter = new PersonalReportPresenter();
    }

    /**
     * Each total goes through Double.valueOf before AppUtils.formatAmount. Any code other than 0
     * leaves the four views and the report field unchanged.
     */
    public final void handleReport(ReportResponse reportResponse) {
        if (reportResponse.getCode() == 0) {
            report = reportResponse.getData();
            yingli.setText(AppUtils.formatAmount(Double.valueOf(report.getTotal_profit())));
            paicai.setText(AppUtils.formatAmount(Double.valueOf(report.getTotal_payout())));
            youxiao.setText(AppUtils.formatAmount(Double.valueOf(report.getTotal_cell_score())));
            fandian.setText(AppUtils.formatAmount(Double.valueOf(report.getTotal_revenue())));
        } else {
            reportResponse.getMsg();
        }

    }
}
