/*
 * Routes animator callbacks for a pop message view group by kind. Kind 1 reports the start and
 * kind 0 the end to the target as an AnimationHost. Kind 2 takes a RoomPopMsgViewC down when its
 * animation ends. The base listener runs first in every case.
 */
package ui.gift.animation;

import android.animation.Animator;
import android.view.ViewGroup;

import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;

import app.animation.BaseAnimatorListener;
import app.util.DensityUtils;

public final class PopMsgAnimatorListener extends BaseAnimatorListener {
    public final int kind;
    public final ViewGroup target;

    public PopMsgAnimatorListener(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.target = viewGroup;
    }

    @Override // app.animation.BaseAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator anim) {
        switch (this.kind) {
            // Kinds 0 and 1 need a target that implements AnimationHost, and kind 2 needs a
            // RoomPopMsgViewC. Any other target makes the cast throw ClassCastException.
            case 0:
                super.onAnimationEnd(anim);
                ((AnimationHost) this.target).onAnimationEnded(anim);
                return;
            case 2:
                super.onAnimationEnd(anim);
                RoomPopMsgViewC roomPopMsgViewC = (RoomPopMsgViewC) this.target;
                int i = RoomPopMsgViewC.defaultSize;
                roomPopMsgViewC.getClass();
                // showing is cleared only after the view has been removed and reset.
                DensityUtils.removeView(roomPopMsgViewC);
                DensityUtils.resetView(roomPopMsgViewC);
                roomPopMsgViewC.showing = false;
                return;
            default:
                super.onAnimationEnd(anim);
                return;
        }
    }

    @Override // app.animation.BaseAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator anim) {
        switch (this.kind) {
            case 1:
                super.onAnimationStart(anim);
                ((AnimationHost) this.target).onAnimationStarted(anim);
                return;
            default:
                super.onAnimationStart(anim);
                return;
        }
    }
}
