/*
 * Contract for a player that holds and binds a message, checks whether it can play, and runs in,
 * number and out steps.
 */
package chat;

public interface MsgPlayer {
    Object getMsg();
    void setMsg(Object msg);
    void bindData(Object msg);
    boolean isPlaying();

    boolean canPlay();
    boolean containsMsg(Object msg);
    boolean playMsg(Object msg);

    void playIn();
    void playNumber();
    void playOut();

    /**
     * 停止动画
     */
    void stopAnimator();
}
