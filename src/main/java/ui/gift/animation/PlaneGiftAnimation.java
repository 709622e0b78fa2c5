/*
 * Builds a plane gift animation: a cloud layer rises in, the plane flies in from the right, a 1500
 * ms step follows, and the plane leaves to the left and downward. bindViews finds the cloud layer,
 * the plane container, the plane image and the description text, and makes a new AnimatorSet.
 * buildAnimation chains the steps and attaches PlaneAnimationListener hooks of kinds 2, 1 and 0
 * along the way. It hands the result to the base class through setAnimatorSet.
 */
package ui.gift.animation;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.animation.ViewVisibilityListener;
import app.animation2.AnimatorChain;
import app.util.DensityUtils;

import xazqcu.vlehgz.ioxfay.R;

public final class PlaneGiftAnimation extends BaseGiftAnimation {
    public View cloudView;
    public View planeView;
    public ImageView planeImage;

    public PlaneGiftAnimation(Activity activity) {
        super(activity);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_gift_animator_plane2;
    }

    @Override
    public final void bindViews() {
        this.animatorSet = new AnimatorSet();
        this.cloudView = findViewById(R.id.fl_cloud);
        this.planeView = findViewById(R.id.ll_plane);
        this.planeImage = (ImageView) findViewById(R.id.iv_plane);
        this.descText = (TextView) findViewById(R.id.tv_gift_desc);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void buildAnimation() {
        int screenHeight = DensityUtils.getScreenHeight();
        int screenWidth = DensityUtils.getScreenWidth();
        int planeStart = getViewX(this.planeView);
        // Negated, so the exit ends one plane width before 0. For example, a 400 px plane at x 200
        // on a 1080 px screen has X values from 1080 to 200, then from 200 to -400.
        int planeWidth = -DensityUtils.getViewWidth(this.planeView);
        int height = getViewY(this.planeView);
        // Same value as screenHeight; here it is the end of the exit move on Y.
        int cloudEnd = DensityUtils.getScreenHeight();
        AnimatorChain animatorChain = new AnimatorChain(this.cloudView);
        // The cloud's Y runs from one screen height down to 0 over 2000 ms.
        float[] topLeft = {screenHeight, 0};
        animatorChain.translateRelativeY(topLeft);
        animatorChain.animator.setDuration(2000L);
        animatorChain.addListener(new PlaneAnimationListener(this, 2));
        AnimatorChain animatorChain2 = animatorChain.followView(this.planeView);
        float[] topLeft2 = {screenWidth, planeStart};
        AnimatorChain animatorChain3 = animatorChain2.translateRelativeChain(topLeft2);
        animatorChain3.animator.setDuration(2000L);
        animatorChain3.setDecelerate();
        AnimatorChain animatorChain4 = animatorChain3.animateImage(null);
        // The entry Y pair starts at 0, unlike the car, which starts one height above 0.
        float[] topTop = {0, height};
        animatorChain4.translateRelativeY(topTop);
        animatorChain4.addListener(new PlaneAnimationListener(this, 1));
        AnimatorChain animatorChain5 = animatorChain4.withDuration(1500L).followView(null);
        float[] finalTopLeft = {planeStart, planeWidth};
        AnimatorChain animatorChain6 = animatorChain5.translateRelativeChain(finalTopLeft);
        animatorChain6.animator.setDuration(2000L);
        animatorChain6.setAccelerate();
        AnimatorChain animatorChain7 = animatorChain6.animateImage(null);
        animatorChain7.translateRelativeY(new float[]{height, cloudEnd});
        // Visibility listeners of both kinds go on the plane and on the cloud, with the kind 0 end
        // hook last.
        animatorChain7.addListener(new ViewVisibilityListener(0, this.planeView));
        animatorChain7.addListener(new ViewVisibilityListener(1, this.planeView));
        animatorChain7.addListener(new ViewVisibilityListener(0, this.cloudView));
        animatorChain7.addListener(new ViewVisibilityListener(1, this.cloudView));
        animatorChain7.addListener(new PlaneAnimationListener(this, 0));
        setAnimatorSet(animatorChain7.getAnimatorSet());
    }
}
