/*
 * A Handler that routes each message by two codes: the what fixed at construction selects the
 * target's type and how it is handled, and message.what selects the action within that. Targets
 * include LoginActivity, RoomMainActivity, CodecWrapper, ProgressItem, TickCounter, MineFragment,
 * CheckActivity, LotteryRoomDialog, DelayHandler and PollingService. Each branch casts target to
 * its own type, so a dispatcher built with a mismatched code and target fails with
 * ClassCastException on its first message. Branch 2 keeps posting to itself, which forms a tick
 * loop on this handler's queue.
 */
package app.ui.common;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.MessengerUtils;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.service.PollingService;

import java.util.Random;

import api.ApiService;
import app.telteria.LotteryRoomDialog;
import app.callback3.HttpCallback;
import app.check.CheckPresenter;
import app.image.request.TaskRunner;
import app.login.LoginRunnable;
import app.lottery2.RequestPresenter;
import app.mine.request.ContentPresenter;
import app.network.RetrofitClient;
import app.request.LoginRequest;
import app.request.RequestParams;
import app.room.callback.RoomJoinCallback;
import app.ui.ProgressItem;
import app.ui.TickCounter;
import codec.CodecWrapper;
import codec.InputBuffer;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.presenter.ColorIntroductionPresenter;
import app.handler.DelayHandler;

public final class MessageDispatcher extends Handler {

    /**
     * Each branch casts this to the type it expects, and branches 2 and 7 also synchronize on it.
     */
    public final Object target;
    /**
     * Set at construction and compared in handleMessage, independently of each incoming message's
     * own what.
     */
    public final int what;

    /**
     * Initializes a new instance of the {@link MessageDispatcher}.
     *
     * @param target the target of the handler
     * @param looper the {@link Looper} that this Handler should associate with
     * @param what the kind of messages this handler processes
     */
    public MessageDispatcher(final Object target, final Looper looper, int what) {
        // Messages are handled on the thread of the given looper.
        super(looper);
        this.what = what;
        this.target = target;
    }

    /**
     * Initializes a new instance of the {@link MessageDispatcher}.
     *
     * @param what the kind of messages this handler processes
     * @param target the target of the handler
     */
    public MessageDispatcher(int what, final Object target) {
        // The no-argument Handler constructor binds to the calling thread's Looper and throws if
        // that thread has none.
        super();
        this.what = what;
        this.target = target;
    }

    @Override @SuppressWarnings({"SwitchStatementWithTooFewBranches", "unused"})
    final public void handleMessage(final Message message) {
        switch (what){
            case 7:
                // Every message runs one task step, whatever its what.
                runTask();
                break;
            case 5:
                switch (message.what) {
                    // Code 0 asks the LoginActivity to load its promote code.
                    case 0:
                        ((LoginActivity)(target)).loadPromoteCode();
                        return;
                    case 1:
                            final LoginActivity activity = (LoginActivity)(target);
                            Log.d("TaviAPI", "Init");
                            Log.d("CheckActivityCounter", activity.retryCount + " : " + activity.initUrls.size());
                            int randomIndex;
                            // An empty list ends here, because Random.nextInt throws for a bound
                            // of 0.
                            if (activity.initUrls.size() < 1) {
                                return;
                            } else {
                                Random r = new Random();
                                randomIndex = r.nextInt(activity.initUrls.size());
                            }
                            // The chosen URL (for example index 2 of four) is stored as
                            // BASE_URL_KEY before the request is built. The same index may be
                            // drawn again on a later retry.
                            UserCache.getInstance().put("BASE_URL_KEY", (String) activity.initUrls.get(randomIndex));
                            final RequestParams params = new RequestParams();
                            params.initDefaults();
                            params.attachDevice();
                            // The pending value is sent only on retries, that is, when retryCount
                            // is nonzero.
                            if (activity.retryCount != 0) {
                                params.setPendingValue(activity.pendingValue);
                            }
                            ((ColorIntroductionPresenter) activity.presenter).initPlatform(params);
                            return;
                    default:
                        // For each code 2 message, a fresh thread runs LoginRunnable with code 2;
                        // all other codes are ignored.
                        if (message.what ==2) {
                            final LoginActivity loginActivity = (LoginActivity)(target);
                            Log.d("Tavi_Logic_Test: ", "Retrieving 5 urls");
                            new Thread(new LoginRunnable(loginActivity,2)).start();
                        }
                        return;
                }
            case 6:
                // Code 0 joins the group whose id roomInfoHolder holds, and RoomJoinCallback
                // receives the outcome; other codes do nothing.
                if (message.what == 0) {
                    final RoomMainActivity roomActivity = (RoomMainActivity)(target);
                    final String groupId = roomActivity.roomInfoHolder.getGroupId();
                    roomActivity.getImManager().joinGroup(groupId, new RoomJoinCallback(roomActivity));
                }
                break;
            case 0:
                switch (message.what) {
                    // ServerService keeps its client map and its send-to-clients step private and
                    // runs them on its own handler, so messages 0 and 1 (client added/removed) are
                    // left to it, and message 2 goes on to the CACHE entry alone.
                    case 0:
                    case 1:
                        break;
                    case 2:
                        // A MESSENGER_UTILS key in its data selects a CACHE entry, which is null
                        // when the key has none.
                        final Bundle data = message.getData();
                        if (data == null) return;
                        final String key = data.getString("MESSENGER_UTILS");
                        // Without a MESSENGER_UTILS string, the message is dropped before any
                        // lookup.
                        if (key == null) return;
                        RxHelper.dispatch(CacheHolder.CACHE.get(key));
                        break;
                    default:
                        super.handleMessage(message);
                        break;
                }
                break;
            case 1: {
                // Only codes 0 and 1 fill inputBuffer, so only those codes recycle a record after
                // the switch.
                final CodecWrapper codecWrapper = (CodecWrapper)(target);
                InputBuffer inputBuffer = null;
                switch (message.what) {
                    case 0: {
                        inputBuffer = (InputBuffer) message.obj;
                        final int index = inputBuffer.index;
                        final int offset = inputBuffer.offset;
                        final int size = inputBuffer.size;
                        final long presentationTimeUs = inputBuffer.presentationTimeUs;
                        final int flags = inputBuffer.flags;
                        // A failure is stored in pendingException instead of being thrown, so this
                        // handler thread keeps running. The loop repeats only when compareAndSet
                        // failed yet the field now reads null, so an earlier failure is never
                        // replaced.
                        try {
                            codecWrapper.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                        } catch (final RuntimeException e) {
                            // Keep only the first pending failure.
                            while (!codecWrapper.pendingException.compareAndSet(null, e) && codecWrapper.pendingException.get() == null) {}
                        }
                        break;
                    }
                    case 1: {
                        inputBuffer = (InputBuffer) message.obj;
                        final int index = inputBuffer.index;
                        final int offset = inputBuffer.offset;
                        final MediaCodec.CryptoInfo cryptoInfo = inputBuffer.cryptoInfo;
                        final long presentationTimeUs = inputBuffer.presentationTimeUs;
                        final int flags = inputBuffer.flags;
                        try {
                            // Secure queueing is serialized through the static SECURE_QUEUE_LOCK,
                            // which every CodecWrapper shares.
                            synchronized (CodecWrapper.SECURE_QUEUE_LOCK) {
                                codecWrapper.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (final RuntimeException e) {
                            // Keep only the first pending failure.
                            while (!codecWrapper.pendingException.compareAndSet(null, e) && codecWrapper.pendingException.get() == null) {}
                        }
                        break;
                    }
                    case 2:
                        // Code 2 queues nothing; it only opens condition for whatever waits on it.
                        codecWrapper.condition.open();
                        break;
                    default: {
                        // Unknown codes become an IllegalStateException whose message is the code
                        // (for example "7"), stored the same way as a queueing failure.
                        final IllegalStateException e = new IllegalStateException(String.valueOf(message.what));
                        // Keep only the first pending failure.
                        while (!codecWrapper.pendingException.compareAndSet(null, e) && codecWrapper.pendingException.get() == null) {}
                        break;
                    }
                }
                if (inputBuffer != null) {
                    // Runs after both successful and failed queueing, handing the record back
                    // through CodecWrapper.recycle.
                    CodecWrapper.recycle(inputBuffer);
                }
                break;
            }
            case 3:
                super.handleMessage(message);
                int progress = ((ProgressItem)(target)).bar.getProgress();
                int max = ((ProgressItem)(target)).bar.getMax();
                // The percentage is truncated: progress 30 of max 120 gives 25, and 1 of 3 gives
                // 33. With max 0 the float division gives NaN when progress is 0, which casts to
                // 0, and infinity otherwise, which casts to Integer.MAX_VALUE.
                int number = (int) (progress/(float)max * 100.0F);
                String progressStr = number+"%";
                // A nonzero mode shows the label alone. Mode 0 adds the percentage: it replaces %s
                // when the label has one ("Loading %s" becomes "Loading 25%"), and otherwise
                // appends it ("Done " becomes "Done 25%").
                if (((ProgressItem)(target)).style.mode!=0) {
                    ((ProgressItem)(target)).labelView.setText(((ProgressItem)(target)).style.label);
                }else {
                    if (((ProgressItem)(target)).style.label.contains("%s")) {
                        ((ProgressItem)(target)).labelView.setText(String.format(((ProgressItem)(target)).style.label,progressStr));
                    }else{
                        ((ProgressItem)(target)).labelView.setText(((ProgressItem)(target)).style.label + progressStr);
                    }
                }

                break;
            case 2:
                // Every message, whatever its what, runs one tick.
                tickTimer();
                break;
            case 9:
                switch (message.what) {
                    case 0:
                        // Same steps as LoginActivity code 1, but using urlList, probeIndex,
                        // pendingDomain and ContentPresenter in place of initUrls, retryCount,
                        // pendingValue and ColorIntroductionPresenter.
                        final MineFragment mineFragment = (MineFragment)(target);
                        Log.d("TaviAPI", "Init");
                        Log.d("CheckActivityCounter", mineFragment.probeIndex + " : " + mineFragment.urlList.size());
                        int randomIndex1;
                        if (mineFragment.urlList.size() == 0) {
                            return;
                        } else {
                            Random r = new Random();
                            randomIndex1 = r.nextInt(mineFragment.urlList.size());
                        }
                        UserCache.getInstance().put("BASE_URL_KEY", (String) mineFragment.urlList.get(randomIndex1));
                        final RequestParams params1 = new RequestParams();
                        params1.initDefaults();
                        params1.attachDevice();
                        if (mineFragment.probeIndex != 0) {
                            params1.setPendingValue(mineFragment.pendingDomain);
                        }
                        ((ContentPresenter) mineFragment.presenter).initPlatform(params1);
                        return;
                    default:
                        // Code 1 starts a new thread running TaskRunner with code 17; all other
                        // codes are ignored.
                        if (message.what ==1) {
                            final MineFragment fragment = (MineFragment)(target);
                            Log.d("Tavi_Logic_Test: ", "Retrieving 5 urls");
                            new Thread(new TaskRunner(17, fragment)).start();
                        }
                        return;
                }
            case 8:
                // Code 0 makes one check attempt chosen by urlIndex, which this branch reads but
                // never changes. With three URLs, indexes 0 to 2 use the list, 3 uses the default
                // URL, and 4 or more means every candidate has been tried.
                if (message.what == 0) {
                    final CheckActivity checkActivity = (CheckActivity)(target);
                    Log.d("CheckActivityCounter", checkActivity.urlIndex + " : " + checkActivity.urlList.size());
                    if (checkActivity.urlIndex == checkActivity.urlList.size()) {
                        UserCache.getInstance().put("BASE_URL_KEY", CheckActivity.stringDefaultUrl());
                        final RequestParams params1 = new RequestParams();
                        params1.initDefaults();
                        params1.attachDevice();
                        // As with the list URLs, the pending value is added only when urlIndex is
                        // nonzero.
                        if (checkActivity.urlIndex != 0) {
                            params1.setPendingValue(checkActivity.pendingValue);
                        }
                        ((CheckPresenter) checkActivity.presenter).startCheck(params1);
                        // The timer is cancelled and then started again, so each attempt begins
                        // its own timer run.
                        checkActivity.timer.cancelTimer();
                        checkActivity.timer.startTimer();
                    }else {
                        if (checkActivity.urlIndex > checkActivity.urlList.size()) {
                            Log.d("CheckActivityCounter", "WOW FINAL");
                            checkActivity.timer.cancelTimer();
                            // Once every candidate has been tried, the retry count decides: at 5
                            // or more retries the check fails, and below that delayRetry(120) is
                            // requested. retryCount is not changed here.
                            if (checkActivity.retryCount>=5) {
                                checkActivity.onCheckFailed();
                            }else {
                                checkActivity.delayRetry(120);
                            }
                            return;
                        }
                        UserCache.getInstance().put("BASE_URL_KEY", (String) checkActivity.urlList.get(checkActivity.urlIndex));
                        Log.d("CheckActivityCounter", "url:" + UserCache.getInstance().get("BASE_URL_KEY"));
                        final RequestParams params = new RequestParams();
                        params.initDefaults();
                        params.attachDevice();
                        if (checkActivity.urlIndex != 0) {
                            params.setPendingValue(checkActivity.pendingValue);
                        }
                        ((CheckPresenter) checkActivity.presenter).startCheck(params);
                        checkActivity.timer.cancelTimer();
                        checkActivity.timer.startTimer();
                    }
                }
                break;
            case 4:
                // Code 0 copies lotteryId into the shared lotteryParams and loads the live issue
                // with them.
                if (message.what == 0) {
                    final LotteryRoomDialog lotteryRoomDialog = (LotteryRoomDialog)(target);
                    lotteryRoomDialog.lotteryParams.setLotteryId(lotteryRoomDialog.lotteryId);
                    lotteryRoomDialog.recordPresenter.loadLiveIssue(lotteryRoomDialog.lotteryParams);
                }
                break;
            default:
                if (message.what == 0) {
                    final PollingService pollingService = (PollingService)(target);
                    // The service is attached as the presenter's view before the token is read or
                    // any request goes out.
                    pollingService.state.attachView(pollingService);
                    final RequestPresenter requestPresenter = pollingService.state;
                    final LoginRequest loginRequest = pollingService.helper;
                    final String token = UserCache.getInstance().get("token");
                    // The idle request is sent only when a Retrofit instance exists and the stored
                    // token is non-empty. HttpCallback with code 11 then reports to
                    // requestPresenter.
                    if (RetrofitClient.getRetrofit() != null && token.length() != 0) {
                        RetrofitClient.getRetrofit().create(ApiService.class).enterIdle(loginRequest)
                                .compose(RxSchedulers.ioToMain)
                                .subscribe(new HttpCallback(requestPresenter,11));
                    }
                }
                break;
        }
    }

    /**
     * Runs one tick under target's lock. It adds the real time since startedAt to elapsed and
     * moves startedAt to now; for example, startedAt 1000, now 1300 and elapsed 400 give elapsed
     * 700. A paused counter returns without posting, so the loop stops until something sends a new
     * message.
     */
    private void tickTimer() {
        synchronized (target) {
            if (((TickCounter)target).paused) return;
            final long lastTick = ((TickCounter)target).startedAt;
            ((TickCounter)target).startedAt = SystemClock.elapsedRealtime();
            ((TickCounter)target).elapsed = ((TickCounter)target).elapsed + (((TickCounter)target).startedAt - lastTick);
            // The counter finishes once elapsed reaches total in whole milliseconds. Pending code
            // 1 messages are removed first, so no tick follows onFinish.
            if (((TickCounter)target).elapsed > ((TickCounter)target).total-1) {
                removeMessages(1);
                ((TickCounter)target).onFinish();
                return;
            }
            long remaining = ((TickCounter)target).total - ((TickCounter)target).elapsed;
            ((TickCounter)target).setRemaining(remaining);
            // With more than one interval left, the delay aims at the next interval boundary:
            // interval 250, elapsed 700 and no time since startedAt give 250 - 700 % 250 = 50.
            // Otherwise the delay is the whole remainder; for example, 100 left with interval 250
            // waits 100.
            if (remaining > ((TickCounter)target).interval) remaining = ((TickCounter)target).startedAt + ((TickCounter)target).interval - SystemClock.elapsedRealtime() - ((TickCounter)target).elapsed % ((TickCounter)target).interval;
            // Skip intervals that have already passed.
            while (remaining < 0) remaining = remaining + ((TickCounter)target).interval;
            // The posted code 1 message comes back to this method, because the branch depends only
            // on the dispatcher's own what.
            sendMessageDelayed(obtainMessage(1), remaining);
        }
    }

    /**
     * Runs one DelayHandler step under target's lock. A stopped handler does nothing, and a null
     * task calls stop. Otherwise task runs, and message 1990 is posted to target's handler after
     * delayMillis.
     */
    private void runTask() {
        synchronized (target) {
            if (((DelayHandler)target).stopped) return;
            if (((DelayHandler)target).task != null) {
                ((DelayHandler)target).task.run();
                // delayMillis is read after task.run, so a task that changes it sets the very next
                // delay.
                long delay = ((DelayHandler)target).delayMillis;
                ((DelayHandler)target).handler.sendMessageDelayed(((DelayHandler)target).handler.obtainMessage(1990), delay);
            } else {
                ((DelayHandler)target).stop();
            }
        }
    }
}
