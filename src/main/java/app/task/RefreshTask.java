/*
 * Runs once per tick against a SendGiftView's public fields. It counts delayMs down by one and
 * either refreshes the continuous-send display or ends the run. Ending it stops delayHandler,
 * clears clickCount and the number text, and swaps back to the send button.
 */
package app.task;

import app.room.view.SendGiftView;
import app.util.DensityUtils;

/**
 * Tick of the gift panel's continuous-send button (kind 29: SendGiftView), every 100 ms: shows
 * the send count and the time left (delayMs ticks); when the time runs out the run ends, the
 * count is reset and the send button comes back.
 */
public final class RefreshTask implements Runnable {
    public final int kind;
    public final SendGiftView owner;

    public RefreshTask(int kind, SendGiftView owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        SendGiftView view = owner;
        // The decrement comes first, so the tick that brings delayMs to 0 ends the run instead of
        // showing a 0.
        view.delayMs--;
        if (view.delayMs <= 0) {
            view.delayHandler.stop();
            view.clickCount = 0;
            view.continueNumberText.setText("");
            DensityUtils.hide(view.continueSendLayout);
            DensityUtils.show(view.sendButton);
            return;
        }
        DensityUtils.show(view.continueSendLayout);
        DensityUtils.hide(view.sendButton);
        view.continueNumberText.setText("x" + view.clickCount);
        // Rounds up to whole tens of ticks. For delayMs 24, (24 + 9) / 10 = 3, and for 1 it is 1.
        view.countDownText.setText(String.valueOf((view.delayMs + 9) / 10));
    }
}
