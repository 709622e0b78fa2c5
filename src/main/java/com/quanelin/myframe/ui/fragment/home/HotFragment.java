/*
 * Runs the Hot home tab. initView creates the presenter. initData requests banners, notices, hot
 * data and the filtered list, and member details when the user is logged out, then sets up
 * pull-to-refresh and a two-column lottery grid whose header holds an inflated components layout.
 * onResume requests notices again. showNoticePopup needs a logged-in user and a non-empty list; it
 * shows the notices in a dimmed, centred popup with the first notice selected and its content
 * displayed. The request built in initData is shared with HotLoadListener.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.MovingImage;

import java.util.ArrayList;

import app.ui.common.UserCache;

import bean.NoticeItem2;

import app.request.IdRequest;
import app.request.FilmSearchRequest;

import app.mvp.BaseMvpFragment;

import app.hot.HotPresenter;

import home.HomeView;

import refresh.RefreshKernel;

import touch.DragTouchListener;

import app.chip.dialog.GridSpacingDecoration;

import app.adapter.LotteryOpenView;

import app.ui.multiadapter.MultiTypeAdapter;

import app.coin.ItemBinder;

import app.ui.handlers.TabSwitchListener;

import guard.GuardSelector;

import popup.PopupBuilder;

import popup.PopupWindow2;

import widget.ItemLayoutParams;

import common.HotLoadListener;
import common.ListItemDecoration;

import xazqcu.vlehgz.ioxfay.R;

public class HotFragment extends BaseMvpFragment<HotPresenter> implements HomeView {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycler_lottery_live)
    RecyclerView recyclerLotteryLive;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    LinearLayout layout;
    public GridLayoutManager gridLayoutManager;
    public ArrayList items;
    public LotteryOpenView lotteryAdapter;
    public RecyclerView homeRecycler;
    public RefreshKernel host;


    @BindView(R.id.home_tuiguang)
    MovingImage homeTuiguang;
    @BindView(R.id.ownRoot)
    ConstraintLayout ownRoot;
    public ArrayList bannerList;
    public IdRequest bannerAdapter;
    public int page = 1;
    //公告弹窗是否展示过

    public boolean noticeShow = false;
    public final GuardSelector scrollHelper = new GuardSelector();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_hot;
    }

    /**
     * Opens ExtensionMoneyActivity from the home_tuiguang image, which initData also gives a
     * DragTouchListener.
     */
    @OnClick({R.id.home_tuiguang})
    public void onClick() {
        startActivity(new Intent(this.getActivity(), ExtensionMoneyActivity.class));
    }

    /**
     * The presenter is created here, and initData and onResume use it.
     */
    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new HotPresenter();
    }

    @Override
    public final void onResume() {
        // Notices are requested on every resume, in addition to the request in initData.
        presenter.loadNotices();
        super.onResume();
    }

    @Override
    public final void initData() {
        // noticeShow is reset each time data is initialised, and showNoticePopup sets it to true
        // again.
        noticeShow = false;
        // One FilmSearchRequest carries the page and a page size of 20. The same object goes to
        // HotLoadListener for both refresh and load-more.
        FilmSearchRequest request = new FilmSearchRequest();
        bannerAdapter = new IdRequest();
        request.setPageNum(page);
        request.setPageSize(20);
        presenter.loadBanners();
        presenter.loadNotices();
        presenter.loadHotData();
        presenter.loadFiltered(request);
        // The missing key defaults to false, which counts as logged out, and then loadMemberDetail
        // runs.
        if (!UserCache.getCacheManager("BASE_URL_KEY").getBoolean("isLogin", false)) {
            presenter.loadMemberDetail();
        }
        bannerList = new ArrayList();
        items = new ArrayList();
        recyclerLotteryLive.setNestedScrollingEnabled(false);

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        smartRefresh.setOnRefreshListener(new HotFragmentRefreshListener(this));
        smartRefresh.setOnRefreshListener(new HotLoadListener(this, request));
        smartRefresh.setOnLoadMoreListener(new HotLoadListener(this, request));
        homeTuiguang.setOnTouchListener(new DragTouchListener(1, this.ownRoot, homeTuiguang));
        // Inflated without a parent so it can be added to the adapter's header container below.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.home_components_layout, null, false);

        // Because of the null check on lotteryAdapter, the decorations and the header are added
        // only on the first initData, not on later ones.
        if (lotteryAdapter == null) {
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2);
            // The spacing decoration is given 2 columns, matching the two-column layout manager.
            recyclerLotteryLive.addItemDecoration(new GridSpacingDecoration(2, 7, true));
            recyclerLotteryLive.addItemDecoration(new ListItemDecoration());
            recyclerLotteryLive.setLayoutManager(gridLayoutManager2);
            lotteryAdapter = new LotteryOpenView(R.layout.item_lottery_live, 3, getActivity(), null);
            // 将组件布局作为头部加入列表，首个头部插入时通知适配器
            if (lotteryAdapter.headerLayout == null) {
                // The header container is a full-width vertical LinearLayout, created on first use
                // and stored on the adapter.
                Context context = inflate.getContext();
                lotteryAdapter.headerLayout = new LinearLayout(context);
                lotteryAdapter.headerLayout.setOrientation(LinearLayout.VERTICAL);
                lotteryAdapter.headerLayout.setLayoutParams(new ItemLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int childCount = lotteryAdapter.headerLayout.getChildCount();
            lotteryAdapter.headerLayout.addView(inflate, childCount);
            // Only the first child needs an insert notice, because the container then becomes row
            // 0. For example, an empty container plus this view gives a count of 1 and, with no
            // empty view, notifyItemInserted(0). When the adapter reports one empty view,
            // headerPosition becomes -1 and no notice is sent.
            if (lotteryAdapter.headerLayout.getChildCount() == 1) {
                int headerPosition = 0;
                if (lotteryAdapter.getEmptyViewCount() == 1) {
                    headerPosition = -1;
                }
                if (headerPosition != -1) {
                    lotteryAdapter.notifyItemInserted(headerPosition);
                }
            }
            recyclerLotteryLive.setAdapter(lotteryAdapter);
        }

    }

    /**
     * Banner load errors are only logged.
     */
    public final void httpError(String error) {
        Log.d("mars-dev", "Banner Error:" + error);
    }

    public final void showNoticePopup(ArrayList list) {
        //没有登录 不弹窗
        if (!UserCache.getCacheManager("BASE_URL_KEY").getBoolean("isLogin", false)) {
            return;
        }
        // Inflated with no parent, passed to the builder and later searched for the list, the text
        // view and the close view.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_homenotice_list, null);
        PopupBuilder popBuilder = new PopupBuilder(getActivity());
        popBuilder.setAnchorView(contentView);
        popBuilder.enableDimming(); //背景仿灰
        popBuilder.setTouchModal(false);
        //背景的透明度
        popBuilder.setDimAmount(0.4f);
        // The popup is built and shown centred over layout before its list and text are filled in.
        PopupWindow2 popupWindow = popBuilder.buildPopup();
        // 显示弹窗
        popupWindow.showAtLocation(layout, Gravity.CENTER);
        //内容
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        TextView tv_detail = contentView.findViewById(xazqcu.vlehgz.ioxfay.R.id.content);
        ImageView closeView = contentView.findViewById(R.id.notice_close);
        recyclerView.setLayoutManager(new XLinearLayoutManager(LinearLayoutManager.VERTICAL));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(R.layout.item_home_notice, list, getActivity(), 5);
        recyclerView.setAdapter(multiTypeAdapter);
        //默认选择第一个
        multiTypeAdapter.setSelectedPosition(0);
        // list must be non-empty: the first notice's content is shown to match the row selected
        // above, and an empty list throws IndexOutOfBoundsException.
        tv_detail.setText(((NoticeItem2) list.get(0)).getContent());
        // ItemBinder receives the detail view, the list and the adapter through which row taps are
        // delivered.
        multiTypeAdapter.onItemClickListener = new ItemBinder(tv_detail, list, multiTypeAdapter, 2);
        closeView.setOnClickListener(new TabSwitchListener(popupWindow, 3));
        // Set only after the popup is shown, and cleared in initData.
        noticeShow = true;
    }
}
