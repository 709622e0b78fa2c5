/*
 * On a change of the checked radio button, finds that button's position in the group, takes the
 * fragment at that position from the activity, and asks the activity to switch to it.
 */
package app.lottery.listener;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final OriginalLotteryActivity activity;

    public RadioCheckListener(OriginalLotteryActivity activity) {
        this.activity = activity;
    }

    /**
     * 当RadioGroup布局里面选中状态改变时会得到回调
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        //获取选中的RadioButton
        View radio = group.findViewById(checkedId);

        // 获取RadioButton在所对应的索引
        int currentIndex = group.indexOfChild(radio);

        // The fragment stays null when the list is null or empty. Otherwise the list needs an
        // entry for every button position, or get throws.
        Fragment currentFragment = null;
        if (activity.fragments != null && activity.fragments.size() > 0) {
            currentFragment = activity.fragments.get(currentIndex);
        }
        // The activity's currentIndex field is passed here, not the local index computed above,
        // together with the chosen fragment.
        activity.switchFragment(activity.currentIndex, currentFragment);
    }
}
