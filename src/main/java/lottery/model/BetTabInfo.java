/*
 * Plain Serializable holder for one bet tab: a tab name, a title, a bet info string and a
 * BetParameter. It carries no Gson annotations, so any Gson mapping uses the field names as keys.
 */
package lottery.model;

import com.quanelin.myframe.bean.liuhecai.parameter.BetParameter;

import java.io.Serializable;

public final class BetTabInfo implements Serializable, model.Bet {
    private String betInfo;
    /**
     * Java serialization of this object fails unless the BetParameter held here is itself
     * Serializable.
     */
    private BetParameter param;
    private String tabName;
    private String title;

    public String getBetInfo() {
        return betInfo;
    }

    public BetParameter getParam() {
        return param;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTitle() {
        return title;
    }

    public void setBetInfo(String betInfo) {
        this.betInfo = betInfo;
    }

    public void setParam(BetParameter param) {
        this.param = param;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
