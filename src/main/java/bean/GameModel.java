/*
 * Adds only a name setter to GameInfo and leaves the inherited id untouched.
 */
package bean;

/**
 * A platform entry the bet-record tab adds itself: "all platforms" (no id), put first in the list.
 */
public final class GameModel extends GameInfo {
    public void setName(String name) {
        this.name = name;
    }
}
