/*
 * Receives results for the turntable fragment's requests, with index 0 for wheel pool info, 1 for
 * a spin and any other value for the rules. Success branches cast the payload by index and call
 * the fragment only while the presenter has a view. Failures change nothing.
 */
package app.lottery;

import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

import app.bean.WheelDrawRsp;
import app.bean.WheelResponse;
import app.lottery.model.RuleResponse;
import app.network.BaseObserver;
import contract.TurntableView;

public final class TurntableCallback extends BaseObserver {

    public final int index;
    public final TurntablePresenter presenter;

    public TurntableCallback(TurntablePresenter mPresenter, int i) {
        index = i;
        presenter = mPresenter;
    }

    @Override
    public final void onFailure(Throwable throwable, String str) {
        // Each branch only reads the view, so a failed request leaves the fragment unchanged.
        switch (index) {
            case 0: {
                if (TurntablePresenter.getRecordView(presenter) != null) {
                    TurntableView turntableViewa = (TurntableView) TurntablePresenter.getFragmentView(presenter);
                }
                break;
            }
            case 1: {
                if (TurntablePresenter.getFinishView(presenter) != null) {
                    TurntableView turntableViewa = (TurntableView) TurntablePresenter.getActivityView(presenter);
                }
                break;
            }
            default: {
                if (TurntablePresenter.getRuleView(presenter) != null) {
                    TurntableView turntableViewa = (TurntableView) TurntablePresenter.getPrizeView(presenter);
                }
                break;
            }
        }
    }
    @Override
    public final void onSuccess(Object object) {
        switch (index) {
            case 0: {
                WheelResponse response = (WheelResponse) object;
                if (TurntablePresenter.getLoadView(presenter) != null) {
                    TurntableView turntableViewa = (TurntableView) TurntablePresenter.getWheelView(presenter);
                    ((TurntableFragment) turntableViewa).showWheelConfig(response);
                }
                break;
            }
            case 1: {
                WheelDrawRsp response = (WheelDrawRsp) object;
                if (TurntablePresenter.getRankView(presenter) != null) {
                    TurntableView turntableViewa = (TurntableView) TurntablePresenter.getSpinView(presenter);
                    ((TurntableFragment) turntableViewa).onSpinWheel(response);
                }
                break;
            }
            default: {
                RuleResponse rule = (RuleResponse) object;
                if (TurntablePresenter.getTurntableView(presenter) != null) {
                    TurntableView turntableViewa = (TurntableView) TurntablePresenter.getPoolView(presenter);
                    TurntableFragment fragment = (TurntableFragment) turntableViewa;
                    // ruleList is replaced only on code 0, so any other code keeps the previous
                    // rules.
                    if (rule.getCode() == 0) {
                        fragment.ruleList = rule.getData();
                    }
                }
                break;
            }
        }
    }
}
