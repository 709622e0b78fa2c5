/*
 * Builds a car gift animation: a spinning tyre, then a move onto the screen, a 1500 ms step, and a
 * move off it. bindViews looks up the car container, its front tyre image and the description
 * text, and creates a fresh AnimatorSet. buildAnimation measures the car and the screen and chains
 * the steps. It reads carView and tyreImage, so bindViews must run first. The finished set goes to
 * the base class through setAnimatorSet.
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

public final class CarGiftAnimation extends BaseGiftAnimation {
    public View carView;
    public ImageView tyreImage;

    public CarGiftAnimation(Activity activity) {
        super(activity);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_gift_animator_car2;
    }

    @Override
    public final void bindViews() {
        this.animatorSet = new AnimatorSet();
        this.carView = findViewById(R.id.fl_car);
        this.tyreImage = (ImageView) findViewById(R.id.iv_car_front_tyre);
        this.descText = (TextView) findViewById(R.id.tv_gift_desc);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void buildAnimation() {
        // Negated so the X move starts a full car width before 0. For example, a 300 px car at x
        // 100 on a 1080 px screen has X values from -300 to 100, then from 100 to 1080.
        int carWidth = -DensityUtils.getViewWidth(this.carView);
        int carX = getViewX(this.carView);
        int screenWidth = DensityUtils.getScreenWidth();
        int carHeight = -DensityUtils.getViewHeight(this.carView);
        int viewY = getViewY(this.carView);
        int screenHeight = DensityUtils.getScreenHeight();
        AnimatorChain animatorChain = new AnimatorChain(this.tyreImage);
        float[] rotation = {360.0f};
        animatorChain.setRotation(rotation);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the tyre turns once every 1000 ms
        // until the set stops.
        animatorChain.setRepeatCount(-1);
        animatorChain.animator.setDuration(1000L);
        // Kind 1 hooks this tyre step's start to onAnimationStarted. The matching kind 0 end hook
        // is added after the exit step, together with both ViewVisibilityListener kinds on
        // carView.
        animatorChain.addListener(new CarAnimatorListener(this, 1));
        AnimatorChain animatorChain2 = animatorChain.withView(this.carView);
        // carX is the entry target and the exit start.
        float[] topLeft = {carWidth, carX};
        AnimatorChain animatorChain3 = animatorChain2.translateRelativeChain(topLeft);
        animatorChain3.animator.setDuration(2000L);
        animatorChain3.setDecelerate();
        AnimatorChain animatorChain4 = animatorChain3.animateImage(null);
        // Y runs from one car height above 0 down to the car's own Y, beside the X entry move that
        // lasts 2000 ms and decelerates.
        float[] topTop = {carHeight, viewY};
        animatorChain4.translateRelativeY(topTop);
        AnimatorChain animatorChain5 = animatorChain4.withDuration(1500L).followView(null);
        float[] finalTopLeft = {carX, screenWidth};
        AnimatorChain animatorChain6 = animatorChain5.translateRelativeChain(finalTopLeft);
        animatorChain6.animator.setDuration(2000L);
        animatorChain6.setAccelerate();
        AnimatorChain animatorChain7 = animatorChain6.animateImage(null);
        animatorChain7.translateRelativeY(new float[]{viewY, screenHeight});
        animatorChain7.addListener(new ViewVisibilityListener(0, this.carView));
        animatorChain7.addListener(new ViewVisibilityListener(1, this.carView));
        animatorChain7.addListener(new CarAnimatorListener(this, 0));
        setAnimatorSet(animatorChain7.getAnimatorSet());
    }
}
