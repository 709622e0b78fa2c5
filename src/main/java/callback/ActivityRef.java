/*
 * Connects the bet slip screen to its header's back action and to the recharge screen's result.
 */
package callback;

import app.activityresult.ResultCallback;
import app.presenter4.OrderPresenter;
import callbacks.FrameListener;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.SavedBetsActivity;

/**
 * Link back to the bet slip screen: its header's back returns the remaining bets and closes it,
 * and the return from the recharge screen asks for the new balance.
 */
public final class ActivityRef implements FrameListener, ResultCallback {
    public final SavedBetsActivity activity;

    public ActivityRef(SavedBetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finishActivity() {
        // Closing goes through returnResultAndFinish, so the calling screen gets the remaining
        // bets back.
        activity.returnResultAndFinish();
    }

    @Override
    public void onResult(Object result) {
        // The result itself is ignored; the balance is reloaded only while a presenter exists, and
        // that presenter must be an OrderPresenter.
        if (activity.basePresenter != null) {
            ((OrderPresenter) activity.basePresenter).loadAccountInfo();
        }
    }
}
