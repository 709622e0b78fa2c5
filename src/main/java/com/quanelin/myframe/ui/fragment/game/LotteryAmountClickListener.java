/*
 * Handles a tap on a bet amount: it selects the tapped row, parses the amount string at that
 * position and writes it to the fragment's betAmount and et_money.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.follow.list.ItemClickListener;
import app.follow.list.ItemAdapter;
import app.ui.multiadapter.MultiTypeAdapter;

/**
 * @Description: LottertFragment点击金额的事件
 */
public final class LotteryAmountClickListener implements ItemClickListener {
    public final LottertFragment fragment;
    public final MultiTypeAdapter adapter;
    public final List amounts;

    public LotteryAmountClickListener(LottertFragment fragment, MultiTypeAdapter adapter, ArrayList amounts) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.amounts = amounts;
    }

    @Override
    public final void onItemClick(int position, View view, ItemAdapter adapter) {
        this.adapter.setSelectedPosition(position);
        // 处理点击事件，更新选择位置等
        int amount = Integer.parseInt((String) amounts.get(position));
        // A decimal entry such as "50" gives betAmount 50, while a non-numeric entry makes
        // parseInt throw NumberFormatException.
        fragment.betAmount = amount;
        fragment.et_money.setText(String.valueOf(amount));
        // Here adapter is the ItemAdapter parameter, which shadows the field used for the
        // selection above.
        adapter.notifyDataSetChanged();
    }
}
