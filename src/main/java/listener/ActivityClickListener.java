/*
 * Routes a click to the handler of one of many screens, chosen by an integer index fixed at
 * construction. The caller supplies the target object and the index together. onDebouncedClick
 * switches on the index, casts the target to the matching class and calls its click method,
 * passing the clicked view for some classes and nothing for others. Indices 0 to 28 each name one
 * class, and any other index falls through to the WithdrawalCardFragment branch. Index and target
 * must agree, because a mismatch makes the cast throw ClassCastException at click time.
 */
package listener;

import android.view.View;

import butterknife.Unbinder;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.extension.ExtensionExampleActivity;
import com.quanelin.myframe.ui.activity.liuhecai.GamePlayDescriptionActivity;
import com.quanelin.myframe.ui.activity.liuhecai.LiuHeiCaiBettingActivity;
import com.quanelin.myframe.ui.activity.liuhecai.TrendChartActivity;
import com.quanelin.myframe.ui.activity.login.CustomerServiceNewActivity;
import com.quanelin.myframe.ui.activity.market.OrderActivity;
import com.quanelin.myframe.ui.activity.market.OrderCustomerActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeCustomActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeDetailActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalAliPayFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

public final class ActivityClickListener extends DebouncedClickListener {
    public final Unbinder unbinder;
    /**
     * Held as Object so one listener type can serve activities and fragments alike; its run-time
     * class must match the class the index selects.
     */
    public final Object target;
    /**
     * Selects the switch branch: for example, 19 casts target to OpenGuardActivity and passes the
     * view on, while 20 casts to VipCenterActivity and calls onClick with no arguments.
     */
    public final int index;

    /**
     * Stores the three values as given; nothing ties index to the type of target, so a wrong
     * pairing shows up only when a click arrives.
     */
    public ActivityClickListener(final Unbinder unbinder, final Object target, int index) {
        this.index = index;
        this.unbinder = unbinder;
        this.target = target;
    }

    /**
     * Overrides the base class's click hook; the view argument is forwarded only in cases 1, 3,
     * 19, 24 and the default branch, and ignored elsewhere.
     */
    @Override public void onDebouncedClick(final View view) {
        switch (index) {
            case 0:
                ((ExtensionExampleActivity)target).onClick();
                break;
            // Cases 1 and 3 call a capitalised OnClick method on their targets, which is a
            // different member from onClick.
            case 1:
                ((GamePlayDescriptionActivity)target).OnClick(view);
                break;
            case 2:
                ((LiuHeiCaiBettingActivity)target).onClick();
                break;
            case 3:
                ((TrendChartActivity)target).OnClick(view);
                break;
            case 4:
                ((CustomerServiceNewActivity)target).onClick();
                break;
            case 5:
                ((OrderActivity)target).onClick();
                break;
            case 6:
                ((OrderCustomerActivity)target).onClick();
                break;
            case 7:
                ((MessageCenterActivity)target).onClick();
                break;
            case 8:
                ((MessageCenterNewActivity)target).onClick();
                break;
            case 9:
                ((BettingRecordActivity)target).onClick();
                break;
            case 10:
                ((FollowAnchorActivity)target).onClick();
                break;
            case 11:
                ((GameBalanceActivity)target).onClick();
                break;
            case 12:
                ((PersonalReportActivity)target).onClick();
                break;
            case 13:
                ((ProblemActivity)target).onClick();
                break;
            case 14:
                ((SafeBoxActivity)target).onClick();
                break;
            case 15:
                ((RechargeCustomActivity)target).onClick();
                break;
            case 16:
                ((RechargeDetailActivity)target).onClick();
                break;
            case 17:
                ((VIPPayActivity)target).onClick();
                break;
            case 18:
                ((MuteActivity)target).onClick();
                break;
            case 19:
                ((OpenGuardActivity)target).onClick(view);
                break;
            case 20:
                ((VipCenterActivity)target).onClick();
                break;
            case 21:
                ((WashingCodeDetailActivity)target).onClick();
                break;
            case 22:
                ((WashingCodeHistoryActivity)target).onClick();
                break;
            case 23:
                ((CustomerWebViewActivity)target).onClick();
                break;
            case 24:
                ((WebViewActivity)target).onClick(view);
                break;
            case 25:
                ((WithdrawalDetailActivity)target).onClick();
                break;
            // Cases 26 and 28 cast to fragment classes, which works because target is typed as
            // Object.
            case 26:
                ((HotFragment)target).onClick();
                break;
            case 27:
                ((LotteryDetailListActivity)target).onClick();
                break;
            case 28:
                ((WithdrawalAliPayFragment)target).onClick();
                break;
            // Catches every index other than 0 to 28, including negatives and values from 29 up,
            // so an out-of-range index is treated as a WithdrawalCardFragment.
            default:
                ((WithdrawalCardFragment)target).onClick(view);
                break;
        }
    }
}
