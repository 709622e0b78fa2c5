package app.net.callback;

import app.mvp.MvpView;
import bean.VipListResponse;

/**
 * View of the VIP detail page: receives the VIP levels.
 */
public interface ApiResponseTagN extends MvpView, VipDetailView {
    void showVipList(VipListResponse response);
}
