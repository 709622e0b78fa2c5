/*
 * Runs once per tick against a RoomSendGiftView's public fields. It counts sendDelay down by one
 * and either refreshes the continuous-send display or ends the run. Unlike the SendGiftView tick,
 * it never touches a send button.
 */
package app.task;

import app.room.view.RoomSendGiftView;
import app.util.DensityUtils;

/**
 * Tick of the continuous-send button (kind 28: RoomSendGiftView), every 100 ms: shows the send
 * count and the time left (sendDelay ticks); when the time runs out the run ends and the count
 * is reset.
 */
public final class SendTask implements Runnable {
    public final int kind;
    public final RoomSendGiftView owner;

    public SendTask(int kind, RoomSendGiftView owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        RoomSendGiftView view = owner;
        view.sendDelay--;
        // Ending stops delayer so no further ticks run once the count is cleared.
        if (view.sendDelay <= 0) {
            view.delayer.stop();
            view.clickCount = 0;
            view.continueNumberText.setText("");
            DensityUtils.hide(view.continueSendView);
            return;
        }
        DensityUtils.show(view.continueSendView);
        view.continueNumberText.setText("x" + view.clickCount);
        // Rounds up. For sendDelay 15, (15 + 9) / 10 = 2.
        view.countDownText.setText(String.valueOf((view.sendDelay + 9) / 10));
    }
}
