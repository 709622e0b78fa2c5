/*
 * Builds the room's message input bar, with a checkbox, an edit field and a send button wired up
 * in the constructor with listeners for checkbox changes, keys, send clicks and window layout
 * changes. checkSendable validates and cleans the typed text into inputText, while
 * onVisibilityChanged and setContent bring the soft keyboard up or down around the edit field.
 */
package app.room.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import base.ActivityHolder;
import app.listener.IndexedClickListener;
import app.common.KeyboardVisibilityListener;
import app.contract.LayoutProvider;
import app.image.request.TaskRunner;
import app.image2.IntHolder;
import app.keyboard.ShowKeyboardRunnable;
import app.lottery2.RequestPresenter;
import app.net.Dispatcher;
import app.network.NetworkUtils;
import app.popup.PopupKeyListener;
import app.request.RoomGuardRequest;
import app.room.callback.RoomActionListener;
import helper.RxHelper;
import app.ui.common.ToastUtil;
import app.util2.ErrorUtils;

import xazqcu.vlehgz.ioxfay.R;

public final class RoomSendMsgView extends ActivityHolder implements LayoutProvider {

    public CheckBox inputCheckbox;
    public EditText inputEdit;

    public static final int DEFAULT_FLAG;
    /**发送**/
    public TextView sendButton;
    public final RequestPresenter presenter;
    public String inputText;
    /**大喇叭**/
    public boolean danmuEnabled = false;
    /**
     * Stays 0, and diamondName stays empty, when the app config has no data.
     */
    public double danmuFee = 0;
    public String diamondName = "";
    /**
     * Read by onVisibilityChanged to decide whether to show the keyboard on appear or hide it on
     * disappear.
     */
    public boolean softInputVisible = false;

    public final RoomGuardRequest messageHelper;
    public RoomActionListener roomState;

    public final void updateHint() {
        inputEdit.setEnabled(true);
        if (danmuEnabled) {
            // Double concatenation keeps the decimal: a fee of 10 and name "钻石" give
            // "开启大喇叭，10.0钻石/条".
            inputEdit.setHint("开启大喇叭，" + danmuFee + "" + diamondName + "/条");
        } else {
            inputEdit.setHint(R.string.room_send_msg_hint_normal);
        }
    }

    public RoomSendMsgView(final RoomMainActivity liveActivity) {
        super(liveActivity);
        new ArrayList<>();
        ErrorUtils.updateConfiguration(getContext(), getContext().getResources()
                .getConfiguration());
        inputCheckbox = (CheckBox) findViewById(R.id.input_checkbox);
        inputEdit = (EditText) findViewById(R.id.et_content);
        sendButton = (TextView) findViewById(R.id.tv_send);
        getActivity();
        new XLinearLayoutManager().setOrientation(0);
        // Posts a task built with this view to run 100 ms later on a Handler of the constructing
        // thread.
        new Handler().postDelayed(new TaskRunner(25, this), 100L);
        presenter = new RequestPresenter();
        messageHelper = new RoomGuardRequest();
        if (MyApplication.data != null &&
                MyApplication.data.getData() != null) {
            danmuFee = MyApplication.data.getData()
                    .getLive_config().getDanmu_fee();
            diamondName = MyApplication.data.getData()
                    .getLive_config().getDiamond_name();
        }
        // Runs after the config read so the danmu hint already carries the fee and name.
        updateHint();
        inputCheckbox.setOnCheckedChangeListener(new ToggleCheckListener(this));
        // watch the soft keyboard through layout changes of the window
        Activity activity = getActivity();
        Dispatcher keyboardCallback = new Dispatcher(18, this);
        View decorView = activity.getWindow().getDecorView();
        IntHolder keyboardState = new IntHolder();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardVisibilityListener(decorView, keyboardState, keyboardCallback));
        // 编辑框键盘监听
        inputEdit.setOnKeyListener(new PopupKeyListener(1, this));
        sendButton.setOnClickListener(new IndexedClickListener(18, this));
        presenter.attachView(this);
    }

    public final boolean checkSendable() {
        // Network is checked before the text is read, so with no network inputText keeps its
        // previous value.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtil.showToast("无网络");
            return false;
        }
        inputText = RxHelper.getText(inputEdit);
        if (TextUtils.isEmpty(inputText)) {
            ToastUtil.showToast("请输入内容");
            return false;
        }
        // Line breaks are removed, so "hi", a line break and "there" become "hithere"; text made
        // only of line breaks passes the empty check and leaves inputText empty.
        if (inputText.contains("\n")) {
            inputText = inputText.replace("\n", "");
        }
        return true;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.view_room_send_msg;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on this bar turns off scrolling on the activity's shared pager layout
        // manager before normal dispatch.
        RoomMainActivity.viewPagerLayoutManager.scrollable = false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Changes reported for ancestor views are ignored; only this view's own visibility drives
        // the keyboard.
        if(changedView != this){
            return;
        }

        if (visibility == View.VISIBLE) {
            // The keyboard is forced up with focus on the edit field only when it is not already
            // flagged visible.
            if (!softInputVisible) {
                if (inputEdit != null) {
                    InputMethodManager inputManager = (InputMethodManager) inputEdit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputEdit.setFocusable(true);
                    inputEdit.requestFocus();
                    inputManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                }
                inputEdit.requestFocus();
            }
        } else {
            // Hiding runs only while softInputVisible is set; the keyboard is hidden from the edit
            // field's window when the manager reports active.
            if(softInputVisible && inputEdit != null) {
                InputMethodManager inputManager = (InputMethodManager) inputEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                boolean isOpen = inputManager.isActive();
                if (isOpen) {
                    inputManager.hideSoftInputFromWindow(inputEdit.getWindowToken(),
                            0);
                }
            }
        }
    }

    public void setContent(String content){
        // Null is shown as an empty field; the cursor then goes to the end of the text.
        if(content == null){
            content = "";
        }
        inputEdit.setText(content);
        inputEdit.setSelection(inputEdit.getText().length());
        final View view = this.inputEdit;
        if (view != null) {
            // The keyboard task is posted 100 ms later on the edit field itself.
            view.postDelayed(new ShowKeyboardRunnable(20, view), 100);
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
