/*
 * Drives a timed card reveal for TelteriaPokerLotteryDialog using the dialog's card image views,
 * code lists and index counters. Each run of the default kind reveals one card, going through all
 * of codeListA before any card of codeListB, and advances the matching index. It then posts
 * analyseTask on the dialog's handler 500 ms later. When both indices equal their list sizes, it
 * removes pending analyseTask callbacks and stops. Kind 0 is a separate task that only hides the
 * betting status image and posts nothing.
 */
package app.telteria;

import android.app.Activity;
import android.view.View;

import app.chip.dialog.GameAnimator;

/**
 * Runnable of {@link TelteriaPokerLotteryDialog}. Case 0 hides the betting
 * status image; otherwise each run reveals the next card of the first hand,
 * then of the second hand, and reschedules itself every 500 ms.
 */
public final class ItemRevealTask implements Runnable {
    public final int kind;
    public final TelteriaPokerLotteryDialog owner;

    public ItemRevealTask(TelteriaPokerLotteryDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                owner.bettingStatusImage.clearAnimation();
                owner.bettingStatusImage.setVisibility(View.GONE);
                break;
            }
            default: {
                Activity activity = (Activity) owner.context;
                // Once the activity is finishing, the run does nothing and posts nothing, which
                // ends the reveal chain.
                if (!activity.isFinishing()) {
                    // Hand A is finished when codeIndexA equals its size; only then does hand B
                    // advance.
                    if (owner.codeListA.size() == owner.codeIndexA) {
                        if (owner.codeListB.size() != owner.codeIndexB) {
                            // A three-card hand flips into cardImageFive, then cardImageSix, then
                            // slides the third card into cardImageFour. Any other size uses
                            // cardImageFive for index 0 and cardImageSix for every later index.
                            if (owner.codeListB.size() == 3) {
                                if (owner.codeIndexB == 0) {
                                    GameAnimator.flipCard(owner.context, owner.cardImageFive,
                                            (String) owner.codeListB.get(owner.codeIndexB), 0,
                                            owner.soundPool, owner.bgmSoundId,
                                            owner.effectsEnabled, owner.soundEnabled);
                                } else if (owner.codeIndexB == 1) {
                                    GameAnimator.flipCard(owner.context, owner.cardImageSix,
                                            (String) owner.codeListB.get(owner.codeIndexB), 0,
                                            owner.soundPool, owner.bgmSoundId,
                                            owner.effectsEnabled, owner.soundEnabled);
                                } else {
                                    GameAnimator.animateCardOut(owner.context, owner.cardImageFour,
                                            (String) owner.codeListB.get(owner.codeIndexB),
                                            owner.soundPool, owner.bgmSoundId,
                                            owner.effectsEnabled, owner.soundEnabled);
                                    // The third card's view is made visible after animateCardOut
                                    // is started with its code.
                                    owner.cardImageFour.setVisibility(View.VISIBLE);
                                }
                                owner.codeIndexB++;
                            } else {
                                if (owner.codeIndexB == 0) {
                                    GameAnimator.flipCard(owner.context, owner.cardImageFive,
                                            (String) owner.codeListB.get(owner.codeIndexB), 0,
                                            owner.soundPool, owner.bgmSoundId,
                                            owner.effectsEnabled, owner.soundEnabled);
                                } else {
                                    GameAnimator.flipCard(owner.context, owner.cardImageSix,
                                            (String) owner.codeListB.get(owner.codeIndexB), 0,
                                            owner.soundPool, owner.bgmSoundId,
                                            owner.effectsEnabled, owner.soundEnabled);
                                }
                                owner.codeIndexB++;
                            }
                        } else {
                            // Both hands are shown, so pending analyseTask posts are removed and
                            // nothing is rescheduled. For example, with three cards in A and two
                            // in B, runs one to five each reveal a card and run six stops.
                            owner.handler.removeCallbacks(owner.analyseTask);
                            return;
                        }
                    } else if (owner.codeListA.size() == 3) {
                        if (owner.codeIndexA == 0) {
                            GameAnimator.flipCard(owner.context, owner.cardImageTwo,
                                    (String) owner.codeListA.get(owner.codeIndexA), 0,
                                    owner.soundPool, owner.bgmSoundId,
                                    owner.effectsEnabled, owner.soundEnabled);
                        } else if (owner.codeIndexA == 1) {
                            GameAnimator.flipCard(owner.context, owner.cardImageThree,
                                    (String) owner.codeListA.get(owner.codeIndexA), 0,
                                    owner.soundPool, owner.bgmSoundId,
                                    owner.effectsEnabled, owner.soundEnabled);
                        } else {
                            GameAnimator.animateCardOut(owner.context, owner.cardImageOne,
                                    (String) owner.codeListA.get(owner.codeIndexA),
                                    owner.soundPool, owner.bgmSoundId,
                                    owner.effectsEnabled, owner.soundEnabled);
                            owner.cardImageOne.setVisibility(View.VISIBLE);
                        }
                        owner.codeIndexA++;
                    } else {
                        if (owner.codeIndexA == 0) {
                            GameAnimator.flipCard(owner.context, owner.cardImageTwo,
                                    (String) owner.codeListA.get(owner.codeIndexA), 0,
                                    owner.soundPool, owner.bgmSoundId,
                                    owner.effectsEnabled, owner.soundEnabled);
                        } else {
                            GameAnimator.flipCard(owner.context, owner.cardImageThree,
                                    (String) owner.codeListA.get(owner.codeIndexA), 0,
                                    owner.soundPool, owner.bgmSoundId,
                                    owner.effectsEnabled, owner.soundEnabled);
                        }
                        owner.codeIndexA++;
                    }
                    // Reached after any reveal; this delay sets the pace of one card per 500 ms.
                    owner.handler.postDelayed(owner.analyseTask, 500L);
                }
                break;
            }
        }
    }
}
