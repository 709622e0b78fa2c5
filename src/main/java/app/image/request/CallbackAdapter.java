/*
 * Implements several single-method callback interfaces in one class. Most methods switch on the
 * kind code given at construction and cast the stored target to the type that code expects. A
 * caller picks a kind and a target together, and only the methods matching that kind may be
 * called, since a mismatch makes a cast throw ClassCastException. Kinds 0 to 7 route invoke to a
 * listener, 15 and 16 pick the activity to finish, 18, 19, 25 and 26 pick a refresh action, 20 and
 * 22 pick a color source, and 24 and 27 pick click handling. Any other value falls to each
 * switch's default branch, while accept, onFailed, clampTimeUs and updateFrameRate ignore kind and
 * use the target directly.
 */
package app.image.request;

import android.app.Activity;
import android.view.Display;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.extension.ExtensionExampleActivity;
import com.quanelin.myframe.ui.activity.liuhecai.CouponDescriptionActivity;
import com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity;
import com.quanelin.myframe.ui.activity.liuhecai.SelectCouponActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;

import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;
import app.hot.HomeDataPresenter;
import app.mvp.BaseMvpFragment;
import app.presenter.DiscountListPresenter;
import app.presenter.DiscountTaskPresenter;
import app.presenter2.PersonalDataPresenter;
import app.mvp.BaseActivity;
import bean.ChooseItem;
import callbacks.FrameListener;
import common.Acceptor;
import callback.Callback;
import logging.Log2;
import media.util.Util;
import events.LoadingListener;
import app.common.LoadCallback;
import app.metadata.Metadata;
import refresh.OnRefreshListener;
import app.room.state.RoomState;
import seeker.Holder;
import seeker.TimeClamp;
import app.parcel.ColorConfig;
import tracks.TrackRequestAlt;
import trackgroup.TrackInfo;
import video.FrameReleaseHelper;
import app.render.TrackRequest;

public final class CallbackAdapter implements Callback, Acceptor, TimeClamp, LoadCallback, FrameListener, OnRefreshListener, ItemClickListener {
    /**
     * Branch selector read by the switching methods; each method gives the same value its own
     * meaning, so one value can lead to unrelated actions.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its required runtime type depends on kind and on which method
     * is called.
     */
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // The target must be the Exception to report, and the argument the listener that receives
        // it through onError.
        Exception exc = (Exception) this.target;
        LoadingListener loadingListener = (LoadingListener) obj;
        int i = 4 | 7;
        loadingListener.onError(exc);
    }

    /**
     * Forwards the target to the listener passed in: kinds 0 to 6 each expect one payload type,
     * and any other kind treats the target as a TrackRequest.
     */
    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                TrackInfo trackInfo = (TrackInfo) obj2;
                ((TrackListener) obj).onTrackInfo(trackInfo);
                return;
            case 1:
                TrackRequestAlt trackRequestAlt = (TrackRequestAlt) obj2;
                ((TrackListener) obj).onRequestAlt(trackRequestAlt);
                return;
            case 2:
                // Kind 2 passes on the track info held in the renderer context's state, not the
                // context itself.
                RendererContext rendererContext = (RendererContext) obj2;
                ((TrackListener) obj).onTrackInfo(rendererContext.state.trackInfo);
                return;
            case 3:
                Metadata metadata = (Metadata) obj2;
                ((TrackListener) obj).onMetadata(metadata);
                return;
            case 4:
                List list = (List) obj2;
                ((TrackListener) obj).onTrackList(list);
                return;
            case 5:
                VersionTriple versionTriple = (VersionTriple) obj2;
                ((TrackListener) obj).onVersion(versionTriple);
                return;
            case 6:
                RoomState roomState = (RoomState) obj2;
                ((TrackListener) obj).onRoomState(roomState);
                return;
            default:
                TrackRequest trackRequest = (TrackRequest) obj2;
                ((TrackListener) obj).onRequest(trackRequest);
                return;
        }
    }

    /**
     * Called on a failed load; shows the empty view of the ExtensionExampleActivity held as
     * target.
     */
    @Override
    public final void onFailed() {
        ExtensionExampleActivity.showEmptyView((ExtensionExampleActivity) this.target);
    }

    /**
     * Reads the main red color through the target activity's resources and stores it in the
     * config: kind 20 expects a PersonalDataActivity, 22 an AgentWebActivity, and any other kind a
     * WebViewActivity.
     */
    public final void applyColor(ColorConfig colorConfig) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 20:
                BaseActivity context = (PersonalDataActivity) obj;
                int i2 = PersonalDataActivity.DEFAULT_TYPE;
                colorConfig.color = context.getResources().getColor(R.color.main_red);
                int i3 = 2 << 1;
                return;
            case 22:
                BaseActivity context2 = (AgentWebActivity) obj;
                int i4 = AgentWebActivity.DEFAULT_FLAG;
                colorConfig.color = context2.getResources().getColor(R.color.main_red);
                return;
            default:
                BaseActivity context3 = (WebViewActivity) obj;
                int i5 = WebViewActivity.DEFAULT_FLAG;
                colorConfig.color = context3.getResources().getColor(R.color.main_red);
                return;
        }
    }

    /**
     * Reloads data for the target screen on pull to refresh: 18 calls loadData on the message
     * center activity, 19 asks the presenter for the video list at the current page, 25 and 26
     * reload activity and quest types, and any other kind reloads home data.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 18:
                MessageCenterNewActivity messageCenterNewActivity = (MessageCenterNewActivity) obj;
                int i2 = MessageCenterNewActivity.INITIAL_PAGE;
                messageCenterNewActivity.loadData();
                return;
            case 19:
                LiveSerchActivity liveSerchActivity = (LiveSerchActivity) obj;
                int i3 = LiveSerchActivity.DEFAULT_CODE;
                ((PersonalDataPresenter) liveSerchActivity.presenter).loadVideoList(liveSerchActivity.pageInfo);
                // Only kind 19 ends the refresh indicator itself, right after starting the load.
                smartRefreshLayout.finishRefresh();
                return;
            case 25:
                BaseMvpFragment childActionFragment = (ChildActionFragment) obj;
                int i4 = ChildActionFragment.ZERO;
                ((DiscountTaskPresenter) childActionFragment.presenter).loadActivityTypes();
                return;
            case 26:
                BaseMvpFragment taskActionFragment = (TaskActionFragment) obj;
                int i5 = TaskActionFragment.ZERO;
                ((DiscountListPresenter) taskActionFragment.presenter).loadQuestTypes();
                return;
            default:
                int i6 = 0 & 1;
                BaseMvpFragment runLotteryFragment = (RunLotteryFragment) obj;
                int i7 = RunLotteryFragment.DEFAULT_TYPE;
                ((HomeDataPresenter) runLotteryFragment.presenter).loadData();
                return;
        }
    }

    /**
     * Kind 15 expects a CouponDescriptionActivity, 16 a LiuhecaiLotteryRulesActivity, and any
     * other kind a SelectCouponActivity; whichever it is gets finished.
     */
    @Override
    public final void finishActivity() {
        Activity activity;
        int i = this.kind;
        Object obj = this.target;
        if (i == 15) {
            activity = (CouponDescriptionActivity) obj;
        } else if (i != 16) {
            activity = (SelectCouponActivity) obj;
        } else {
            activity = (LiuhecaiLotteryRulesActivity) obj;
        }
        activity.finish();
    }

    /**
     * Maps a time to a frame index: time multiplied by timeBase, divided by one million, then
     * clamped to 0 through frameCount - 1. Example: timeBase 30 and 2,500,000 give 75, which with
     * frameCount 50 clamps to 49.
     */
    @Override
    public final long clampTimeUs(long j) {
        Holder holder = (Holder) this.target;
        return Util.clamp((holder.timeBase * j) / 1000000, 0L, holder.frameCount - 1);
    }

    /**
     * A successful load needs no action here.
     */
    @Override
    public final void onLoaded() {
    }

    /**
     * Handles a click on row i: 24 hands the adapter and position to BindCardActivity, 27 selects
     * the clicked lottery item, and any other kind opens MyBetFragment's detail for that position.
     */
    @Override
    public final void onItemClick(int i, View view, ItemAdapter itemAdapter) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 24:
                BindCardActivity.onBankItemSelected((BindCardActivity) obj, itemAdapter, i);
                return;
            case 27:
                LottertFragment lottertFragment = (LottertFragment) obj;
                // Position i must exist in lotteryList or get throws; the selected id comes from
                // the ChooseItem at that index, and the list is redrawn so the change shows.
                lottertFragment.numberAdapter.selectedId = ((ChooseItem) lottertFragment.lotteryList.get(i)).getId();
                itemAdapter.notifyDataSetChanged();
                return;
            default:
                MyBetFragment.showDetail((MyBetFragment) obj, i);
                return;
        }
    }

    /**
     * Derives frame timing from the display refresh rate: the interval is one second in
     * nanoseconds divided by the rate, and the release time is 80 percent of it. Example: 60 Hz
     * gives 16,666,666 ns and 13,333,332 ns.
     */
    public final void updateFrameRate(Display display) {
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        frameReleaseHelper.getClass();
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            long j = (long) (1.0E9d / refreshRate);
            frameReleaseHelper.refreshIntervalNs = j;
            frameReleaseHelper.frameReleaseTimeNs = (j * 80) / 100;
            return;
        }
        Log2.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display both fields get Long.MIN_VALUE + 1 in place of a measured value.
        frameReleaseHelper.refreshIntervalNs = -9223372036854775807L;
        frameReleaseHelper.frameReleaseTimeNs = -9223372036854775807L;
    }
}
