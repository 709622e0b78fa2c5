/*
 * Wraps the list of SpecialBank entries the withdrawal tab shows.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

/** The e-wallet kinds a withdrawal can be sent to, as the withdrawal tab lists them. */
public class SpecialBankList {
    /**
     * Starts empty, so getSpecialBanks is non-null unless setSpecialBanks is given null.
     */
    private List<SpecialBank> specialBanks = new ArrayList<>();

    public List<SpecialBank> getSpecialBanks() {
        return specialBanks;
    }

    public void setSpecialBanks(List<SpecialBank> specialBanks) {
        this.specialBanks = specialBanks;
    }
}
