/*
 * Gson reply whose own data field holds the BetRecord of the bet or purchase.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a bet, a gift, a mount purchase or a paid message: the bet taken (its id and chip) and
 * the balance left afterwards (money, diamonds).
 */
public final class BetResultRsp extends ActionRequest {

    @SerializedName("data")
    private BetRecord data;

    /**
     * Covariant override of ActionRequest.getData, returning the BetRecord parsed into this
     * class's field.
     */
    @Override
    public BetRecord getData() {
        return data;
    }

    public void setData(BetRecord data) {
        this.data = data;
    }
}
