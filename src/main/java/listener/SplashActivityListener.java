/*
 * Built with the order fragment, the popup it sits in and a kind; a click closes the popup, starts
 * one OrderPresenter request chosen by kind and shows the fragment's loading state.
 */
package listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import popup.PopupWindow2;
import presenter.OrderPresenter;

/**
 * Confirm buttons of the "my orders" popups. Kind 0 (buyer's account shown): closes the popup and
 * confirms the money was received. Kind 1 (receipt done): closes the popup and reloads page 1.
 */
public final class SplashActivityListener implements View.OnClickListener {
    public final OrderFragment fragment;
    public final PopupWindow2 popup;
    public final int kind;

    public SplashActivityListener(OrderFragment fragment, PopupWindow2 popup, int kind) {
        this.fragment = fragment;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        OrderPresenter presenter = fragment.presenter;
        // Any kind other than 0 takes the reload branch.
        if (kind == 0) {
            presenter.receiveGold(fragment.listRequest);
        } else {
            fragment.page = 1;
            // Both the fragment's page and the request's page are reset, so later paging goes on
            // from 1.
            fragment.request.setPage(1);
            presenter.loadList(fragment.request);
        }
        fragment.showLoading();
    }
}
