/*
 * Handles a row click in a selectable list. It copies the chosen row's fields into the owning
 * screen or view, marks that row selected in the stored MultiTypeAdapter and asks the clicked
 * adapter to redraw. The host, list and adapter are fixed at construction and read again on each
 * click, while kind decides how the host and the list elements are cast. For the withdrawal
 * screen, the click also sends the chosen card's id through the fragment's presenter and shows
 * loading.
 */
package app.coin;

import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;

import java.util.List;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;
import bean.BankCardDetail;
import bean.BankCardInfo;
import bean.BankCardItem;
import bean.NoticeItem2;
import app.mine.request.WithdrawalPresenter;
import app.ui.multiadapter.MultiTypeAdapter;

/**
 * One click handler shared by several selection lists. kind picks the host and item type: 0 is the
 * buy screen with BankCardInfo, 1 is the sell screen with BankCardItem, 2 is a TextView with
 * NoticeItem2, and 3 is withdrawal with BankCardDetail. Any other kind goes to
 * USDTFragment.onChainItemClick.
 */
public final class ItemBinder implements ItemClickListener {
    /**
     * Set once by a constructor. Values 0 to 3 pick a case in onItemClick, and any other value
     * reaches the default branch.
     */
    public final int kind;
    public final ItemAdapter adapter;
    /**
     * onItemClick reads data.get(i). The click position must therefore be a valid index into this
     * list, and its elements must have the type that kind expects, or a cast fails.
     */
    public final List data;
    public final Object host;

    /**
     * The adapter parameter is stored as an ItemAdapter and cast back to MultiTypeAdapter on each
     * click.
     */
    public ItemBinder(Object o, List list, MultiTypeAdapter multiTypeAdapter, int i) {
        this.kind = i;
        this.host = o;
        this.data = list;
        this.adapter = multiTypeAdapter;
    }

    /**
     * Fixes kind at 4, so every click takes the default branch.
     */
    public ItemBinder(USDTFragment usdtFragment, MultiTypeAdapter multiTypeAdapter, List list) {
        this.kind = 4;
        this.host = usdtFragment;
        this.adapter = multiTypeAdapter;
        this.data = list;
    }

    /**
     * The adapter argument is the one that fired the click and is the one told to redraw. The
     * stored adapter only receives setSelectedPosition.
     */
    @Override
    public final void onItemClick(int i, View view, ItemAdapter adapter) {
        int currentKind = this.kind;
        List list = this.data;
        ItemAdapter selectionAdapter = this.adapter;
        Object obj = this.host;
        switch (currentKind) {
            case 0:
                BuyCoinActivity buyCoinActivity = (BuyCoinActivity) obj;
                MultiTypeAdapter buyAdapter = (MultiTypeAdapter) selectionAdapter;
                int buyFlag = BuyCoinActivity.DEFAULT_FLAG;
                buyCoinActivity.getClass();
                // Example: clicking row 2 copies the bank name, account and real name of
                // data.get(2) into the activity. It then pushes the same three values into
                // orderPresenter, in the order account, real name, bank name.
                buyCoinActivity.selectedBankName = ((BankCardInfo) list.get(i)).getBankName();
                buyCoinActivity.selectedBankAccount = ((BankCardInfo) list.get(i)).getBankAccount();
                buyCoinActivity.realName = ((BankCardInfo) list.get(i)).getRealName();
                buyCoinActivity.orderPresenter.setBankAccount(buyCoinActivity.selectedBankAccount);
                buyCoinActivity.orderPresenter.setRealName(buyCoinActivity.realName);
                buyCoinActivity.orderPresenter.setBankName(buyCoinActivity.selectedBankName);
                buyAdapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
                return;
            case 1:
                SellCoinActivity sellCoinActivity = (SellCoinActivity) obj;
                MultiTypeAdapter sellAdapter = (MultiTypeAdapter) selectionAdapter;
                int sellFlag = SellCoinActivity.INIT_FLAG;
                sellCoinActivity.getClass();
                // Same flow as the buy case, but with BankCardItem rows; the values go into the
                // activity fields and then into its bankInfo object.
                sellCoinActivity.bankName = ((BankCardItem) list.get(i)).getBankName();
                sellCoinActivity.bankAccount = ((BankCardItem) list.get(i)).getBankAccount();
                sellCoinActivity.realName = ((BankCardItem) list.get(i)).getRealName();
                sellCoinActivity.bankInfo.setBankAccount(sellCoinActivity.bankAccount);
                sellCoinActivity.bankInfo.setRealName(sellCoinActivity.realName);
                sellCoinActivity.bankInfo.setBankName(sellCoinActivity.bankName);
                sellAdapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
                return;
            case 2:
                TextView textView = (TextView) obj;
                MultiTypeAdapter noticeAdapter = (MultiTypeAdapter) selectionAdapter;
                int hotValue = HotFragment.DEFAULT_VALUE;
                // Only the notice content is copied, and the TextView receiving it is the host
                // itself.
                textView.setText(((NoticeItem2) list.get(i)).getContent());
                noticeAdapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
                return;
            case 3:
                WithdrawalSelfFragment withdrawalSelfFragment = (WithdrawalSelfFragment) obj;
                MultiTypeAdapter bankAdapter = (MultiTypeAdapter) selectionAdapter;
                int withdrawalType = WithdrawalSelfFragment.DEFAULT_TYPE;
                withdrawalSelfFragment.getClass();
                // Five fields of the chosen card are copied to the fragment and then mirrored into
                // bankCardStore before the selection is updated.
                withdrawalSelfFragment.bankName = ((BankCardDetail) list.get(i)).getBank_name();
                withdrawalSelfFragment.bankCode = ((BankCardDetail) list.get(i)).getBank_code();
                withdrawalSelfFragment.bankAccount = ((BankCardDetail) list.get(i)).getBank_account();
                withdrawalSelfFragment.bankAddress = ((BankCardDetail) list.get(i)).getBank_address();
                withdrawalSelfFragment.realName = ((BankCardDetail) list.get(i)).getReal_name();
                withdrawalSelfFragment.bankCardStore.setBankName(withdrawalSelfFragment.bankName);
                withdrawalSelfFragment.bankCardStore.setBankCode(withdrawalSelfFragment.bankCode);
                withdrawalSelfFragment.bankCardStore.setBankAccount(withdrawalSelfFragment.bankAccount);
                withdrawalSelfFragment.bankCardStore.setBankAddress(withdrawalSelfFragment.bankAddress);
                withdrawalSelfFragment.bankCardStore.setRealName(withdrawalSelfFragment.realName);
                bankAdapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
                String id = ((BankCardDetail) list.get(i)).getId();
                // The id is set on requestParams before they are handed to setBindCard.
                withdrawalSelfFragment.requestParams.setId(id);
                // The fragment's presenter must be a WithdrawalPresenter for this cast to succeed.
                // The bind request is issued before showLoading is called.
                WithdrawalPresenter withdrawalPresenter = (WithdrawalPresenter) withdrawalSelfFragment.presenter;
                withdrawalPresenter.setBindCard(withdrawalSelfFragment.requestParams);
                withdrawalSelfFragment.showLoading();
                return;
            default:
                USDTFragment.onChainItemClick((USDTFragment) obj, (MultiTypeAdapter) selectionAdapter, list, adapter, i);
                return;
        }
    }
}
