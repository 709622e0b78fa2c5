/*
 * Wrapper for one page of BetRecord entries, stored as the setter receives them.
 */
package com.quanelin.myframe.bean.liuhecai.response.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lottery.model.BetRecord;

/**
 * One page of the user's bet records.
 */
public final class LotteryData implements Serializable {
    private List<BetRecord> data;

    public List<BetRecord> getData() {
        // A missing list yields a new empty list on each call, so items added to it are not kept.
        return data != null ? data : new ArrayList<>();
    }

    public void setData(List<BetRecord> data) {
        this.data = data;
    }
}
