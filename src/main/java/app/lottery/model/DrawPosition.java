/*
 * Mutable pair of a draw type string and a nullable Integer position. It has no @SerializedName,
 * so under Gson defaults its JSON keys are the field names.
 */
package app.lottery.model;

public final class DrawPosition {
    private String drawType;
    private Integer position;

    public final String getDrawType() {
        return this.drawType;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setDrawType(String str) {
        this.drawType = str;
    }

    public final void setPosition(Integer num) {
        this.position = num;
    }
}
