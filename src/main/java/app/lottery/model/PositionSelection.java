/*
 * One selectable pair of a draw type and a position, with a selection flag. The flag starts as
 * FALSE and has no @SerializedName, so under Gson defaults its JSON key is "isSelect".
 */
package app.lottery.model;

import com.google.gson.annotations.SerializedName;

public final class PositionSelection {

    @SerializedName("drawType")
    private Integer drawType;

    @SerializedName("position")
    private Integer position;

    private Boolean isSelect = Boolean.FALSE;

    public final Integer getDrawType() {
        return this.drawType;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Boolean getSelect() {
        // Returns the boxed flag, which is null after setSelect(null).
        return this.isSelect;
    }

    public final void setDrawType(Integer num) {
        this.drawType = num;
    }

    public final void setPosition(Integer num) {
        this.position = num;
    }

    public final void setSelect(Boolean bool) {
        this.isSelect = bool;
    }
}
