/*
 * Shows the bound bank cards and the banks a card can be added for, both from one withdraw-info
 * answer. onResume asks VersionPresenter for the card list and shows the loading view;
 * showWithdrawInfo hides it and builds both adapters. A long press goes through
 * VenueAdapterCallback with the card list, a bank tap goes through FragmentCallbacks with type 7,
 * and the add view opens BindCardActivity. bankNames and bankIds are rebuilt on every answer so
 * their positions match the bank rows.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.follow.list.ItemAdapter;
import app.lottery.ui.LotteryAdapter;
import app.mine.request.VersionPresenter;
import app.mvp.BaseMvpFragment;
import app.net.callback.WithdrawalCardView;
import app.request.IdRequest;
import app.chip.dialog.VenueAdapterCallback;
import app.ui.callbacks.FragmentCallbacks;
import app.ui.common.ToastUtil;
import app.ui.multiadapter.MultiTypeAdapter;
import bean.BankCardDetail;
import bean.SpecialBank;
import app.model.WithdrawInfoResponse;
import xazqcu.vlehgz.ioxfay.R;

/**
 * The payout cards tab of the withdrawal screen: the bound bank cards (a long press unbinds one)
 * and the banks a card can be added for (a tap opens the bank's add screen).
 */
public class WithdrawalCardFragment extends BaseMvpFragment<VersionPresenter> implements WithdrawalCardView {
    public RecyclerView recycler;
    public RecyclerView recyclerBanks;
    public View addCard;
    /** Names and ids of the banks offered for a new card, at the same positions. */
    public final ArrayList<String> bankNames = new ArrayList<>();
    public final ArrayList<Integer> bankIds = new ArrayList<>();
    /** Carries the id of the card to unbind. */
    public final IdRequest bankCardRequest = new IdRequest();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_card;
    }

    @Override
    public final void initView() {
        // Created here; onResume calls it on every resume.
        presenter = new VersionPresenter();
        recycler = rootView.findViewById(R.id.recycler);
        recyclerBanks = rootView.findViewById(R.id.recyclerBanks);
        addCard = rootView.findViewById(R.id.add_card);
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        recyclerBanks.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        addCard.setOnClickListener(this::onClick);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from BindCardActivity shows a newly bound card.
        presenter.loadBindCardList();
        // Paired with dismissLoading at the start of showWithdrawInfo.
        showLoading();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.add_card) {
            startActivity(new Intent(getActivity(), BindCardActivity.class));
        }
    }

    /** An unbind request was sent for the card whose id is in bankCardRequest. */
    public final void onCardSelected() {
        // Shows the loading view; showWithdrawInfo is the method here that dismisses it.
        showLoading();
    }

    public final void showWithdrawInfo(WithdrawInfoResponse response) {
        dismissLoading();
        // A non-zero code shows the server message and leaves the current lists as they are.
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
            return;
        }
        List<BankCardDetail> cards = response.getData().getResultList();
        // The adapter and the long-press callback get the same cards list, so a pressed row refers
        // to the card at that position.
        MultiTypeAdapter cardAdapter = new MultiTypeAdapter(R.layout.item_card, 17, getActivity(), cards);
        cardAdapter.itemLongClickListener = new VenueAdapterCallback(this, cards);
        recycler.setAdapter(cardAdapter);

        // Cleared first, so a reload does not add to the previous answer's banks.
        bankNames.clear();
        bankIds.clear();
        ArrayList<SpecialBank> banks = new ArrayList<>();
        HashMap<String, Integer> bankMap = response.getData().getSpecialBankInfoMap();
        // A missing map gives an empty bank list.
        if (bankMap != null) {
            // Banks come in the HashMap's iteration order, which is not sorted. Names, ids and
            // rows are filled in the same loop, so index i matches across all three.
            for (Map.Entry<String, Integer> entry : bankMap.entrySet()) {
                SpecialBank bank = new SpecialBank();
                bank.setBankName(entry.getKey());
                bank.setBankId(entry.getValue());
                banks.add(bank);
                bankNames.add(entry.getKey());
                bankIds.add(entry.getValue());
            }
        }
        // Row i of this adapter shows the bank whose name and id are at index i in bankNames and
        // bankIds.
        ItemAdapter bankAdapter = new LotteryAdapter(R.layout.item_withdrawal_banks, 19, banks);
        bankAdapter.clickListener = new FragmentCallbacks(7, this);
        recyclerBanks.setAdapter(bankAdapter);
    }
}
