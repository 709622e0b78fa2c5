/*
 * Handles taps on the baccarat screen. Indexes 0 to 4 place a bet of the currently selected chip
 * amount on the matching bet area. Any other index toggles sound: it swaps the speaker icon first
 * and then flips the flag.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import xazqcu.vlehgz.ioxfay.R;

public final class BaccaratClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built; it picks the bet area passed to placeBet, or the sound
     * toggle when it lies outside 0 to 4.
     */
    public final int index;
    public final GameBaccaratActivity activity;

    public BaccaratClickListener(GameBaccaratActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.placeBet(activity.bettingView.selectedChipAmount, 0);
                break;

            case 1:
                activity.placeBet(activity.bettingView.selectedChipAmount, 1);
                break;

            case 2:
                activity.placeBet(activity.bettingView.selectedChipAmount, 2);
                break;

            case 3:
                activity.placeBet(activity.bettingView.selectedChipAmount, 3);
                break;

            case 4:
                activity.placeBet(activity.bettingView.selectedChipAmount, 4);
                break;

            default:
                // The icon is chosen from the old flag value, so a tap while sound is on shows the
                // muted icon before the flag turns false, leaving icon and flag in step.
                if (activity.soundEnabled)
                    activity.img_sound.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_unsound));
                else
                    activity.img_sound.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_sound));

                activity.soundEnabled = !activity.soundEnabled;
                break;
        }
    }
}
