/*
 * Lays out a vertical list of live rooms one page at a time and, when scrolling stops on a new
 * page, moves the hosting activity from its current room into the room at that position. A
 * PagerSnapHelper snaps each fling to a single child and reports which child is the current page.
 * onScrollStateChanged reads that position once the list is idle and drives the activity's
 * leaveRoom and enterRoom steps through roomListener. On the last loaded item it first asks for
 * the next page of the same category when one is reported. The scrollable flag lets callers freeze
 * vertical scrolling.
 */
package com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import app.presenter5.MainPresenter;
import model.VideoList;

import app.request.FilmSearchRequest;


import app.room.callback.RoomJoinCallback;

import app.util.DialogUtil;

import app.room.listener.ActivityDialog;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Supplies the RoomMainActivity whose room is switched; while it is null, settling on a page
     * changes nothing.
     */
    public RoomJoinCallback roomListener;
    /**
     * Delta from the most recent scroll call, horizontal or vertical, whichever ran last.
     */
    public int scrollDistance;
    /**
     * Attached in onAttachedToWindow; it both snaps to a page and tells which child is the current
     * page.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public boolean scrollable = true;

    public final ActivityDialog childAttachListener = new ActivityDialog(this);

    public ViewPagerLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        // When false, vertical drags and flings are refused whatever the content.
        if (!scrollable) return false;
        return super.canScrollVertically();
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Layout failures are logged and swallowed so they do not crash the screen.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // 找到当前显示的View
                View snapView = snapHelper.findSnapView(this);
                // No child is in view, for example with an empty adapter, so there is no room to
                // switch to.
                if (snapView == null) {
                    return;
                }
                // 找到要居中的View position
                int position = getPosition(snapView);
                // Acts only when the layout holds exactly one child.
                if (roomListener != null && getChildCount() == 1) {
                    RoomMainActivity activity = roomListener.activity;
                    // A position of getItemCount() - 1 is the last loaded room; with 10 items that
                    // is position 9.
                    if (position == getItemCount() - 1) {
                        // 滑到最后一个时，有下一页则先加载下一页
                        if (activity.cate != -2) {
                            VideoList response = activity.videoListBean;
                            if (response != null && response.getData() != null && activity.videoListBean.getData().isHas_next()) {
                                if (activity.videoListBean.getData().isHas_next()) {
                                    FilmSearchRequest request = new FilmSearchRequest();
                                    request.setCate(activity.cate);
                                    // The page is pre-incremented, so the request asks for the
                                    // page after the last one loaded (page 1 becomes 2) and the
                                    // activity keeps the new value.
                                    request.setPageNum(++activity.page);
                                    request.setPageSize(10);
                                    ((MainPresenter) activity.presenter).getLiveList(request);
                                    // The current room is left before position and roomInfoHolder
                                    // change, so enterRoom picks up the record at the new
                                    // position.
                                    activity.leaveRoom();
                                    activity.position = position;
                                    activity.roomInfoHolder = activity.records.get(position);
                                    activity.enterRoom();
                                }
                                // Returning here skips the toast below, which is shown only when
                                // no further page is reported or the category is -2.
                                return;
                            }
                        }
                        // The room still switches to this last item after the toast.
                        DialogUtil.showToast("\u6700\u540e\u4e00\u4e2a\u76f4\u64ad\u4e86");
                        activity.leaveRoom();
                        activity.position = position;
                        activity.roomInfoHolder = activity.records.get(position);
                        activity.enterRoom();
                    } else {
                        ClearScreenLayout layout = RoomMainActivity.clearScreenLayout;
                        // Any earlier position switches rooms directly.
                        activity.leaveRoom();
                        activity.position = position;
                        activity.roomInfoHolder = activity.records.get(position);
                        activity.enterRoom();
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // 找到当前显示的View
                View snapDragView = snapHelper.findSnapView(this);
                if (snapDragView != null) {
                    getPosition(snapDragView);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                // 找到当前显示的View
                View snapSettleView = snapHelper.findSnapView(this);
                if (snapSettleView != null) {
                    getPosition(snapSettleView);
                }
                break;
        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records dx as the last scroll distance, then scrolls as usual.
        this.scrollDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }


    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A failure while scrolling is logged and reported as zero pixels scrolled, so the
            // RecyclerView treats the scroll as having consumed nothing.
            this.scrollDistance = dy;
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


}
