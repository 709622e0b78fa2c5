/*
 * Shows a paged ranking list for the live room, with a header row holding the current user's own
 * rank, and lets a tap on an entry switch rooms. The integer "type" argument decides which of
 * three presenter loaders requestRanking calls. initData builds the refresh layout and adapter,
 * fills the shared requestParams and sends the first request. Replies arrive through
 * onRankingLoaded or httpError, which stop the refresh indicators and schedule refreshRunnable on
 * the fragment's handler; a successful reply also appends rows and advances page. requestRanking
 * locks the room pager's scrolling through the static viewPagerLayoutManager, and a tap stores
 * roomId so that onRoomInfoLoaded can post a SwitchRoomEvent for it.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.bean2.UserBean;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import app.bean.AccountInfoResponse;
import app.bean.ClassifyListRsp;
import app.bean.DataResponse;
import app.bean.GameListResponse;
import app.bean.LivePayRsp;
import app.bean.RoomResponse;

import app.bean2.RoomBean;

import app.base.ActionRequest;
import bean.BannerResponse;
import model.RankItem;
import bean.TrackFormat;
import bean.WebUrlResponse;

import event.EventPoster;
import event.SwitchRoomEvent;

import app.image.request.TaskRunner;

import app.json.codec.GlUtil;

import listener.RankRefreshListener;

import app.mvp.BaseMvpFragment;

import app.presenter5.BetPresenter;

import app.request.AnchorTimePageRequest;

import app.ui.common.ToastUtil;

import json.GsonHolder;

import image.ImageLoader;
import app.rx.RxSchedulers;

import view.BallAnimListener;
import view.MessageNoticeView;

import app.dalletec.UserManager;

import ui.lottery.RankAdapter;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Among the result callbacks overridden here, only onRankingLoaded, onRoomInfoLoaded and httpError
 * do any work; the others have empty bodies.
 */
public class FragmentRoomRanking extends BaseMvpFragment<BetPresenter> implements MessageNoticeView, BallAnimListener {

    @BindView(R.id.recyclerView)
    SDRecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.iv_mingci_zb)
    ImageView iv_mingci_zb;

    @BindView(R.id.iv_touxiang_zb_zb)
    ImageView iv_touxiang_zb_zb;

    @BindView(R.id.tv_zb_nickname_zb)
    TextView tv_zb_nickname_zb;

    @BindView(R.id.tv_mingci_zb)
    TextView tv_mingci_zb;

    @BindView(R.id.tv_redu_num_zb)
    TextView tv_redu_num_zb;

    /**
     * Values 0 and 1 need the logged-in room id and open a room when an entry is tapped; any other
     * value loads the profit list, and taps on it do nothing.
     */
    public int rankType = 0;

    public RankAdapter adapter;
    /**
     * The adapter gets this same list in initData, so rows are changed here in place and shown
     * with notifyDataSetChanged; on a tap its items are cast to RankItem.
     */
    public final ArrayList dataList = new ArrayList<RankItem>();
    public static FragmentRoomRanking instance;

    /**
     * Written from the tapped item before webLive is called and read again in onRoomInfoLoaded, so
     * a reply is matched to whichever entry was tapped last.
     */
    public int roomId;
    /**
     * Reused for every request: the anchor id and time type are set once in initData, and only
     * pageNum changes, in requestRanking.
     */
    public final AnchorTimePageRequest requestParams = new AnchorTimePageRequest();

    /**
     * Next page to request, starting at 1. Example: a first reply with has_next true clears the
     * list, appends the page 1 rows and sets page to 2; the next load-more sends pageNum 2 and its
     * rows are appended.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_ranking_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, so an absent "type" also leaves rankType at 0.
            rankType = getArguments().getInt("type");
        }
    }

    @Override
    public void initView() {
        BaseMvpFragment.beforeInit();
        // requestRanking and onItemClick call the presenter, so it has to exist before either of
        // them runs.
        presenter = new BetPresenter();
    }

    /**
     * Runnable object to be executed after a specific delay.
     */
    public TaskRunner refreshRunnable;

    /**
     * Handler responsible for scheduling the execution of runnables.
     */
    public final Handler handler = new Handler();

    /**
     * Uses smartRefresh and recyclerView directly, so the views must already be bound when this
     * runs.
     */
    @Override
    public void initData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        requestParams.setPageNum(page);
        requestParams.resetPageSize();

        // Set up refresh and load-more listeners
        smartRefresh.setOnRefreshListener(new RankRefreshListener(this));
        // Pull-to-refresh and load-more both get a RankRefreshListener for this fragment, so any
        // difference between the two actions is handled inside that listener.
        smartRefresh.setOnLoadMoreListener(new RankRefreshListener(this));

        // Create a vertical layout manager; it is not attached to the RecyclerView
        XLinearLayoutManager layoutManager = new XLinearLayoutManager();
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new RankAdapter(R.layout.item_room_ranking, 1, getActivity(), dataList);
        // Taps are passed to the private onItemClick with the position first; onEmpty is ignored.
        adapter.itemClickListener = new app.adapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FragmentRoomRanking.this.onItemClick(position, view);
            }

            @Override
            public void onEmpty() {
            }
        };
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Types 0 and 1 need the room id of GlUtil.logger. If logger is empty or its room id is 0,
        // initData returns here and no first request is sent. Any other type sends no anchor id.
        // Example: room id 1024 is sent as the string "1024".
        if (rankType == 0) {
            if (GsonHolder.isEmpty(GlUtil.logger)) return;
            if (GlUtil.logger.getRoom_id() == 0) return;
            requestParams.setAnchorid("" + GlUtil.logger.getRoom_id());
            requestParams.setTimeType(0);
        } else if (rankType == 1) {
            //贡献榜直接跟随rankType对应
            if (GsonHolder.isEmpty(GlUtil.logger)) return;
            if (GlUtil.logger.getRoom_id() == 0) return;
            requestParams.setAnchorid("" + GlUtil.logger.getRoom_id());
            requestParams.setTimeType(0);
        } else {
            requestParams.setTimeType(0);
        }
        // First request, for the page 1 written above.
        requestRanking();
    }

    private void onItemClick(int position, View view) {
        // The whole list is redrawn before the position check, so this also happens for a negative
        // position.
        adapter.notifyDataSetChanged();
        // Negative positions are ignored, and a rankType other than 0 or 1 falls through without
        // doing anything.
        if (position >= 0) {
            if (rankType == 0) {
                //消费榜
                RankItem rankItem = (RankItem) dataList.get(position);
                roomId = rankItem.getId();
                //请求当前直播间基本信息-添加播放流取基本信息
                presenter.webLive(rankItem.getId());
            } else if (rankType == 1) {
                //贡献榜
                RankItem rankItem = (RankItem) dataList.get(position);
                roomId = rankItem.getId();
                //请求当前直播间基本信息
                presenter.webLive(rankItem.getId());
            }
        }
    }

    @Override
    public void httpError(String message) {
        Log.d("orion-dev-ranking", "Error:" + message);
        // Once the views are unbound, smartRefresh is null and only the pager lock taken in
        // requestRanking is released; otherwise both the refresh and the load-more indicators are
        // stopped.
        if (smartRefresh == null) {
            RoomMainActivity.viewPagerLayoutManager.scrollable = true;
        } else {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        // Posted 1500 ms later. The reference is kept so that requestRanking can remove it with
        // removeCallbacks before it sends the next request.
        refreshRunnable = new TaskRunner(18, this);
        handler.postDelayed(refreshRunnable, 1500);
    }

    @Override
    public void onHideLoading() {
        // Do nothing
    }

    @Override
    public void onDestroy() {
        // Releases the pager lock set in requestRanking, so leaving the fragment during a request
        // does not leave the room pager unable to scroll.
        RoomMainActivity.viewPagerLayoutManager.scrollable = true;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Same release when only the view is torn down, which can happen without onDestroy.
        RoomMainActivity.viewPagerLayoutManager.scrollable = true;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onToastMessage(String message) {
        //do nothing
    }

    @Override
    public void onShowLoading() {
        //do nothing
    }

    @Override
    public void onErrorMessage(String message) {
        //do nothing
    }

    @Override
    public void onUserUpdated(UserBean user) {
        //do nothing
    }

    @Override
    public void onGameListLoaded(GameListResponse response) {
        //do nothing
    }

    @Override
    public void onClassifyLoaded(ClassifyListRsp response) {
        //do nothing
    }

    @Override
    public void onTrackFormat(TrackFormat format) {
        //do nothing
    }

    @Override
    public void onStateReset() {
        //do nothing
    }

    @Override
    public void onActionResult(ActionRequest actionRequest) {
        //do nothing
    }

    @Override
    public void onLivePayLoaded(LivePayRsp response) {
        //do nothing
    }

    /**
     * 排行榜数据回调：更新顶部的本人排名并刷新列表
     */
    public void onRankingLoaded(DataResponse response) {
        Log.d("orion-dev-ranking", "Callback");
        // Same null guard as httpError: with no bound layout, nothing else happens and even a
        // successful response is dropped.
        if (smartRefresh == null) {
            RoomMainActivity.viewPagerLayoutManager.scrollable = true;
        } else {
            smartRefresh.finishRefresh();
            // Stops load-more with no delay, success false and noMoreData false; whether more
            // pages can load is set below from has_next instead.
            smartRefresh.finishLoadMore(0, false, false);
            refreshRunnable = new TaskRunner(18, this);
            handler.postDelayed(refreshRunnable, 1500);

            // Only code 0 updates the header and the list; any other code leaves both as they
            // were.
            if (response.getCode() == 0) {
                // Checked before page is incremented below, so it tests the page that was just
                // requested.
                if (page == 1) {
                    dataList.clear();
                }

                if (response.getData().getRspRankPageInfo().isHas_next()) {
                    page++;
                    // Set again on every successful reply, so the last page turns loading off
                    // until a later page 1 reply reports another page.
                    smartRefresh.setEnableLoadMore(true);
                } else {
                    smartRefresh.setEnableLoadMore(false);
                }
                // Null when the user has no entry on this list; the fallback branches below handle
                // that case.
                RankItem rspRank = response.getData().getRspRank();
                // Reset on every reply because a branch below may have hidden the image and shown
                // the text on an earlier reply.
                iv_mingci_zb.setVisibility(View.VISIBLE);
                tv_mingci_zb.setVisibility(View.GONE);

                // The three branches differ mainly in the avatar placeholder and in where the
                // not-ranked fallback gets the user: type 0 reads GlUtil.logger, the others read
                // UserManager.
                if (rankType == 0) {
                    if (rspRank != null) {
                        // Ranks 1 to 3 each show their own medal image. Any other rank hides the
                        // image and shows the number as text instead; for example, sort 7 shows
                        // "7".
                        if (rspRank.getSort() == 1) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                        } else if (rspRank.getSort() == 2) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                        } else if (rspRank.getSort() == 3) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                        } else {
                            iv_mingci_zb.setVisibility(View.GONE);
                            tv_mingci_zb.setVisibility(View.VISIBLE);
                        }

                        ImageLoader.load(getActivity(), rspRank.getHeadImage(), iv_touxiang_zb_zb, 0, null);
                        tv_redu_num_zb.setVisibility(View.VISIBLE);
                        // "%.2f" rounds to two decimals, so 12.5 is shown as 12.50.
                        RxSchedulers.setText(tv_redu_num_zb, String.format("%.2f", rspRank.getDayTicket()));
                        RxSchedulers.setText(tv_zb_nickname_zb, rspRank.getNickname());
                        RxSchedulers.setText(tv_mingci_zb, String.format("%d", rspRank.getSort()));
                    } else {
                        // With no entry, the header shows the fixed not-ranked label with the
                        // logged-in user's avatar and name. The value field goes INVISIBLE, not
                        // GONE, so it keeps its layout space.
                        iv_mingci_zb.setVisibility(View.GONE);
                        tv_mingci_zb.setVisibility(View.VISIBLE);
                        tv_mingci_zb.setText("未上榜");
                        ImageLoader.load(getActivity(), GlUtil.logger.getHead_image(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                        RxSchedulers.setText(tv_zb_nickname_zb, GlUtil.logger.getNickName());
                        tv_redu_num_zb.setVisibility(View.INVISIBLE);
                    }
                } else if (rankType == 1) {
                    if (rspRank != null) {
                        //排行榜
                        if (rspRank.getSort() == 1) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                        } else if (rspRank.getSort() == 2) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                        } else if (rspRank.getSort() == 3) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                        } else {
                            iv_mingci_zb.setVisibility(View.GONE);
                            tv_mingci_zb.setVisibility(View.VISIBLE);
                        }
                        ImageLoader.load(getActivity(), rspRank.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                        RxSchedulers.setText(tv_redu_num_zb, String.format("%.2f", rspRank.getDayTicket()));
                        RxSchedulers.setText(tv_zb_nickname_zb, rspRank.getNickname());
                        RxSchedulers.setText(tv_mingci_zb, String.format("%d", rspRank.getSort()));
                        tv_redu_num_zb.setVisibility(View.VISIBLE);
                    } else {
                        iv_mingci_zb.setVisibility(View.GONE);
                        tv_mingci_zb.setVisibility(View.VISIBLE);
                        tv_mingci_zb.setText("未上榜");
                        //未在榜-取当前默认头像；
                        ImageLoader.load(getActivity(), UserManager.getInstance().getUser().getHead_img(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                        RxSchedulers.setText(tv_zb_nickname_zb, UserManager.getInstance().getUser().getNick_name());
                        tv_redu_num_zb.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (rspRank != null) {
                        if (rspRank.getSort() == 1) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                        } else if (rspRank.getSort() == 2) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                        } else if (rspRank.getSort() == 3) {
                            iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                        } else {
                            iv_mingci_zb.setVisibility(View.GONE);
                            tv_mingci_zb.setVisibility(View.VISIBLE);
                        }
                        ImageLoader.load(getActivity(), rspRank.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                        RxSchedulers.setText(tv_redu_num_zb, String.format("%.2f", rspRank.getDayTicket()));
                        RxSchedulers.setText(tv_zb_nickname_zb, rspRank.getNickname());
                        RxSchedulers.setText(tv_mingci_zb, String.format("%d", rspRank.getSort()));
                        tv_redu_num_zb.setVisibility(View.VISIBLE);
                    } else {
                        iv_mingci_zb.setVisibility(View.GONE);
                        tv_mingci_zb.setVisibility(View.VISIBLE);
                        tv_mingci_zb.setText("未上榜");
                        //未在榜-取当前默认头像；
                        ImageLoader.load(getActivity(), UserManager.getInstance().getUser().getHead_img(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                        RxSchedulers.setText(tv_zb_nickname_zb, UserManager.getInstance().getUser().getNick_name());
                        tv_redu_num_zb.setVisibility(View.INVISIBLE);
                    }
                }
                // Appended after the header is updated. Because page 1 cleared the list first, a
                // refresh replaces the rows and later pages add to them.
                dataList.addAll(response.getData().getRspRankPageInfo().getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLogout() {
        //do nothing
    }

    @Override
    public void onAccountRefreshed(AccountInfoResponse response) {
        //do nothing
    }

    @Override
    public void onBannerLoaded(BannerResponse response) {
        //do nothing
    }

    @Override
    public void onWebUrlLoaded(WebUrlResponse response) {
        //do nothing
    }

    @Override
    public void onRoomLoaded(RoomResponse response) {
        //do nothing

    }

    /**
     * Method to handle loading room information.
     *
     * @param response RoomResponse object containing room information.
     */
    @Override
    public void onRoomInfoLoaded(RoomResponse response) {
        Log.d("orion-dev-ranking", "Simple!");
        // If liveIn is 1, a SwitchRoomEvent is posted with the roomId stored at tap time plus the
        // stream, host and group fields from this reply; any other value only shows a toast.
        if (response.getData().getLiveIn() == 1) {
            SwitchRoomEvent bean = new SwitchRoomEvent();
            bean.id = String.valueOf(roomId);
            bean.nPlayFlv = response.getData().getnPlayFlv();
            bean.hostName = response.getData().getHostName();
            bean.group_id = response.getData().getGroup_id();
            EventPoster.getInstance().post(bean);
        } else {
            ToastUtil.show("主播未开播");
        }
    }

    @Override
    public void onAccountFetched(AccountInfoResponse response) {
        //do nothing
    }

    /**
     * 发起排行榜请求
     */
    public void requestRanking() {
        // Removes a pending refreshRunnable first so that it does not fire while this request is
        // in progress.
        handler.removeCallbacks(refreshRunnable);
        // Stays locked until something sets it back: a destroy callback, or a reply or error that
        // arrives when smartRefresh is null.
        RoomMainActivity.viewPagerLayoutManager.scrollable = false;
        // Copies the page that onRankingLoaded advanced into the shared params, so load-more
        // requests the next page.
        requestParams.setPageNum(page);
        // Types 0 and 1 send the anchor id set in initData; any other rankType goes to the profit
        // loader.
        if (rankType == 0) {
            Log.d("orion-dev-ranking", "consumption");
            presenter.loadConsumptionRank(requestParams);
        } else if (rankType == 1) {
            Log.d("orion-dev-ranking", "contribution");
            presenter.loadContributionRank(requestParams);
        } else {
            Log.d("orion-dev-ranking", "rprofit");
            presenter.loadProfitRank(requestParams);
        }
    }

}
