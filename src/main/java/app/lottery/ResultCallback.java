/*
 * Delivers SkinPresenter responses to its view. onSuccess picks a branch by kind, casts the data
 * to that request's response type and passes it to the SkinFragment; onFailure runs the same view
 * check for each kind. Every branch reads mView through a SkinPresenter accessor and does nothing
 * when it is null, so a result that arrives without a view is dropped.
 */
package app.lottery;

import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;

import app.bean.SingleDataRsp;
import app.bean.WheelResponse;
import app.lottery.model.RuleResponse;
import app.mvp.MvpView;
import app.network.BaseObserver;

import skin.SkinView;

/**
 * Handles SkinPresenter results by kind: 0 comes from loadSkinInfo, 1 from rotateSkin and 2 from
 * loadWheelRule.
 */
public final class ResultCallback extends BaseObserver {
    public final SkinPresenter owner;
    public final int kind;

    public ResultCallback(SkinPresenter owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        // The kind must match the request that produced data; for example, kind 1 with a
        // WheelResponse would throw ClassCastException at the cast. Any kind other than 0 or 1
        // falls to the rule branch.
        switch (this.kind) {
            case 0:
                WheelResponse resp = (WheelResponse) data;
                MvpView mvpView1 = SkinPresenter.getView6(this.owner);
                if (mvpView1 != null) {
                    ((SkinFragment) SkinPresenter.getView1(this.owner)).showWheelConfig(resp);
                    return;
                }
                return;
            case 1:
                SingleDataRsp dataBean = (SingleDataRsp) data;
                MvpView mvpView2 = SkinPresenter.getView10(this.owner);
                if (mvpView2 != null) {
                    ((SkinFragment) SkinPresenter.getView5(this.owner)).onSpinWheel(dataBean);
                    return;
                }
                return;
            default:
                RuleResponse msg = (RuleResponse) data;
                MvpView mvpView3 = SkinPresenter.getView7(this.owner);
                if (mvpView3 != null) {
                    ResultCallback result = this;
                    SkinFragment view2 = (SkinFragment) SkinPresenter.getView2(result.owner);
                    // Only a code of 0 replaces the fragment's ruleList; a RuleResponse with code
                    // 1, for example, leaves the previous list in place.
                    if (msg.getCode() == 0) {
                        view2.ruleList = msg.getData();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // Each failure branch checks the view and casts it to SkinView but calls only getClass on
        // it, so neither e nor errorMsg reaches a view method.
        switch (this.kind) {
            case 0:
                ResultCallback result = this;
                MvpView mvpView = SkinPresenter.getView3(result.owner);
                if (mvpView != null) {
                    ResultCallback result1 = this;
                    ((SkinView) SkinPresenter.getView11(result1.owner)).getClass();
                    return;
                }
                return;
            case 1:
                ResultCallback result2 = this;
                MvpView viewCheck = SkinPresenter.getView4(result2.owner);
                if (viewCheck != null) {
                    ResultCallback result3 = this;
                    ((SkinView) SkinPresenter.getView12(result3.owner)).getClass();
                    return;
                }
                return;
            default:
                ResultCallback result4 = this;
                MvpView mvpView5 = SkinPresenter.getView9(result4.owner);
                if (mvpView5 != null) {
                    ResultCallback result5 = this;
                    ((SkinView) SkinPresenter.getView8(result5.owner)).getClass();
                    return;
                }
                return;
        }
    }
}
