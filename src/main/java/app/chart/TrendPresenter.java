/*
 * Builds a TotalCodeData or SumTotalData, sets a fixed label string on it, and passes it to the
 * view's matching refresh method.
 */
package app.chart;

import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;

import trenddata.TotalCodeData;
import trenddata.SumTotalData;

/**
 * Both methods cast mView to TrendFragment, so any other attached view type throws
 * ClassCastException.
 */
public final class TrendPresenter extends MvpPresenter {

    //获取号码走势数据
    public final void showTotalCode() {
        TotalCodeData totalCodeData = new TotalCodeData();
        totalCodeData.setSampleData("total code");
        ((TrendFragment) mView).refreshTotalCode(totalCodeData);
    }


    //获取综合走势数据
    public final void showSumTotal() {
        SumTotalData sumTotalData = new SumTotalData();
        sumTotalData.setSampleData("sum total");
        ((TrendFragment) mView).refreshSumTotal(sumTotalData);
    }
}
