/*
 * Serializable bean for one bet with plain getters and setters and no validation, so callers must
 * fill every field before sending.
 */
package com.quanelin.myframe.bean.liuhecai.parameter;

import java.io.Serializable;

/**
 * One Mark Six bet as sent to the server: lottery, play method, the chosen play ids joined by '&'
 * and the stake per play (chip).
 */
public final class BetParameter implements Serializable {
    private int lotteryId;
    private String methodId;
    /**
     * Play ids joined by '&', e.g. ids 3, 7 and 12 become "3&7&12"; the caller does the joining.
     */
    private String betIds;
    /**
     * Stake per play, not a total for all of betIds.
     */
    private int chip;

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getMethodId() {
        return methodId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public String getBetIds() {
        return betIds;
    }

    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    public int getChip() {
        return chip;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }
}
