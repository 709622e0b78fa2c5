/*
 * Serializable card draw result that Gson maps by the @SerializedName keys. The implicit no-arg
 * constructor runs the field initializers, so keys missing from the JSON keep these defaults.
 */
package app.live.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.lottery.model.DrawPosition;
import com.google.gson.annotations.SerializedName;

public final class CardDrawResult implements Serializable {
    @SerializedName(value = "card")
    private String card = "";
    @SerializedName(value = "drawType")
    private int drawType;
    @SerializedName(value = "isWin")
    private boolean isWin = false;
    /**
     * A boxed Float, so unlike the primitive fields it can hold null after setPrize(null) or a
     * JSON null; unboxing it then throws NullPointerException.
     */
    @SerializedName(value = "prize")
    private Float prize = 0.0F;
    @SerializedName(value = "positionDrawTypeSort")
    private List<DrawPosition> positionDrawTypeSort = new ArrayList<DrawPosition>();
    @SerializedName(value = "curPosition")
    private int curPosition = 0;

    public final String getCard() {
        String value = this.card;
        return value;
    }

    public final int getCurPosition() {
        int value = this.curPosition;
        return value;
    }

    public final int getDrawType() {
        int value = this.drawType;
        return value;
    }

    public final List<DrawPosition> getPositionDrawTypeSort() {
        List<DrawPosition> value = this.positionDrawTypeSort;
        return value;
    }

    public final Float getPrize() {
        Float value = this.prize;
        return value;
    }

    public final boolean isWin() {
        boolean value = this.isWin;
        return value;
    }

    public final void setCard(String card) {
        this.card = card;
    }

    public final void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public final void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    /**
     * Setters store values without checks, so the card and the list accept null.
     */
    public final void setPositionDrawTypeSort(List<DrawPosition> positionDrawTypeSort) {
        this.positionDrawTypeSort = positionDrawTypeSort;
    }

    public final void setPrize(Float prize) {
        this.prize = prize;
    }

    public final void setWin(boolean isWin) {
        this.isWin = isWin;
    }
}
