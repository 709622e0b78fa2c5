/*
 * Applies the results of HotPresenter's requests to the hot screen. The kind, fixed at
 * construction, picks which type the untyped bean is cast to and what it updates: banner images
 * (0), the notice marquee (1), the game menu grid (2), the paged room list (3), opening a web page
 * (4), or the stored balance (any other kind). Every branch first checks that the presenter still
 * has a view, then casts that view to HotFragment and writes into its fields and header layout. On
 * failure, kinds 0, 4 and others pass errorMsg to httpError, while kinds 1 to 3 only stop the
 * refresh and load-more indicators.
 */
package app.hot;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.widget.ScrollingTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.ToastUtil;
import app.ui.common.UserCache;
import app.util2.AppUtils;
import app.network.BaseObserver;
import app.follow.list.ItemAdapter;
import app.lottery.adapter2.ItemClickHandler;
import app.ui.multiadapter.GameMenuAdapter;

import app.room.model.RoomItem;
import bean.NoticeResponse;
import bean.WebUrlResponse;
import bean.BannerResponse;
import bean.LiveListResponse;
import bean.LotteryMenuResponse;
import app.response.BalanceResponse2;
import bean.LotteryItem;
import bean.BannerItem;
import bean.NoticeItem2;

import app.listener.IndexedClickListener;

import banner.BannerImageAdapter;

import home.HomeView;

import xazqcu.vlehgz.ioxfay.R;

public final class HotCallback extends BaseObserver {
    /**
     * Must match the request this callback was subscribed to, because onSuccess casts bean by this
     * value; a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Read only through HotPresenter's static accessors, all of which return the same mView, so
     * null means no view is attached.
     */
    public final HotPresenter presenter;

    public HotCallback(HotPresenter hotPresenter, int kind) {
        this.kind = kind;
        presenter = hotPresenter;
    }

    @Override
    public void onSuccess(Object bean) {

        switch (kind){

            case 0: {

                // The cast comes before the view check, so a wrong bean type throws even when no
                // view is attached.
                BannerResponse base = (BannerResponse) bean;
                if (HotPresenter.getBannerView(presenter) != null) {
                    // Casting through HomeView to HotFragment requires the attached view to be a
                    // HotFragment.
                    HotFragment hotFragment = (HotFragment) (HomeView) HotPresenter.getBannerFragment(presenter);
                    Log.d("hot-debug", "Banner Bean:" + base.getData());
                    // Cleared before the code is checked, so an error response leaves bannerList
                    // empty while the toast is shown.
                    hotFragment.bannerList.clear();
                    if (base.getCode() == 0) {
                        hotFragment.bannerList.clear();
                        List<BannerItem> data = base.getData();
                        // Only each item's cover image is kept, in server order; three items give
                        // three image entries.
                        for (int i = 0; i < data.size(); i++) {
                            hotFragment.bannerList.add(data.get(i).getCover_img());
                        }
                        // With no images, no new adapter is set on the banner; otherwise a new
                        // BannerImageAdapter over bannerList is built on every successful
                        // response.
                        if (hotFragment.bannerList.size() != 0) {
                            ((Banner) hotFragment.lotteryAdapter.headerLayout.findViewById(R.id.banner))
                                    .setAdapter(new BannerImageAdapter(hotFragment, hotFragment.bannerList))
                                    .addBannerLifecycleObserver(hotFragment)
                                    .setIndicator(new CircleIndicator(hotFragment.getActivity()));
                        }
                    } else {
                        ToastUtil.show(base.getMsg());
                    }
                }
                break;
            }
            case 1: {
                NoticeResponse resultNoticeBean = (NoticeResponse) bean;
                if (HotPresenter.getNoticeView(presenter) != null) {
                    HotFragment hotFragment = (HotFragment) (HomeView) HotPresenter.getNoticeFragment(presenter);
                    if (resultNoticeBean.getCode() == 0) {
                        // Notice items are replaced only on a successful response; an error keeps
                        // the previous list.
                        hotFragment.items.clear();
                        StringBuilder builder = new StringBuilder();
                        List data = resultNoticeBean.getData();
                        // The whole response is stored on the application, including notices whose
                        // type is not 0.
                        MyApplication.instance.noticeResponse = resultNoticeBean;
                        for (int i = 0; i < data.size(); i++) {
                            // Only type 0 notices are shown; each title is followed by two spaces,
                            // so titles A and B give the marquee text "A  B  ".
                            if (((NoticeItem2) data.get(i)).getType() == 0) {
                                hotFragment.items.add((NoticeItem2) data.get(i));
                                builder.append(((NoticeItem2) data.get(i)).getTitle() + "  ");
                            }
                        }
                        ScrollingTextView marqueeView = (ScrollingTextView) hotFragment.lotteryAdapter.headerLayout
                                .findViewById(R.id.marqueeView);
                        marqueeView.setText(builder);
                        marqueeView.setOnClickListener(new IndexedClickListener(13, hotFragment));
                        // The popup needs noticeShow to be false and at least one type 0 notice;
                        // this callback reads noticeShow but never sets it.
                        if (!hotFragment.noticeShow && hotFragment.items.size() != 0) {
                            hotFragment.showNoticePopup(hotFragment.items);
                        }
                    } else {
                        ToastUtil.show(resultNoticeBean.getMsg());
                    }
                }

                break;
            }
            case 2: {

                LotteryMenuResponse gameMenuResultBaseBean = (LotteryMenuResponse) bean;
                if (HotPresenter.getMenuView(presenter) != null) {
                    HotFragment hotFragment = (HotFragment) (HomeView) HotPresenter.getMenuFragment(presenter);
                    // Both indicators are stopped before the code is checked, so they stop on
                    // error responses too; a null host skips this.
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) hotFragment.host;
                    if (refreshLayout != null) {

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // A non-zero code leaves the previous menu in place and shows no message.
                    if (gameMenuResultBaseBean.getCode() == 0) {
                        List<LotteryItem> data = gameMenuResultBaseBean.getData();
                        String cachedValue = MyApplication.cachedValue;
                        // The recycler is looked up in the header on every success and kept on the
                        // fragment; nested scrolling is turned off so it does not scroll on its
                        // own inside the outer list.
                        hotFragment.homeRecycler = (RecyclerView) hotFragment.lotteryAdapter.headerLayout
                                .findViewById(R.id.recycler_lottery_menu);
                        hotFragment.homeRecycler.setNestedScrollingEnabled(false);
                        hotFragment.homeRecycler.setLayoutManager(hotFragment.gridLayoutManager);
                        // A new adapter is built each time; its click handler, with kind 21,
                        // receives the same data list the adapter shows.
                        ItemAdapter menuAdapter = new GameMenuAdapter(hotFragment.getActivity(), data);
                        hotFragment.homeRecycler.setAdapter(menuAdapter);
                        menuAdapter.onItemClickListener = new ItemClickHandler(21, hotFragment, data);
                    }
                }
                break;
            }

            case 3: {

                LiveListResponse base1 = (LiveListResponse) bean;
                if (HotPresenter.getLiveListView(presenter) != null) {
                    HotFragment hotFragment = (HotFragment) (HomeView) HotPresenter.getLiveListFragment(presenter);
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) hotFragment.host;
                    if (refreshLayout != null) {

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // No response code is checked in this branch; the room list is read from the
                    // nested data of the response.
                    List data = base1.getData().getData();
                    // Page 1 replaces the whole list; every later page is filtered and appended.
                    if (hotFragment.page == 1) {
                        hotFragment.lotteryAdapter.setNewData(data);
                    } else {
                        // Drop rooms that are already in the list before appending the next page.
                        Log.d("duplicate-remove", "start");
                        // Each incoming room is compared with every room already in the adapter by
                        // id; for example, existing ids 1, 2, 3 and a new page 3, 4 append only 4.
                        // The inner loop does not stop at the first match.
                        ArrayList list = new ArrayList<>();
                        for (RoomItem item : (List<RoomItem>) data) {
                            boolean duplicate = false;
                            for (RoomItem existing : (List<RoomItem>) hotFragment.lotteryAdapter.data) {
                                if (existing.getId() == item.getId()) {
                                    Log.d("duplicate-remove", "ID:" + existing.getId());
                                    Log.d("duplicate-remove", "Title:" + existing.getTitle());
                                    Log.d("duplicate-remove", "Image:" + existing.getLiveImage());
                                    Log.d("duplicate-remove", "duplicate removed");
                                    duplicate = true;
                                }
                            }
                            if (!duplicate) {
                                list.add(item);
                            }
                        }
                        // The response's own list is emptied and refilled in place, so it must be
                        // mutable.
                        data.clear();
                        data.addAll(list);
                        Log.d("duplicate-remove", "end");
                        hotFragment.lotteryAdapter.addData(data);
                    }
                    // The click handler, kind 22, is replaced on every page and receives only the
                    // latest response.
                    hotFragment.lotteryAdapter.onItemClickListener = new ItemClickHandler(22, hotFragment, base1);
                }
                break;
            }
            case 4: {
                WebUrlResponse webUrlResponse = (WebUrlResponse) bean;
                if (HotPresenter.getWebUrlView(presenter) != null) {
                    HotFragment hotFragment = (HotFragment) (HomeView) HotPresenter.getWebUrlFragment(presenter);
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) hotFragment.host;
                    if (refreshLayout != null) {

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // On success the response data is the page address, passed to AgentWebActivity
                    // under the "url" extra.
                    if (webUrlResponse.getCode() == 0) {
                        Intent intent = new Intent(hotFragment.getActivity(), AgentWebActivity.class);
                        intent.putExtra("url", webUrlResponse.getData());
                        hotFragment.startActivity(intent);
                    } else {
                        ToastUtil.show(webUrlResponse.getMsg());
                    }
                }

                break;
            }

            default: {

                // Reached by every kind other than 0 to 4; HotPresenter uses 5 for the member
                // detail request.
                BalanceResponse2 balanceResponse = (BalanceResponse2) bean;
                if (HotPresenter.getBalanceView(presenter) != null) {
                    if (balanceResponse.getCode() == 0) {
                        // The account total is formatted by AppUtils.toTwoDecimals and cached
                        // under "userMoney"; this branch never touches the fragment.
                        UserCache.getInstance().put("userMoney",
                                AppUtils.toTwoDecimals(balanceResponse.getData().getTotal_account()));
                    } else {
                        ToastUtil.show(balanceResponse.getMsg());
                    }
                }
            }

        }

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {

        switch (kind){
            case 0:
                // Only the message text reaches the fragment; the Throwable is not passed on.
                if (HotPresenter.getBannerErrorView(presenter) != null) {
                    ((HotFragment) (HomeView) HotPresenter.getBannerErrorFragment(presenter)).httpError(errorMsg);
                }
                break;

            // Notice, menu and room list failures show no message; they only stop the refresh and
            // load-more indicators when a host is set.
            case 1: {
                if (HotPresenter.getNoticeErrorView(presenter) != null) {

                    HotFragment hotFragment = (HotFragment) (HomeView) HotPresenter.getNoticeErrorFragment(presenter);
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) hotFragment.host;
                    if (refreshLayout != null) {

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                }
                break;
            }
            case 2: {
                if (HotPresenter.getMenuErrorView(presenter) != null) {

                    HotFragment hotFragment = (HotFragment) (HomeView) HotPresenter.getMenuErrorFragment(presenter);
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) hotFragment.host;
                    if (refreshLayout != null) {

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                }
                break;
            }
            case 3: {
                if (HotPresenter.getLiveListErrorView(presenter) != null) {

                    HotFragment hotFragment = (HotFragment) (HomeView) HotPresenter.getLiveListErrorFragment(presenter);
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) hotFragment.host;
                    if (refreshLayout != null) {

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                }
                break;
            }

            case 4:
                if (HotPresenter.getWebUrlErrorView(presenter) != null) {
                    ((HotFragment) (HomeView) HotPresenter.getWebUrlErrorFragment(presenter)).httpError(errorMsg);
                }
                break;

            // Any kind other than 0 to 4, including the balance request, reports errorMsg through
            // httpError.
            default:

                if (HotPresenter.getBalanceErrorView(presenter) != null) {
                    ((HotFragment) (HomeView) HotPresenter.getBalanceErrorFragment(presenter)).httpError(errorMsg);
                }

        }

    }

}
