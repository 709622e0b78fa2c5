/*
 * Runs one of many small UI, network and resource jobs chosen by an integer kind, with the object
 * the job acts on passed in as payload. run switches on taskKind and casts payload to the type
 * that branch expects, so a kind paired with the wrong payload type throws ClassCastException when
 * run. Kinds 0 through 27 each have their own branch, and any other value falls to the default
 * branch, which polls a MessageNoticeView queue. Several branches share global state: they enable
 * scrolling on RoomMainActivity.viewPagerLayoutManager and read or write the "domain" and
 * "BASE_URL_KEY" entries in UserCache.
 */
package app.image.request;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.LotteryCountdownTimer;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.PoolGrowthTask;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;
import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;
import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;
import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

import app.telteria.BetCloseCountdown;
import app.telteria.LotteryRoomDialog;
import app.callback.HttpCallback;
import app.connection.MessageNoticeView;
import app.dialog.DialogCodes;
import app.live.message.GiftMessage;
import app.gift.PendingGift;
import app.http.RealCall;
import app.lottery.adapter2.ItemClickTask;
import app.lottery.adapter2.ItemEntry;
import app.lottery.adapter2.ItemPresenter;
import app.lottery.ui2.BetCountdownTimer;
import app.lottery2.OriginalLotteryPresenter;
import app.lottery2.UserPresenter;
import app.net.Dispatcher;
import app.net.PendingRequest;
import app.net.ResponseCallback;
import app.refresh.RefreshStatus;
import app.render.Renderer;
import app.render.Worker;
import app.room.view.BulletinAnimatorListener;
import app.room.view.CaipiaoAnimListener;
import app.room.view.GiftBulletinAnimListener;
import app.room.view.GiftPlayLayout;
import app.room.view.LotteryAnimListener;
import app.room.view.LotteryOpenView;
import app.room.view.RoomSendMsgView;
import app.room.view.ShowTask;
import app.scheduler.Scheduler;
import app.selection.SelectionHolder;
import app.svga.SvgaCallback;
import app.svga.SvgaLoader;
import app.task.CountdownTask;
import app.texture.TextureHolder;
import app.ui.common.UserCache;
import app.util.DensityUtils;
import chat.MsgPlayer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunner implements Runnable
{
  /**
   * Chooses the branch in run; it must match the runtime type of payload.
   */
  public final int taskKind;
  public final Object payload;
  
  public TaskRunner(int kind, Object payload) {
    this.taskKind = kind;
    this.payload = payload;
  }
  
  // Polls the queue until it reports -1, sleeping for the returned nanoseconds between polls.
  private final void awaitDelayedQueue() {
    MessageNoticeView queue = (MessageNoticeView)this.payload;
    ThreadPoolExecutor executor = MessageNoticeView.executor;
    // Dereferences the queue, so a null payload fails here with NullPointerException before any
    // polling.
    queue.getClass();
    for (long delay;;) {
      delay = queue.pollDelay(System.nanoTime());
      if (delay == -1L) {
        return;
      }
      // A delay of 0 skips the wait and polls again straight away.
      if (delay > 0L) {
        // Splits nanoseconds into the millisecond and nanosecond arguments Object.wait takes; e.g.
        // 2,500,000 ns gives 2 ms and 500,000 ns, and the remainder is always below 1,000,000, as
        // wait requires.
        long millis = delay / 1000000L;
        long nanos = delay - 1000000L * millis;
        // wait must be called while holding the queue's monitor. A notify on the queue ends the
        // wait early, and an interrupt is swallowed so the loop simply polls again.
        synchronized (queue) {
          try {
            queue.wait(millis, (int)nanos);
          } catch (InterruptedException ignored) {
          }
        }
      }
    }
  }
  
  @Override
  public final void run() {
    int i = this.taskKind;
    switch (i) {
      default:
        awaitDelayedQueue();
        return;
      case 27:
        {
          ViewPagerBottomSheetBehavior behavior = (ViewPagerBottomSheetBehavior)this.payload;
          // If the weakly held view has been collected, get() yields null and that null is what
          // findScrollingChild receives. The child is stored weakly so the behavior does not keep
          // it alive.
          View view = behavior.findScrollingChild((View)behavior.viewRef.get());
          behavior.nestedScrollingChildRef = new WeakReference<>(view);
          return;
        }
      case 26:
        {
          BulletinAnimatorListener listener = (BulletinAnimatorListener)this.payload;
          RoomWheelBulletinViewC view = listener.bulletinView;
          // The hide animation is built only on the first run and reused afterwards, so its
          // parameters are fixed from the view's height at that moment.
          if (view.hideAnimator == null) {
            // Slides the view up by its own height while fading from 1 to 0; e.g. a 120 px view
            // moves from translationY 0 to -120 over 1000 ms.
            float[] moveValues = {0, -DensityUtils.getViewHeight(view)};
            Animator moveAnimator = ObjectAnimator.ofFloat(view, "translationY", moveValues);
            moveAnimator.setInterpolator(new DecelerateInterpolator());
            Animator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1, 0});
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            view.hideAnimator = new AnimatorSet();
            view.hideAnimator.playTogether(moveAnimator, alphaAnimator);
            view.hideAnimator.setDuration(1000);
            view.hideAnimator.addListener(new BulletinAnimatorListener(view, 1));
          }
          view.hideAnimator.start();
          return;
        }
      case 25:
        {
          RoomSendMsgView view = (RoomSendMsgView)this.payload;
          // Focus is requested first so that showSoftInput targets the input field that now holds
          // focus.
          view.inputEdit.requestFocus();
          InputMethodManager imm = (InputMethodManager) view.getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(view.inputEdit, InputMethodManager.SHOW_IMPLICIT);
          return;
        }
      case 24:
        {
          LotteryAnimListener listener = (LotteryAnimListener)this.payload;
          LotteryOpenView openView = listener.view;
          // Same lazy build-and-reuse pattern as kind 26, but it finishes in 200 ms.
          if (openView.closeAnimator == null) {
            float[] translationValues = {0, -DensityUtils.getViewHeight(openView)};
            Animator translationAnimator = ObjectAnimator.ofFloat(openView, "translationY", translationValues);
            translationAnimator.setInterpolator(new DecelerateInterpolator());
            Animator alphaAnimator = ObjectAnimator.ofFloat(openView, "alpha", new float[]{1,0});
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            openView.closeAnimator = new AnimatorSet();
            openView.closeAnimator.playTogether(translationAnimator, alphaAnimator);
            openView.closeAnimator.setDuration(200L);
            openView.closeAnimator.addListener(new LotteryAnimListener(openView, 1));
          }
          openView.closeAnimator.start();
          return;
        }
      case 23:
        {
          ShowTask task = (ShowTask)this.payload;
          // show must run before finish, because finish ends the task that was just displayed.
          task.show(task.target);
          task.finish();
          return;
        }
      case 22:
        {
          RoomGuardViewC guardView = (RoomGuardViewC)this.payload;
          boolean state = guardView.refreshLayout.getState() == RefreshStatus.expectedState;
          // Scrolling is enabled only when the refresh layout is in some state other than
          // RefreshStatus.expectedState. Otherwise the flag is left as it was and is never set to
          // false here.
          if (!state) {
            RoomMainActivity.viewPagerLayoutManager.scrollable = true;
          }
          return;
        }
      case 21:
        {
          GiftPlayLayout playLayout = (GiftPlayLayout)this.payload;
          boolean played = false;
          // For each player that can play, every pending gift not yet taken is offered. A gift
          // that some player already holds may be played only by that player, and an unheld gift
          // goes to the current player. played keeps only the result of the most recent playMsg
          // call.
          for (MsgPlayer player : playLayout.playViews) {
            boolean canPlay = player.canPlay();
            if (canPlay) {
              for (PendingGift gift : playLayout.pendingGifts) {
                boolean taked = ((GiftMessage) gift).isTaked();
                if (!taked) {
                  MsgPlayer target = null;
                  for (MsgPlayer v : playLayout.playViews) {
                    boolean r = v.containsMsg((GiftMessage) gift);
                    if (r) {
                      target = v;
                      break;
                    }
                  }
                  if (target != null) {
                    if (player == target) {
                      played = player.playMsg((GiftMessage) gift);
                    }
                  } else {
                    played = player.playMsg((GiftMessage) gift);
                  }
                }
              }
            }
          }
          // When the last attempt did not play and no player is still playing, the layout's shared
          // player is stopped.
          if (!played) {
            boolean allStopped = true;
            for (MsgPlayer player : playLayout.playViews) {
              boolean playing = player.isPlaying();
              if (playing) {
                allStopped = false;
                break;
              }
            }
            if (allStopped) {
              playLayout.player.stop();
            }
          }
          return;
        }
      case 20:
        {
          GiftBulletinAnimListener listener = (GiftBulletinAnimListener)this.payload;
          RoomGiftBulletinViewC view = listener.view;
          // Same lazy one-time build as kind 26, with a 1000 ms duration and a listener created
          // with code 1.
          if (view.animatorSet == null) {
            float[] moveValues = {0, -DensityUtils.getViewHeight(view)};
            Animator moveAnimator = ObjectAnimator.ofFloat(view, "translationY", moveValues);
            moveAnimator.setInterpolator(new DecelerateInterpolator());
            Animator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1,0});
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            view.animatorSet = new AnimatorSet();
            view.animatorSet.playTogether(moveAnimator, alphaAnimator);
            view.animatorSet.setDuration(1000L);
            view.animatorSet.addListener(new GiftBulletinAnimListener(view, 1));
          }
          view.animatorSet.start();
          return;
        }
      case 19:
        {
          CaipiaoAnimListener listener = (CaipiaoAnimListener)this.payload;
          RoomCaipiaoZJViewC view = listener.caipiaoView;
          // Same pattern again for this view: built on first use, then restarted on each run.
          if (view.animatorSet == null) {
            float[] moveValues = {0, -DensityUtils.getViewHeight(view)};
            Animator moveAnimator = ObjectAnimator.ofFloat(view, "translationY", moveValues);
            moveAnimator.setInterpolator(new DecelerateInterpolator());
            Animator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1,0});
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            view.animatorSet = new AnimatorSet();
            view.animatorSet.playTogether(moveAnimator, alphaAnimator);
            view.animatorSet.setDuration(1000L);
            view.animatorSet.addListener(new CaipiaoAnimListener(view, 1));
          }
          view.animatorSet.start();
          return;
        }
      case 18:
        {
          FragmentRoomRanking ranking = (FragmentRoomRanking)this.payload;
          SmartRefreshLayout lm = ranking.smartRefresh;
          // A ranking without a refresh layout is treated as not refreshing, so scrolling is
          // always enabled in that case.
          if (lm == null) {
            RoomMainActivity.viewPagerLayoutManager.scrollable = true;
          } else {
            boolean flag = lm.getState() == RefreshStatus.expectedState;
            if (!flag) {
              RoomMainActivity.viewPagerLayoutManager.scrollable = true;
            }
          }
          return;
        }
      case 17:
        {
          MineFragment fragment = (MineFragment) this.payload;
          int state = MineFragment.ANTI_MONITOR_VALUE;
          fragment.getClass();
          String domain = UserCache.getInstance().getString("domain");
          // useDefault is false only when the cached domain is non-empty and differs from the
          // default URL. E.g. "" or the default URL itself keeps it true.
          boolean useDefault = true;
          if (!domain.equals(CheckActivity.stringDefaultUrl()) && !domain.isEmpty()) {
            useDefault = false;
          }
          boolean empty = domain.isEmpty();
          StringBuilder builder = fragment.textBuilder;
          // An empty cached domain is replaced by the fragment's text builder contents before
          // anything is stored.
          if (empty) {
            domain = builder.toString();
          }
          ArrayList domainList = fragment.urlList;
          if (!useDefault) {
            fragment.logInitUrls(domain);
            UserCache.getInstance().putString("domain", domain);
            // probeIndex must be a valid index into urlList, or get throws
            // IndexOutOfBoundsException.
            UserCache.getInstance().putString("BASE_URL_KEY", (String) domainList.get(fragment.probeIndex));
          } else if (!TextUtils.isEmpty(builder)) {
            fragment.logInitUrls(domain);
            UserCache.getInstance().putString("domain", domain);
            UserCache.getInstance().putString("BASE_URL_KEY", (String) domainList.get(fragment.probeIndex));
          } else {
            UserCache.getInstance().putString("BASE_URL_KEY", CheckActivity.stringDefaultUrl());
          }
          // Message 0 is sent on every path, after the cache writes have been made.
          fragment.handler.sendEmptyMessage(0);
          return;
        }
      case 16:
        {
          BetCountdownTimer timer = (BetCountdownTimer)this.payload;
          int taskId = BetCountdownTimer.DEFAULT_ID;
          timer.getClass();
          int reqId = LottertFragment.defaultValue;
          LottertFragment fragment = timer.fragment;
          UserPresenter presenter = (UserPresenter) fragment.presenter;
          // Reloads the bet data through the fragment's presenter, which must be a UserPresenter.
          presenter.loadItem(fragment.betRequest);
          return;
        }
      case 15:
        {
          GameFollowFragment fragment = (GameFollowFragment)this.payload;
          int init = GameFollowFragment.initialValue;
          fragment.getClass();
          try {
            String json = new Gson().toJson(fragment.hotRequest);
            // The base URL is the BASE_URL_KEY value that kind 17 stores, so the join request goes
            // to whichever domain was saved last.
            String baseUrl = UserCache.getInstance().getString("BASE_URL_KEY");
            RealCall call = DensityUtils.post(json, baseUrl + "/platform-ns/v1.0/join_game", fragment.apiService);
            // A null call, a NullPointerException and an IOException all end in onJoinFailed. Only
            // an enqueued call reports through HttpCallback with code 2.
            if (call != null) {
              call.enqueue(new HttpCallback(2, fragment));
            } else {
              fragment.onJoinFailed();
            }
          } catch (NullPointerException e) {
            fragment.onJoinFailed();
            e.printStackTrace();
          } catch (IOException e) {
            fragment.onJoinFailed();
            e.printStackTrace();
          }
          return;
        }
      case 14:
        {
          LotteryCountdownTimer timer = (LotteryCountdownTimer)this.payload;
          int taskId = LotteryCountdownTimer.DEFAULT_CODE;
          timer.getClass();
          int reqId = OriginalLotteryActivity.requestCode;
          OriginalLotteryActivity activity = timer.activity;
          OriginalLotteryPresenter presenter = (OriginalLotteryPresenter) activity.presenter;
          // Reloads the issue list for the activity's current lottery through its presenter, which
          // must be an OriginalLotteryPresenter.
          presenter.loadIssues(activity.currentLottery);
          return;
        }
      case 13:
        {
          PoolGrowthTask task = (PoolGrowthTask)this.payload;
          PoolGrowthTask.refreshScoreBoard(task);
          return;
        }
      case 12:
        {
          DreamLotteryActivity activity = (DreamLotteryActivity)this.payload;
          DreamLotteryActivity.scrollToCurrentPosition(activity);
          return;
        }
      case 11:
        {
          BetCloseCountdown countdown = (BetCloseCountdown)this.payload;
          LotteryRoomDialog panel = countdown.panel;
          int tab = panel.lotteryTabIndex;
          boolean isBetTab = tab == 1;
          // Only when tab index 1 is showing are the open records reloaded, starting again from
          // page 1.
          if (isBetTab) {
            int page = 1;
            panel.pageIndex = page;
            panel.loadOpenRecords();
          }
          return;
        }
      case 10:
        {
          SvgaCallback callback = (SvgaCallback)this.payload;
          AtomicInteger sequence = SvgaLoader.sequence;
          // A null callback is allowed and simply does nothing.
          if (callback != null) {
            callback.onComplete();
          }
          return;
        }
      case 9:
        {
          TextureHolder holder = (TextureHolder)this.payload;
          Surface surface = holder.surface;
          // Every renderer is detached from the surface before it is released, so none is left
          // drawing to a released surface.
          if (surface != null) {
            Iterator iterator = holder.renderers.iterator();
            while (iterator.hasNext()) {
              RendererContext rendererContext = (RendererContext) iterator.next();
              rendererContext.renderer.setSurface(null);
            }
          }
          SurfaceTexture texture = holder.texture;
          if (texture != null) {
            texture.release();
          }
          if (surface != null) {
            surface.release();
          }
          // Clearing both fields makes a repeat run do nothing beyond the null checks.
          holder.texture = null;
          holder.surface = null;
          return;
        }
      case 8:
        {
          Renderer renderer = (Renderer)this.payload;
          float[] values = Renderer.matrixValues;
          renderer.release();
          return;
        }
      case 7:
        {
          Worker worker = (Worker)this.payload;
          int seq = Worker.DEFAULT_SEQ;
          worker.setRunning(false);
          return;
        }
      case 5:
        {
          HandlerThread thread = (HandlerThread)this.payload;
          thread.quit();
          return;
        }
      case 6:
        {
          Scheduler scheduler = (Scheduler)this.payload;
          int priority = Scheduler.DEFAULT_PRIORITY;
          scheduler.flushQueue();
          return;
        }
      case 4:
        {
          CountdownTask task = (CountdownTask)this.payload;
          Object lock = task.lock;
          // The countdown is updated under the task's lock, and a cancelled task is left
          // untouched. E.g. remaining 3 becomes 2 with no result; 1 becomes 0 and completes; 0
          // becomes -1 and fails with IllegalStateException.
          synchronized (lock) {
            boolean cancelled = task.cancelled;
            if (!cancelled) {
              long remaining = task.remaining - 1L;
              task.remaining = remaining;
              long zero = 0L;
              boolean ready = remaining > zero;
              if (!ready) {
                boolean missed = remaining < zero;
                if (missed) {
                  task.fail(new IllegalStateException());
                } else {
                  task.complete();
                }
              }
            }
            return;
          }
        }
      case 3:
        {
          // No job posts this kind, and Dispatcher keeps no queued work to flush, so only the
          // payload's type is checked.
          Dispatcher dispatcher = (Dispatcher)this.payload;
          return;
        }
      case 2:
        {
          PendingRequest request = (PendingRequest)this.payload;
          boolean cancelled = request.cancelled;
          // An already-cancelled request returns at once, so this branch notifies the listener at
          // most once per request.
          if (cancelled) {
            return;
          }
          ResponseCallback callback = request.listener;
          if (callback != null) {
            // The listener hears the request id before the request leaves its owner's pending
            // collection and before it is marked cancelled.
            callback.onCancel(request.id);
          }
          request.owner.pending.remove(request);
          request.cancelled = true;
          return;
        }
      case 1:
        {
          ItemPresenter presenter = (ItemPresenter)this.payload;
          ItemEntry item = presenter.getItem();
          ItemClickTask task = new ItemClickTask(item, 4);
          // The item is bound with code 1028 and a kind-4 ItemClickTask, and only then is the
          // presenter's pool released.
          presenter.bindItem(item, 1028, task);
          presenter.pool.release();
          return;
        }
      case 0:
        {
          SelectionHolder holder = (SelectionHolder)this.payload;
          int code = DialogCodes.defaultCode;
          // Clears the holder's selection state.
          holder.reset();
          return;
        }
    }
  }
}
