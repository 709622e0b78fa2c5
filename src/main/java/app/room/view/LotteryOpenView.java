/*
 * Shows a lottery draw result as a horizontal list inside an ActivityHolder. showLotteryOpen is
 * gated by pendingOpen: the first call sets it and posts the drawing work (a TaskRunnable with
 * code 12) to the main handler, and further calls are dropped until LotteryAnimListener, on the
 * end of a non-zero-type animation, clears the flag. initViews builds the list and views that this
 * work fills, and detaching stops the open animation.
 */
package app.room.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.message.LotteryOrder;
import app.util2.ErrorUtils;
import app.image.request.TaskRunnable;
import app.util.DensityUtils;
import mainthread.HandlerHolder;
import base.ActivityHolder;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

public final class LotteryOpenView extends ActivityHolder {
    public RecyclerView lotteryRecyclerView;
    public List lotteryList;

    public TextView lotteryNameView;
    public TextView periodsView;

    public AnimatorSet openAnimator;
    public AnimatorSet closeAnimator;
    // 开奖展示排队中时为 true，动画结束后复位
    public boolean pendingOpen;

    public LotteryOpenView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_open_lottery;
    }

    public void showLotteryOpen(LotteryOrder lotteryOrder, List l) {
        Log.e("推荐开奖1",l.toString());
        // Draws that arrive while one is pending are discarded, not queued.
        if (pendingOpen) {
            return;
        }

        pendingOpen = true;


        // The work is posted rather than run inline, so it executes later on the handler's thread
        // after this call returns.
        HandlerHolder.handler.post(new TaskRunnable(this, lotteryOrder, l, 12));

    }

    @Override
    public void initViews() {
        ErrorUtils.applyConfiguration(getContext(),getContext().getResources().getConfiguration());
        lotteryList = new ArrayList<>();
        lotteryRecyclerView = findViewById(R.id.lotteryOpenRecyclerView);
        lotteryNameView = findViewById(R.id.tv_live_lotteryName);
        periodsView = findViewById(R.id.tv_live_periods);
        getActivity();
        // Horizontal layout with 5 between items, used for the draw's list.
        LinearLayoutManager layoutManager = new XLinearLayoutManager();
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        lotteryRecyclerView.addItemDecoration(new ItemSpaceDecoration(5));

        lotteryRecyclerView.setLayoutManager(layoutManager);
        DensityUtils.attach(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling first still delivers the cancel and end callbacks; removing listeners
        // afterwards leaves the set without references to them.
        if (openAnimator != null) {
            openAnimator.cancel();
            openAnimator.removeAllListeners();
        }

        super.onDetachedFromWindow();
    }

}
