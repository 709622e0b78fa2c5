/*
 * Keeps the flipped position as an int, which Gson writes under the field name position.
 */
package request;

import java.io.Serializable;

/**
 * Body of clickWheel: the card position the member flipped in the dream lottery.
 */
public final class TrackFormat implements Serializable {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The position as the dream lottery sends it, a decimal string ("7"). */
    public void setPosition(String position) {
        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text, and
        // position then keeps its old value.
        this.position = Integer.parseInt(position);
    }
}
