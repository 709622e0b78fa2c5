/*
 * Click listener for a PopupWindow2 that always dismisses the popup after a switch on tabIndex.
 * Each branch reads a static field of one fragment class into a discarded local, and values
 * outside 1 to 7 fall to the UnlineFragment branch. The value read has no effect on the popup or
 * on anything this method passes on.
 */
package app.ui.handlers;

import android.view.View;

import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;

import popup.PopupWindow2;

//各 Fragment 弹窗按钮的点击监听：按来源读取对应 Fragment 的静态字段（触发该类初始化），再关闭弹窗
public final class TabSwitchListener implements View.OnClickListener {

    public final PopupWindow2 host;
    public final int tabIndex;

    public TabSwitchListener(PopupWindow2 host, int tabIndex) {
        this.tabIndex = tabIndex;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Only receives the value read in the switch; it is never used afterwards.
        int ignored;
        switch (tabIndex) {
            case 1:
                ignored = TaskDiscountFragment.initialValue;
                break;
            case 2:
                ignored = MyBetFragment.DEFAULT_VALUE;
                break;
            case 3:
                ignored = HotFragment.DEFAULT_VALUE;
                break;
            case 4:
                ignored = ExtensionForMeFragment.DEFAULT_TYPE;
                break;
            case 5:
                ignored = OrderFragment.defaultType;
                break;
            case 6:
                ignored = PersonFragment.DEFAULT_INT;
                break;
            case 7:
                ignored = USDTFragment.DEFAULT_POSITION;
                break;
            // tabIndex 0, negative values and values above 7 all land here.
            default:
                ignored = UnlineFragment.DEFAULT_INDEX;
                break;
        }
        // Runs after the switch for every tabIndex, so the popup closes whichever branch was
        // taken.
        host.dismiss();
    }
}
