/*
 * Shows two trend cards, a sum-total card and a total-code card, and switches between them.
 * initData makes both visible, then reads an int "type" argument. Type 0 asks the TrendPresenter
 * made in initView for both data sets, while types 1 and 2 hide both cards. refreshSumTotal and
 * refreshTotalCode turn a data object into a list for the matching card. Clicking viewBet or
 * viewWait shows one card and hides the other.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.SumTotalCardView;
import com.quanelin.myframe.ui.widget.TotalCodeCardView;

import java.util.ArrayList;

import trenddata.TotalCodeData;
import trenddata.SumTotalData;

import app.marker2.CodecMarkerB;

import app.mvp.BaseMvpFragment;

import app.chart.TrendPresenter;

import xazqcu.vlehgz.ioxfay.R;

public class TrendFragment extends BaseMvpFragment<TrendPresenter> implements CodecMarkerB {


    @BindView(R.id.parentLayout)
    ConstraintLayout parentLayout;

    @BindView(R.id.sumTotalCard)
    SumTotalCardView sumTotalCard;

    @BindView(R.id.totalCodeCard)
    TotalCodeCardView totalCodeCard;

    @BindView(R.id.sumTotalrecyclerView)
    RecyclerView sumTotalrecyclerView;

    @BindView(R.id.totalCoderecyclerView)
    RecyclerView totalCoderecyclerView;

    @BindView(R.id.viewBet)
    TextView viewBet;

    @BindView(R.id.viewWait)
    TextView viewWait;

    @OnClick({R.id.viewBet,R.id.viewWait})
    public void OnClick(View view){
      // Each branch hides one container before showing the other, so exactly one card is visible
      // afterwards: the total-code card for viewBet, the sum-total card for viewWait.
      switch (view.getId()){
          case R.id.viewBet:
              sumTotalCard.container.setVisibility(View.GONE);
              totalCodeCard.container.setVisibility(View.VISIBLE);

              break;
          case R.id.viewWait:
              totalCodeCard.container.setVisibility(View.GONE);
              sumTotalCard.container.setVisibility(View.VISIBLE);
              break;
      }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trends;
    }

    @Override
    public final void initData() {
        // Both cards are reset to visible, so type 0, any value outside 0 to 2, and a missing
        // arguments bundle all leave them showing.
        totalCodeCard.container.setVisibility(View.VISIBLE);
        sumTotalCard.container.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so arguments without "type" take the case 0
            // path and load both data sets.
            int trendType = bundle.getInt("type");
            switch (trendType) {
                case 0:
                    ((TrendPresenter) presenter).showSumTotal();
                    ((TrendPresenter) presenter).showTotalCode();
                    break;
                case 1:
                    sumTotalCard.container.setVisibility(View.GONE);
                    totalCodeCard.container.setVisibility(View.GONE);
                    break;
                case 2:
                    sumTotalCard.container.setVisibility(View.GONE);
                    totalCodeCard.container.setVisibility(View.GONE);
                    break;

            }
        }


    }

    @Override
    public final void initView() {

        BaseMvpFragment.injectDependencies();
        presenter = new TrendPresenter();
    }

    // Fills the card with eleven copies of the sample entry
    public final void refreshSumTotal(SumTotalData data) {
        ArrayList<String> list = new ArrayList<>();
        // The inclusive bound runs i from 0 to 10, so the list has size 11.
        for (int i = 0; i <= 10; i++) {
            list.add(data.getSampleData());
        }
        sumTotalCard.setData(list);
    }

    // Fills the card with eleven copies of the sample entry
    public final void refreshTotalCode(TotalCodeData data) {
        ArrayList<String> totalCodeData = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            totalCodeData.add(data.getSampleData());
        }
        totalCodeCard.setData(totalCodeData);
    }
}
