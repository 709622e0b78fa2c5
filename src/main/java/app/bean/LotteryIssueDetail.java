/*
 * Groups a GameInfo base, a LotteryIssue2 issue and a BetMethod list, read from the keys base,
 * issuevo and methods; MinePresenter carries one of these as its data.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LotteryIssueDetail implements Serializable {
    /**
     * All three fields start non-null, so absent keys still give usable objects; an explicit JSON
     * null replaces them with null.
     */
    @SerializedName("base")
    private GameInfo base = new GameInfo();
    @SerializedName("issuevo")
    private LotteryIssue2 issuevo = new LotteryIssue2();
    @SerializedName("methods")
    private List<BetMethod> methods = new ArrayList<>();

    public GameInfo getBase() {
        return base;
    }

    public LotteryIssue2 getIssuevo() {
        return issuevo;
    }

    public List<BetMethod> getMethods() {
        return methods;
    }

    public void setBase(GameInfo base) {
        this.base = base;
    }

    public void setIssuevo(LotteryIssue2 issuevo) {
        this.issuevo = issuevo;
    }

    public void setMethods(List<BetMethod> methods) {
        this.methods = methods;
    }
}
