/*
 * Shows a sorted list of tasks for one activity id and acts on taps inside its rows. initData
 * sends the task detail request through the presenter, and showTaskList sorts the returned list
 * and builds the adapter. The static onItemChildClick, given the fragment and the task list,
 * either opens a popup with a task's description or, by task status and platform, starts a game
 * screen, joins a game, or claims a reward. initView must run before initData, because it restores
 * actionId and parent and creates the presenter.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.os.Bundle;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.view.FixedRecyclerView;

import java.util.Collections;
import java.util.List;

import app.common.CacheManager;

import app.mvp.BaseMvpFragment;

import app.presenter.TaskDiscountPresenter;

import app.request.IdRequest;

import app.ui.handlers.TabSwitchListener;

import app.follow.list.ItemAdapter;

import app.adapter.LotteryOpenView;

import app.audio.ui.AudioSinkDelegate;

import bean.ConfirmDialog;

import bean.TaskListResponse;

import listener.ClickListener;

import callback.BallAnimListener;

import popup.PopupWindow2;

import app.lottery.adapter2.ItemClickHandler;

import comparator.TaskComparator;

import xazqcu.vlehgz.ioxfay.R;

public class TaskDiscountFragment extends BaseMvpFragment<TaskDiscountPresenter> implements BallAnimListener {
    public static final int initialValue = 0;
    @BindView(R.id.recycler_task_discount)
    FixedRecyclerView recyclerTaskDiscount;
    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    LinearLayout layout;
    /**
     * Activity id sent with the task detail request; it is also kept in the arguments so it
     * survives re-creation.
     */
    public String actionId;
    public CacheManager parent;
    /**
     * taskRequest carries actionId; gameRequest is made once in initData and reused, with its id
     * overwritten, by every joinGame call.
     */
    public IdRequest taskRequest, gameRequest;
    public XLinearLayoutManager layoutManager;

    /**
     * initData calls parent.hideLoading(). Rebuilt by the framework through the no-argument
     * constructor, the list takes actionId back from its arguments and parent from the task
     * fragment it is added to (initView).
     */
    public TaskDiscountFragment(String actionId,TaskActionFragment pa) {
        super();
        this.actionId=actionId;
        this.parent=pa;
        Bundle args = new Bundle();
        args.putString("actionId", actionId);
        setArguments(args);
    }
    public TaskDiscountFragment() {
        super();

    }
    @Override
    public final void initView() {
        actionId = requireArguments().getString("actionId");
        // The parent must be a CacheManager, as TaskActionFragment is when the other constructor
        // is used; any other parent fails this cast.
        parent = (CacheManager) getParentFragment();
        BaseMvpFragment.injectDependencies();
        presenter = new TaskDiscountPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_task_discount;
    }

    @Override
    public final void initData() {
        // Vertical and not reversed; it reads rootView, so the layout must already be inflated.
        layoutManager = new XLinearLayoutManager(rootView.getContext(),RecyclerView.VERTICAL,false);
        recyclerTaskDiscount
                .setLayoutManager(layoutManager);
        taskRequest=new IdRequest();
        gameRequest=new IdRequest();
        taskRequest.setId(actionId);
        presenter.loadTaskDetail(taskRequest);
        parent.hideLoading();
        // ClickListener is given this fragment, which implements BallAnimListener, as its
        // callback.
        recyclerTaskDiscount.addOnScrollListener(new ClickListener(4, this));
    }
    public final void showTaskList(TaskListResponse it) {
        dismissLoading();
        // Only a code of 0 builds the list; for any other code the loading dialog is dismissed and
        // nothing else changes.
        if (it.getCode() == 0) {
            List<ConfirmDialog> tasks = it.getData();
            // Sorts the response list in place, and the same sorted instance goes to the adapter
            // and to the click handler, so a click position indexes the row that was shown.
            Collections.sort(tasks,new TaskComparator(6));

            LotteryOpenView d = new LotteryOpenView(
                    R.layout.item_activity_task,
                    1,
                    this.getActivity(),
                    tasks
            );
            recyclerTaskDiscount.setAdapter((ItemAdapter) d);
            d.onItemChildClickListener = new ItemClickHandler( 19, this, tasks);
        }
    }
    /**
     * Static, so it reaches state only through fragment; position must index tasks, and view ids
     * other than ask and btn_lingqu do nothing.
     */
    public static void onItemChildClick(TaskDiscountFragment fragment, List tasks, View view, int position) {
        PopupWindow2 mPopupWindow;
        switch (view.getId()) {
            case R.id.ask:
                Intent intent;
                ConfirmDialog task = (ConfirmDialog) tasks.get(position);

                // Inflated with no parent; the popup content and all its text views come from this
                // one view, so texts set after show still appear.
                View contentView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.pop_activity_task, (ViewGroup)null);
                AudioSinkDelegate builder = new AudioSinkDelegate(fragment.getActivity());
                builder.setAnchorView(contentView);
                builder.enableDimming();
                builder.setDimAmount(0.7F);
                mPopupWindow = builder.buildPopup();
                mPopupWindow.show((View)fragment.layout, 17);
                TextView know = (TextView)contentView.findViewById(R.id.know);
                TextView title = (TextView)contentView.findViewById(com.youth.banner.R.id.title);
                TextView time = (TextView)contentView.findViewById(com.youth.banner.R.id.time);
                TextView content = (TextView)contentView.findViewById(xazqcu.vlehgz.ioxfay.R.id.content);
                title.setText(task.getTitle());
                time.setText(task.getDetail());
                content.setText(task.getContent());
                know.setOnClickListener(new TabSwitchListener(mPopupWindow, 1));

                break;
            case R.id.btn_lingqu:
                ConfirmDialog selectedTask = (ConfirmDialog) tasks.get(position);

                // Status 0 opens a game (here or through joinGame); any other status calls
                // claimQuestReward with the task's own id.
                if (selectedTask.getStatus() == 0) {
                    if ( selectedTask.getPlatform_id() == 4) {
                        // Kind id 2001 opens the baccarat screen with no extras; any other kind id
                        // must parse as an integer (for example "1001" is sent as the int 1001),
                        // or parseInt throws NumberFormatException.
                        if(selectedTask.getKind_id().equals("2001")) {
                            intent = new Intent(fragment.getActivity(), GameBaccaratActivity.class);
                        }else{
                            intent = new Intent(fragment.getActivity(), OriginalLotteryActivity.class);
                            intent.putExtra("kind_id", Integer.parseInt((selectedTask.getKind_id())));
                            intent.putExtra("name", "");                        }

                        fragment.startActivity(intent);
                    } else {
                        // Platforms other than 4 join the game by game id through the shared
                        // gameRequest.
                        fragment.gameRequest.setId(selectedTask.getGame_id());
                        fragment.presenter.joinGame(fragment.gameRequest);
                        fragment.showLoading();
                    }
                } else {
                    // A fresh request for each claim, unlike the shared gameRequest, and it
                    // carries the task id rather than the game id.
                    IdRequest request = new IdRequest();
                    request.setId(selectedTask.getId());
                    fragment.presenter.claimQuestReward(request);
                    fragment.showLoading();
                }
                break;

        }

    }
}
