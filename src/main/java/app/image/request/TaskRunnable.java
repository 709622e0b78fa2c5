/*
 * Defers one of many unrelated jobs: a Runnable holding three argument objects and a kind code,
 * which on run casts the objects to the types that kind expects. Jobs include refreshing a media
 * item list, submitting renderer requests to a list adapter, delivering load errors and results,
 * registering an RTSP channel, writing bytes to a stream, caching a bitmap, retrying a group join,
 * sending device info from the login and check screens, and showing an animated lottery result
 * panel. The creator must put objects of the matching types in first, second and third, or a cast
 * fails when the task runs.
 */
package app.image.request;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.animation.DecelerateInterpolator;

import com.google.common.collect.ImmutableList;
import com.quanelin.im.JoinOnlineGroupCallback;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

import ads.playback.AdPlaybackBase;
import api.ApiService;
import bean.GameResult;
import app.check.CheckCallback;
import app.check.CheckPresenter;
import collector.ItemRequest;
import collector.ListAdapter;
import collector.ListEntry;
import app.presenter.ColorIntroductionPresenter;
import colorintro.ColorObserver;
import media.util.Util;
import app.util.DensityUtils;
import app.request.DeviceInfoRequest;
import events.LoadView;
import events.LoadingListener;
import items.ItemList;
import items.ResultSource;
import app.room.view.LotteryAnimListener;
import app.room.view.LotteryOpenView;
import app.lottery.adapter.LotteryMultiAdapter;
import app.lottery.adapter.LotteryOpenAdapter;
import app.image.MultiTypeHolder;
import app.network.RetrofitClient;
import ui.layout.ViewUtils;
import app.live.message.LotteryOrder;
import queue.ListHelper;
import playback.TrackHolder;
import model.UserInfoResponse;
import ui.lottery.RankAdapter;
import media.rtsp.InterleavedRtpDataSource;
import rtsp.RtspBuffer;
import rtsp.RtspChannel;
import rtsp.RtspHolder;
import rtsp.RtspPlayer;
import rtsp.RtspSession;
import rtsp.WriteTask;
import helper.RxHelper;
import decoder.SchemeConfig;
import source.Dispatcher;
import source.Event;
import source.MediaTrack;
import source.Payload;
import svga.SvgaCache;
import app.util6.MultiTargetHolder;
import app.render.PlayerControl;
import app.render.RenderDispatcher;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run; any value outside 0 to 11 runs the lottery panel branch.
     */
    public final int kind;
    /**
     * Argument slots whose types depend on kind; kind 4 uses only first, and kind 6 uses first and
     * second.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last, after the three objects.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 loads items from the result source and copies them into the list helper
                // as an immutable list; the getClass calls throw NullPointerException at once if a
                // value is null.
                ListHolder listHolder = (ListHolder) this.first;
                ResultSource resultSource = (ResultSource) this.second;
                MediaTrack mediaTrack = (MediaTrack) this.third;
                listHolder.getClass();
                ItemList loadItems = resultSource.loadItems();
                ListAdapter listAdapter = (ListAdapter) listHolder.adapter;
                TrackHolder trackHolder = listAdapter.trackHolder;
                trackHolder.getClass();
                ListHelper listHelper = listAdapter.helper;
                listHelper.getClass();
                listHelper.list = ImmutableList.copyOf(loadItems);
                // For a non-empty list the first item and the given track are recorded; the track
                // must then be non-null.
                if (!loadItems.isEmpty()) {
                    listHelper.first = (MediaTrack) loadItems.get(0);
                    mediaTrack.getClass();
                    listHelper.second = mediaTrack;
                }
                // The helper's third entry is built only while it is still null, from the current
                // list, first item and config, so later runs keep the earlier one.
                if (((MediaTrack) listHelper.third) == null) {
                    ImmutableList list = (ImmutableList) listHelper.list;
                    Object obj = listHelper.first;
                    int i0 = 3 | 1;
                    listHelper.third = ListHelper.create(trackHolder, list, (MediaTrack) obj, (UserInfoResponse) listHelper.config);
                }
                // The track holder must be a PlayerState here; its current value becomes the
                // helper's result.
                listHelper.setResult(((PlayerState) trackHolder).getValue());
                return;
            case 1:
                // Kind 1 wraps the format and config in an ItemRequest with type 0 and submits it
                // with code 1009 on an entry taken from the adapter of the renderer context's
                // state.
                MultiTargetHolder multiTargetHolder = (MultiTargetHolder) this.first;
                TrackFormat trackFormat = (TrackFormat) this.second;
                SchemeConfig schemeConfig = (SchemeConfig) this.third;
                RendererContext rendererContext = (RendererContext) multiTargetHolder.second;
                int i = Util.DEFAULT_VALUE;
                rendererContext.getClass();
                PlayerState playerState = ((RendererContext) multiTargetHolder.second).state;
                playerState.getClass();
                ListAdapter listAdapter2 = (ListAdapter) playerState.adapter;
                // The entry is obtained before the request is built because the request refers to
                // it.
                ListEntry obtainEntry = listAdapter2.obtainEntry();
                ItemRequest itemRequest = new ItemRequest(obtainEntry, trackFormat, schemeConfig, 0);
                int i2 = 0 | 7;
                listAdapter2.submit(obtainEntry, 1009, itemRequest);
                return;
            case 2:
                // Reports the exception to the load view with the listener's request id and tag.
                LoadingListener loadingListener = (LoadingListener) this.first;
                int i3 = 3 >> 0;
                LoadView loadView = (LoadView) this.second;
                Exception exc = (Exception) this.third;
                loadView.onLoadError(loadingListener.requestId, loadingListener.tag, exc);
                return;
            case 3:
                // Passes the event to the dispatcher with the payload's request id and tag.
                Payload payload = (Payload) this.first;
                Dispatcher dispatcher = (Dispatcher) this.second;
                Event event = (Event) this.third;
                dispatcher.onResult(payload.requestId, payload.tag, event);
                return;
            case 4:
                // Disposes the holder's secondary object through RxHelper.
                RxHelper.dispose(((MultiTypeHolder) this.first).secondary);
                int i4 = AdPlaybackBase.INITIAL_INDEX;
                return;
            case 5:
                // Kind 5 stores the path on the session, and if the channel has a packet queue,
                // registers it in the player's buffer under the channel's interleaved number and
                // marks the player ready.
                RtspHolder rtspHolder = (RtspHolder) this.first;
                String str = (String) this.second;
                Object obj3 = this.third;
                int i5 = 7 ^ 2;
                RtspChannel rtspChannel = (RtspChannel) obj3;
                RtspSession rtspSession = (RtspSession) rtspHolder.second.session;
                rtspSession.path = str;
                InterleavedRtpDataSource findPacketQueue = rtspChannel.findPacketQueue();
                RtspPlayer rtspPlayer = rtspSession.player;
                if (findPacketQueue != null) {
                    RtspBuffer rtspBuffer = rtspPlayer.buffer;
                    int interleavedChannel = rtspChannel.interleavedChannel();
                    rtspBuffer.channels.packets.put(interleavedChannel, findPacketQueue);
                    rtspPlayer.ready = true;
                }
                // Finish is called whether or not a queue was found.
                rtspPlayer.finish();
                return;
            case 6:
                // Kind 6 writes the byte array to the task's stream; an exception is caught here
                // and never reaches the caller.
                WriteTask writeTask = (WriteTask) this.first;
                byte[] bArr = (byte[]) this.second;
                writeTask.getClass();
                try {
                    writeTask.stream.write(bArr);
                    return;
                } catch (Exception e) {
                    if (!writeTask.owner.closed) {
                        writeTask.owner.stream.getClass();
                        return;
                    }
                    return;
                }
            case 7:
                // Kind 7 submits the same kind of request as kind 1, but through the dispatcher's
                // player, with type 1 and code 1017; that player must be a RendererContext.
                RenderDispatcher renderDispatcher = (RenderDispatcher) this.first;
                TrackFormat trackFormat2 = (TrackFormat) this.second;
                SchemeConfig schemeConfig2 = (SchemeConfig) this.third;
                renderDispatcher.getClass();
                int i6 = Util.DEFAULT_VALUE;
                PlayerControl playerControl = renderDispatcher.player;
                playerControl.getClass();
                PlayerState playerState2 = ((RendererContext) playerControl).state;
                playerState2.getClass();
                ListAdapter listAdapter3 = (ListAdapter) playerState2.adapter;
                ListEntry obtainEntry2 = listAdapter3.obtainEntry();
                listAdapter3.submit(obtainEntry2, 1017, new ItemRequest(obtainEntry2, trackFormat2, schemeConfig2, 1));
                return;
            case 8:
                // Puts the bitmap into the cache map under the key string after
                // checkNotNullParameter runs on all three values.
                SvgaCache svgaCache = (SvgaCache) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                String str2 = (String) this.third;
                ViewUtils.checkNotNullParameter(svgaCache, "this$0");
                ViewUtils.checkNotNullParameter(bitmap, "$it");
                ViewUtils.checkNotNullParameter(str2, "$forKey");
                svgaCache.cache.put(str2, bitmap);
                return;
            case 9:
                // Retries joining a group using the two strings and the callback given.
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                V2TIMCallback v2TIMCallback = (V2TIMCallback) this.third;
                int i7 = 5 & 1;
                JoinOnlineGroupCallback.retryJoinOnlineGroup(str3, str4, v2TIMCallback);
                return;
            case 10:
                // Kind 10 fills the login request with screen size, the given intranet address,
                // the activity's source tag as extranet address and the OS release, resets device
                // id and position, then sends it.
                LoginActivity loginActivity = (LoginActivity) this.first;
                DisplayMetrics displayMetrics = (DisplayMetrics) this.second;
                String str5 = (String) this.third;
                int i8 = LoginActivity.initialFlag;
                loginActivity.getClass();
                String str6 = Build.VERSION.RELEASE;
                // getRealMetrics writes the full display size, including system decorations, into
                // the passed metrics object, which is then read.
                loginActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                int i9 = 5 & 1;
                int i10 = displayMetrics.widthPixels;
                int i11 = displayMetrics.heightPixels;
                DeviceInfoRequest deviceInfoRequest = loginActivity.loginParams;
                deviceInfoRequest.setScreenWidth(i10);
                deviceInfoRequest.setScreenHeight(i11);
                deviceInfoRequest.setIntranetIp(str5);
                deviceInfoRequest.setExtranetIp(loginActivity.sourceTag);
                deviceInfoRequest.resetDeviceId();
                deviceInfoRequest.resetPosition();
                deviceInfoRequest.setOsVer(str6);
                ColorIntroductionPresenter colorIntroductionPresenter = (ColorIntroductionPresenter) loginActivity.presenter;
                colorIntroductionPresenter.getClass();
                // Without a Retrofit instance nothing is sent and no error is raised; otherwise
                // initBrowse is called and its result goes to a ColorObserver built with 4.
                if (RetrofitClient.getRetrofit() == null) {
                    int i12 = 3 | 1;
                    return;
                } else {
                    RetrofitClient.getRetrofit().create(ApiService.class).initBrowse(deviceInfoRequest).subscribe(new ColorObserver(colorIntroductionPresenter, 4));
                    return;
                }
            case 11:
                // Kind 11 builds the same device report for the check screen, using its code as
                // the extranet address and a CheckCallback built with 1 for the reply.
                CheckActivity checkActivity = (CheckActivity) this.first;
                DisplayMetrics displayMetrics2 = (DisplayMetrics) this.second;
                Object obj4 = this.third;
                int i13 = 5 ^ 1;
                String str7 = (String) obj4;
                int i14 = CheckActivity.FLAG;
                checkActivity.getClass();
                String str8 = Build.VERSION.RELEASE;
                checkActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics2);
                int i15 = displayMetrics2.widthPixels;
                int i16 = displayMetrics2.heightPixels;
                DeviceInfoRequest deviceInfoRequest2 = checkActivity.deviceRequest;
                deviceInfoRequest2.setScreenWidth(i15);
                deviceInfoRequest2.setScreenHeight(i16);
                deviceInfoRequest2.setIntranetIp(str7);
                deviceInfoRequest2.setExtranetIp(checkActivity.code);
                deviceInfoRequest2.resetDeviceId();
                deviceInfoRequest2.resetPosition();
                deviceInfoRequest2.setOsVer(str8);
                CheckPresenter checkPresenter = (CheckPresenter) checkActivity.presenter;
                checkPresenter.getClass();
                if (RetrofitClient.getRetrofit() == null) {
                    return;
                }
                RetrofitClient.getRetrofit().create(ApiService.class).initBrowse(deviceInfoRequest2).subscribe(new CheckCallback(checkPresenter, 1));
                return;
            default:
                // Default branch: stores the given list on the panel, sets the name and issue
                // text, chooses an adapter from the order id, then slides the panel in.
                LotteryOpenView lotteryOpenView = (LotteryOpenView) this.first;
                LotteryOrder lotteryOrder = (LotteryOrder) this.second;
                lotteryOpenView.lotteryList = (List) this.third;
                lotteryOpenView.lotteryNameView.setText(lotteryOrder.getName());
                lotteryOpenView.periodsView.setText(lotteryOrder.getLotteryIssue() + "期");
                // The id modulo 5 chooses the adapter: 2 gives a multi adapter with 8, 4 a
                // RankAdapter, 3 a multi adapter with 7; otherwise id 2001 gets its own adapter
                // and anything else a common multi adapter with 9. Example: 17 gives 2, while 2001
                // gives 1 and so reaches the 2001 check; negative ids give negative remainders and
                // reach the later checks.
                if (lotteryOrder.getId() % 5 == 2) {
                    LotteryMultiAdapter lotteryMultiAdapter = new LotteryMultiAdapter(R.layout.item_open_lottery_saizi, 8, lotteryOpenView.getActivity(), lotteryOpenView.lotteryList);
                    lotteryOpenView.lotteryRecyclerView.setAdapter(lotteryMultiAdapter);
                } else {
                    int i17 = lotteryOrder.getId() % 5;
                    int i18 = 1 & 4;
                    if (i17 == 4) {
                        RankAdapter rankAdapter = new RankAdapter(R.layout.item_open_lottery_common, 0, lotteryOpenView.getActivity(), lotteryOpenView.lotteryList);
                        lotteryOpenView.lotteryRecyclerView.setAdapter(rankAdapter);
                    } else {
                        int i19 = lotteryOrder.getId() % 5;
                        int i20 = 7 >> 0;
                        if (i19 == 3) {
                            LotteryMultiAdapter lotteryMultiAdapter2 = new LotteryMultiAdapter(R.layout.item_open_lottery_saiche, 7, lotteryOpenView.getActivity(), lotteryOpenView.lotteryList);
                            lotteryOpenView.lotteryRecyclerView.setAdapter(lotteryMultiAdapter2);
                        } else if (lotteryOrder.getId() == 2001) {
                            // This branch lists a single GameResult built from the order's code
                            // instead of the stored lotteryList.
                            ArrayList arrayList = new ArrayList();
                            GameResult gameResult = new GameResult();
                            gameResult.setCode(lotteryOrder.getCode());
                            arrayList.add(gameResult);
                            LotteryOpenAdapter lotteryOpenAdapter = new LotteryOpenAdapter(R.layout.item_telteria_lottery_open, 0, lotteryOpenView.getActivity(), arrayList);
                            lotteryOpenView.lotteryRecyclerView.setAdapter(lotteryOpenAdapter);
                        } else {
                            LotteryMultiAdapter lotteryMultiAdapter3 = new LotteryMultiAdapter(R.layout.item_open_lottery_common, 9, lotteryOpenView.getActivity(), lotteryOpenView.lotteryList);
                            lotteryOpenView.lotteryRecyclerView.setAdapter(lotteryMultiAdapter3);
                        }
                    }
                }
                // The animator is built once and reused: it moves translationX from minus the
                // measured width to 0 over 1200 ms with deceleration, and each run restarts it.
                if (lotteryOpenView.openAnimator == null) {
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(lotteryOpenView, "translationX", -DensityUtils.measureWidth(lotteryOpenView), 0.0f);
                    ofFloat.setInterpolator(new DecelerateInterpolator());
                    ofFloat.setDuration(1200L);
                    AnimatorSet animatorSet = new AnimatorSet();
                    lotteryOpenView.openAnimator = animatorSet;
                    animatorSet.playTogether(ofFloat);
                    lotteryOpenView.openAnimator.addListener(new LotteryAnimListener(lotteryOpenView, 0));
                }
                lotteryOpenView.openAnimator.start();
                return;
        }
    }
}
