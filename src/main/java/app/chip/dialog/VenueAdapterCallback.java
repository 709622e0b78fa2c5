/*
 * Item click and long-click handler whose two fields are cast differently for each event. A click
 * treats target as a GameVenue and adapter as a MultiTypeAdapter: it marks the position selected,
 * refreshes the list and switches from the venue's current fragment to that position's fragment. A
 * long click treats target as a WithdrawalCardFragment and adapter as a list of bank cards: it
 * puts the clicked card's id into the fragment's request, asks its presenter to cancel the
 * binding, then calls onCardSelected. Each instance must get the pair matching the event it
 * receives, or the casts throw ClassCastException.
 */
package app.chip.dialog;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.widget.GameVenue;

import java.util.List;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;
import app.follow.list.ItemLongClickListener;
import bean.BankCardDetail;
import app.ui.multiadapter.MultiTypeAdapter;
import app.mvp.MvpView;
import app.mine.request.VersionPresenter;

public final class VenueAdapterCallback implements ItemClickListener, ItemLongClickListener {

    public final Object target;

    public final Object adapter;

    public VenueAdapterCallback(MvpView target, Object data) {
        this.target = target;
        this.adapter = data;
    }

    @Override
    public final void onItemClick(int position, View itemView, ItemAdapter itemAdapter) {
        GameVenue gameVenue = (GameVenue) target;
        MultiTypeAdapter multiAdapter = (MultiTypeAdapter)adapter;
        multiAdapter.setSelectedPosition(position);
        // Refreshes the whole list so that both the old and the new selection redraw.
        itemAdapter.notifyDataSetChanged();
        Log.d("positionGame", position + "");

        Log.d( "httpCallback: ", "fragmenSize: " + gameVenue.fragments.size());

        Fragment frag = gameVenue.getFragment(position);
        gameVenue.switchFragment(gameVenue.currentFragment, frag);
    }


    @Override
    public final void onItemLongClick(int position, View itemView, ItemAdapter itemAdapter) {
        final List<BankCardDetail> bankCardBeans = (List<BankCardDetail>) adapter;

        WithdrawalCardFragment withdrawalCardFragment = (WithdrawalCardFragment) target;

        // 获取点击的银行卡信息
        String bankCardId = bankCardBeans.get(position).getId();
        withdrawalCardFragment.bankCardRequest.setId(bankCardId);
        ((VersionPresenter) withdrawalCardFragment.presenter).cancelBindCard(withdrawalCardFragment.bankCardRequest);

        withdrawalCardFragment.onCardSelected();
    }
}
