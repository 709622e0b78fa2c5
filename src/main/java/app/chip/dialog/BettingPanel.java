/*
 * Builds the bottom betting panel. The constructor attaches a request presenter, finds the chip
 * list, the choose-chip and recharge buttons and the balance label, and wires both buttons to one
 * listener class with different actions. It then shows the user's formatted total balance and
 * fills the chip list from a JSON chip list kept in the user cache. The views are looked up right
 * after super(context) returns, so the layout from getLayoutId must be in place by then.
 * selectedChips collects amounts through toggleChip, while selectedChipAmount starts at the first
 * cached chip.
 */
package app.chip.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;
import app.util2.ErrorUtils;
import app.telteria.HalfScreenDialog;
import app.ui.common.UserCache;
import com.google.gson.Gson;
import com.quanelin.myframe.base.MvpPresenter;
import constants.CacheKeys;
import base.ActivityHolder;
import app.lottery.adapter.LotteryMultiAdapter;
import app.lottery2.RequestPresenter;
import app.bean.ChipItem;
import app.mvp.MvpView;
import app.dalletec.UserManager;

import xazqcu.vlehgz.ioxfay.R;

public final class BettingPanel extends ActivityHolder implements MvpView {
    public final Context context;
    public HalfScreenDialog chooseListener;

    public TextView rechargeText;
    public TextView amountText;

    public RecyclerView chipRecyclerView;

    /**
     * Starts at 1 but setupChipList replaces it with the first cached chip's amount.
     */
    public int selectedChipAmount = 1;

    public LotteryMultiAdapter chipAdapter;

    /**
     * Chip amounts picked so far; toggleChip is the only code here that changes it.
     */
    public final ArrayList<Integer> selectedChips = new ArrayList<>();

    /**
     * Six spans with 15 px gaps and outer edges included; see GridSpacingDecoration for how each
     * gap is split.
     */
    public GridSpacingDecoration itemDecoration;
    public TextView chooseChipText;

    public List<ChipItem> chipData;

    public List<ChipItem> chips;

    public LotteryMultiAdapter venueAdapter;

    public BettingPanel(Context context) {
        super(context);
        MvpPresenter requestPresenter = new RequestPresenter();

        this.context = context;


        ErrorUtils.applyConfiguration(getContext(), getContext().getResources().getConfiguration());

        itemDecoration = new GridSpacingDecoration(6, 15, true);

        requestPresenter.attachView(this);

        chipRecyclerView = (RecyclerView) findViewById(R.id.xChipRecyclerView);
        chooseChipText = (TextView) findViewById(R.id.tv_choose_chip);
        rechargeText = (TextView) findViewById(R.id.tv_recharge);
        amountText = (TextView) findViewById(R.id.tv_amount);


        // Action 0 is the recharge button and action 1 the choose-chip button, both handled by the
        // same listener class.
        rechargeText.setOnClickListener(new ChipDialogClickListener(this,0));
        chooseChipText.setOnClickListener(new ChipDialogClickListener(this,1));
        UserManager.getInstance();
        amountText.setText( AppUtils.formatAmount(UserManager.getUserInfo().getTotal_account()) );

        setupChipList();
    }

    /**
     * With toggle true, entries equal to amount are removed, and an empty list returns at once;
     * with toggle false the amount is appended, so one amount can appear twice. E.g. [10, 50] with
     * (10, true) becomes [50], then (5, false) gives [50, 5].
     */
    public static void toggleChip(BettingPanel bettingPanel,int amount,boolean toggle){
        ArrayList  chipSelectedList = bettingPanel.selectedChips;
        if(toggle && chipSelectedList.size() == 0){
            return;
        }
        if( toggle ) {
            for (int i = 0; i < chipSelectedList.size(); i++) {
                final Integer selection = (Integer) chipSelectedList.get(i);
                if (selection.intValue() == amount)
                    chipSelectedList.remove(i);
            }
        }else{
            chipSelectedList.add(amount);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_game_betting_buttom;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setupChipList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chipRecyclerView.setLayoutManager(layoutManager);
        // Removing before adding stops a repeated call from stacking a second copy of the
        // decoration, which would double the gaps.
        chipRecyclerView.removeItemDecoration(itemDecoration);
        chipRecyclerView.addItemDecoration(itemDecoration);
        this.chips = new ArrayList<>();
        String useChooseChip = UserCache.getInstance().getString(CacheKeys.CHOOSECHIP);
        Gson gson = new Gson();
        this.chips = gson.fromJson(useChooseChip, new ChipListTypeToken().getType());
        // The cached value must parse to a non-empty list, or get(0) throws.
        this.selectedChipAmount = this.chips.get(0).getChipAmount();

        this.chipAdapter = new LotteryMultiAdapter(R.layout.item_dice_lottery, 0, context, chips);
        this.chipAdapter.itemClickListener = new ChipSelectListener(this,0);
        this.chipRecyclerView.setAdapter(this.chipAdapter);
    }

}
