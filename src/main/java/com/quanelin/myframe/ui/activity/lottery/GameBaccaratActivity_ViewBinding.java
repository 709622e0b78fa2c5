/*
 * Binds the views of GameBaccaratActivity from a given root: the constructor looks up each
 * required id, checks its type and stores it in the activity's field, then routes four clickable
 * views to the activity's onClick. unbind reverses this by nulling every field and removing those
 * listeners, so the activity no longer holds the view tree. The constructor must run once the
 * layout is in place, and unbind only once afterwards, since a second call throws. Any id missing
 * from the layout, or a view of another class, fails in the constructor instead of leaving a null
 * field.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import org.greenrobot.eventbus.ThreadMode;
import app.bean.BetRecord;
import app.bean.BetResultRsp;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PrizeConfigResponse;
import app.live.message.ActionMessage;
import app.live.message.LotteryOrder;
import bean.BalanceEventArg;
import app.model.UserInfo;
import app.bean2.MessageBean;
import app.request.BetOrderRequest;
import app.image.Subscribe;
import app.dalletec.UserManager;
import app.util2.AppUtils;
import helper.RxHelper;
import app.util.DialogUtil;
import app.presenter5.RecordPresenter;
import app.callback3.BaseUrlSwitcher;
import app.telteria.LotteryRecordDialog;
import app.telteria.LotteryRulesDialog;
import app.lottery.listener.BaccaratDismissListener;
import app.chip.dialog.BettingPanel;
import app.chip.dialog.GameAnimator;
import app.mvp.BaseMvpActivity;
import app.view.BaseView;
import xazqcu.vlehgz.ioxfay.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/** Binds the views and clicks GameBaccaratActivity declares with @BindView and @OnClick. */
public class GameBaccaratActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GameBaccaratActivity target;

  /**
   * Every view that got a click listener here, kept so unbind can remove exactly those listeners.
   */
  private final java.util.List<View> clickViews = new java.util.ArrayList<>();

  /**
   * source is the root searched for each id; target receives the fields and the clicks.
   */
  public GameBaccaratActivity_ViewBinding(final GameBaccaratActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that message. The nine img_telteria views follow in
    // number order, each as a plain ImageView.
    target.img_telteria1 = Utils.findRequiredViewAsType(source, R.id.img_telteria1, "field 'img_telteria1'", ImageView.class);
    target.img_telteria2 = Utils.findRequiredViewAsType(source, R.id.img_telteria2, "field 'img_telteria2'", ImageView.class);
    target.img_telteria3 = Utils.findRequiredViewAsType(source, R.id.img_telteria3, "field 'img_telteria3'", ImageView.class);
    target.img_telteria4 = Utils.findRequiredViewAsType(source, R.id.img_telteria4, "field 'img_telteria4'", ImageView.class);
    target.img_telteria5 = Utils.findRequiredViewAsType(source, R.id.img_telteria5, "field 'img_telteria5'", ImageView.class);
    target.img_telteria6 = Utils.findRequiredViewAsType(source, R.id.img_telteria6, "field 'img_telteria6'", ImageView.class);
    target.img_telteria7 = Utils.findRequiredViewAsType(source, R.id.img_telteria7, "field 'img_telteria7'", ImageView.class);
    target.img_telteria8 = Utils.findRequiredViewAsType(source, R.id.img_telteria8, "field 'img_telteria8'", ImageView.class);
    target.img_telteria9 = Utils.findRequiredViewAsType(source, R.id.img_telteria9, "field 'img_telteria9'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The select labels and the odd labels each come as a set of five, named one to five and bound
    // in the same order.
    target.tv_player_select_one = Utils.findRequiredViewAsType(source, R.id.tv_player_select_one, "field 'tv_player_select_one'", TextView.class);
    target.tv_player_select_two = Utils.findRequiredViewAsType(source, R.id.tv_player_select_two, "field 'tv_player_select_two'", TextView.class);
    target.tv_player_select_three = Utils.findRequiredViewAsType(source, R.id.tv_player_select_three, "field 'tv_player_select_three'", TextView.class);
    target.tv_player_select_four = Utils.findRequiredViewAsType(source, R.id.tv_player_select_four, "field 'tv_player_select_four'", TextView.class);
    target.tv_player_select_five = Utils.findRequiredViewAsType(source, R.id.tv_player_select_five, "field 'tv_player_select_five'", TextView.class);
    target.tv_player_odd_one = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_one, "field 'tv_player_odd_one'", TextView.class);
    target.tv_player_odd_two = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_two, "field 'tv_player_odd_two'", TextView.class);
    target.tv_player_odd_three = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_three, "field 'tv_player_odd_three'", TextView.class);
    target.tv_player_odd_four = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_four, "field 'tv_player_odd_four'", TextView.class);
    target.tv_player_odd_five = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_five, "field 'tv_player_odd_five'", TextView.class);
    // Each rl_betting_amount_player layout is bound right before one tv_betting_amount label: one
    // with big, two with small, three with odd, four with even, five with tie. The binding itself
    // does not link them; the pairing is only in order and naming.
    target.rl_betting_amount_player_one = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_one, "field 'rl_betting_amount_player_one'", RelativeLayout.class);
    target.tv_betting_amount_big = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_big, "field 'tv_betting_amount_big'", TextView.class);
    target.rl_betting_amount_player_two = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_two, "field 'rl_betting_amount_player_two'", RelativeLayout.class);
    target.tv_betting_amount_small = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_small, "field 'tv_betting_amount_small'", TextView.class);
    target.rl_betting_amount_player_three = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_three, "field 'rl_betting_amount_player_three'", RelativeLayout.class);
    target.tv_betting_amount_odd = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_odd, "field 'tv_betting_amount_odd'", TextView.class);
    target.rl_betting_amount_player_four = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_four, "field 'rl_betting_amount_player_four'", RelativeLayout.class);
    target.tv_betting_amount_even = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_even, "field 'tv_betting_amount_even'", TextView.class);
    target.rl_betting_amount_player_five = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_five, "field 'rl_betting_amount_player_five'", RelativeLayout.class);
    target.tv_betting_amount_tie = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_tie, "field 'tv_betting_amount_tie'", TextView.class);
    target.fl_commonGameBettingView = Utils.findRequiredViewAsType(source, R.id.fl_commonGameBettingView, "field 'fl_commonGameBettingView'", FrameLayout.class);
    // img_go_lottery_betting_record, ll_go_lottery_record and img_go_rules are stored as fields
    // here and looked up again below for their clicks; both lookups return the same view.
    target.img_go_lottery_betting_record = Utils.findRequiredViewAsType(source, R.id.img_go_lottery_betting_record, "field 'img_go_lottery_betting_record'", ImageView.class);
    target.ll_go_lottery_record = Utils.findRequiredViewAsType(source, R.id.ll_go_lottery_record, "field 'll_go_lottery_record'", LinearLayout.class);
    target.img_go_rules = Utils.findRequiredViewAsType(source, R.id.img_go_rules, "field 'img_go_rules'", ImageView.class);
    // img_betting_statue and img_sound are bound as fields only, with no listener set in this
    // class.
    target.img_betting_statue = Utils.findRequiredViewAsType(source, R.id.img_betting_statue, "field 'img_betting_statue'", ImageView.class);
    target.img_sound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'img_sound'", ImageView.class);
    // The five rl_player_betting layouts are apart from the rl_betting_amount_player ones above;
    // each id must still exist in the layout.
    target.rl_player_betting_one = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_one, "field 'rl_player_betting_one'", RelativeLayout.class);
    target.rl_player_betting_two = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_two, "field 'rl_player_betting_two'", RelativeLayout.class);
    target.rl_player_betting_three = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_three, "field 'rl_player_betting_three'", RelativeLayout.class);
    target.rl_player_betting_four = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_four, "field 'rl_player_betting_four'", RelativeLayout.class);
    target.rl_player_betting_five = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_five, "field 'rl_player_betting_five'", RelativeLayout.class);
    // img_back has no field; it is only looked up to receive clicks. The method text is what the
    // failure message shows if the id is missing.
    clickViews.add(Utils.findRequiredView(source, R.id.img_back, "method 'onClick'"));
    // The view just added is always the last element, so size() - 1 picks it; target::onClick
    // receives the clicked view, and the activity's onClick has to tell the four ids apart.
    clickViews.get(clickViews.size() - 1).setOnClickListener(target::onClick);
    // img_go_rules gets its listener on the same instance that was stored in its field.
    clickViews.add(Utils.findRequiredView(source, R.id.img_go_rules, "method 'onClick'"));
    clickViews.get(clickViews.size() - 1).setOnClickListener(target::onClick);
    clickViews.add(Utils.findRequiredView(source, R.id.img_go_lottery_betting_record, "method 'onClick'"));
    clickViews.get(clickViews.size() - 1).setOnClickListener(target::onClick);
    // Four listeners in all, each to the same method; a new clickable view added here must go into
    // clickViews the same way so unbind clears it.
    clickViews.add(Utils.findRequiredView(source, R.id.ll_go_lottery_record, "method 'onClick'"));
    clickViews.get(clickViews.size() - 1).setOnClickListener(target::onClick);
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    GameBaccaratActivity target = this.target;
    // A second unbind ends here with an exception instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as released from this point on.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the activity must not use
    // them after this.
    target.img_telteria1 = null;
    target.img_telteria2 = null;
    target.img_telteria3 = null;
    target.img_telteria4 = null;
    target.img_telteria5 = null;
    target.img_telteria6 = null;
    target.img_telteria7 = null;
    target.img_telteria8 = null;
    target.img_telteria9 = null;
    target.tv_time = null;
    target.tv_player_select_one = null;
    target.tv_player_select_two = null;
    target.tv_player_select_three = null;
    target.tv_player_select_four = null;
    target.tv_player_select_five = null;
    target.tv_player_odd_one = null;
    target.tv_player_odd_two = null;
    target.tv_player_odd_three = null;
    target.tv_player_odd_four = null;
    target.tv_player_odd_five = null;
    target.rl_betting_amount_player_one = null;
    target.tv_betting_amount_big = null;
    target.rl_betting_amount_player_two = null;
    target.tv_betting_amount_small = null;
    target.rl_betting_amount_player_three = null;
    target.tv_betting_amount_odd = null;
    target.rl_betting_amount_player_four = null;
    target.tv_betting_amount_even = null;
    target.rl_betting_amount_player_five = null;
    target.tv_betting_amount_tie = null;
    target.fl_commonGameBettingView = null;
    target.img_go_lottery_betting_record = null;
    target.ll_go_lottery_record = null;
    target.img_go_rules = null;
    target.img_betting_statue = null;
    target.img_sound = null;
    target.rl_player_betting_one = null;
    target.rl_player_betting_two = null;
    target.rl_player_betting_three = null;
    target.rl_player_betting_four = null;
    target.rl_player_betting_five = null;

    // Clears the listener on each of the four click views, whatever listener each one holds by
    // now.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Emptying the list lets the views be collected even if this binding object stays referenced.
    clickViews.clear();
  }
}
