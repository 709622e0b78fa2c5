/*
 * Loads the games for one game id into a 12-span grid and hands taps on them to a click handler.
 * initData reads id, type and span size from the arguments, builds an HTTP client and the grid,
 * and asks the presenter for the games with that id. showFollowList stamps each game with the
 * type, builds the adapter with an empty view and installs the span lookup. refresh, onJoinFailed
 * and httpResult only show or dismiss the loading dialog, with a toast when joining fails.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.MyApplication;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import bean.GameItem;
import bean.FollowListResponse;

import http.HttpClient;
import http.ClientBuilder;

import app.request.IdRequest;

import app.mvp.BaseMvpFragment;

import contract.FollowListener;

import app.lottery2.LotteryBetPresenter;

import app.util6.MultiTargetHolder;

import time.Durations;

import app.lottery.adapter2.ItemClickHandler;

import app.chip.dialog.ChipSpacingDecoration;

import app.follow.list.FollowSpanSizeLookup;

import app.ui.multiadapter.GameMenuAdapter;

import app.network.LoggingInterceptor;

import xazqcu.vlehgz.ioxfay.R;

public class GameFollowFragment extends BaseMvpFragment<LotteryBetPresenter> implements FollowListener {
    @BindView(R.id.recycler_hot_follow)
    RecyclerView recyclerHotFollow;
    @BindView(R.id.cl_game)
    ConstraintLayout llGame;
    public IdRequest hotRequest, followRequest;
    public String gameId;
    public int gameType;
    public HttpClient apiService;
    public final int spanCount = 12;
    /**
     * Read from the span_size argument in initData, 3 if absent.
     */
    public int spanSize = 3;


    public GridLayoutManager gridLayoutManager;

    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new LotteryBetPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_hot_follow;
    }

    public int pageNumber = 0;

    public static int initialValue = 0;

    /** Shows the loading dialog while the tapped game is joined (TaskRunner kind 15). */
    public final void refresh() {
        showLoading();
    }

    /** The join request could not be sent; called off the main thread. */
    public final void onJoinFailed() {
        if (getActivity() != null) {
            // dismissLoading and the toast touch the UI, so they are posted to the main thread;
            // once the fragment is detached getActivity is null and nothing runs, the dialog
            // dismissal included.
            getActivity().runOnUiThread(() -> {
                dismissLoading();
                app.ui.common.ToastUtil.show("进入游戏失败");
            });
        }
    }

    /** The game list request failed. */
    public final void httpResult() {
        dismissLoading();
    }

    public final void showFollowList(FollowListResponse it) {
        this.dismissLoading();
        // A null response or a non-zero code leaves the grid without an adapter, though the
        // loading dialog is still dismissed.
        if (it != null && it.getCode() == 0) {
            List<GameItem> list = it.getData();
            int i = 0;

            // Every item gets this fragment's gameType, so all rows share one item type.
            for(int size = list.size(); i < size; ++i) {
                GameItem item = (GameItem)list.get(i);
                item.setItemType(this.gameType);
            }

            GameMenuAdapter adapter = new GameMenuAdapter(list,new WeakReference(getActivity()));
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            String youmengKey= MyApplication.youmengKey;
            // Inflated against llGame for its layout parameters but not attached, since the
            // adapter shows it when the list is empty.
            adapter.setEmptyView(inflater.inflate(R.layout.empty_view_nodata_centered, llGame, false));
            this.recyclerHotFollow.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)adapter);
           // gridLayoutManager is created in initData, so this relies on the response arriving
           // after initData returns.
           gridLayoutManager.setSpanSizeLookup(new FollowSpanSizeLookup( 2, this, adapter));

            adapter.onItemClickListener = new ItemClickHandler( 20, this, list);
        }

    }

    @Override
    public final void initData() {
        showLoading();
        // Arguments must be set; span_size defaults to 3, while a missing type reads as 0.
        spanSize = getArguments().getInt("span_size", 3);
        gameId = getArguments().getString("id");
        getArguments().getString("name");
        gameType = getArguments().getInt("type");
        ClientBuilder builder = new ClientBuilder();
        builder.addInterceptor(new LoggingInterceptor());
        // Connect and read timeouts are both 10000 ms, that is 10 seconds.
        long timeout = 10000L;
        TimeUnit unit=TimeUnit.MILLISECONDS;
        builder.connectTimeout = Durations.of(timeout, unit);
        builder.readTimeout = Durations.of(timeout, unit);
        apiService = new HttpClient(builder);
        // Lazily creates the shared holder around the client (double-checked locking).
        if (MultiTargetHolder.sharedInstance == null) {
            synchronized (MultiTargetHolder.class) {
                if (MultiTargetHolder.sharedInstance == null) {
                    MultiTargetHolder.sharedInstance = new MultiTargetHolder(apiService);
                }
            }
        }
        followRequest = new IdRequest();
        hotRequest = new IdRequest();
        followRequest.setId(gameId);
        presenter.loadTypeGames( followRequest);


        gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), spanCount);
        String key=MyApplication.youmengKey;

        ChipSpacingDecoration decoration = new ChipSpacingDecoration();
        decoration.horizontalSpacing = 0;
        decoration.verticalSpacing = 0;
        recyclerHotFollow
                .addItemDecoration(decoration);
        recyclerHotFollow
                .setLayoutManager(gridLayoutManager);
    }
}
