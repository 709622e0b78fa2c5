package app.net.callback;

import app.mvp.MvpView;
import bean.VipListResponse;

/**
 * View of the VIP privilege page: receives the VIP levels and the state of each gift.
 */
public interface ApiResponseTagF extends MvpView {
    void showVipInfo(VipListResponse response);
}
