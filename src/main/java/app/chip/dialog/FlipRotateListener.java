/*
 * Completes a card flip started by GameAnimator.flipCard. When the first quarter turn ends, it
 * starts the second animator and puts into the image view the face drawable for cardName, turned
 * by rotation degrees. flipCard attaches it to the 0 to 90 degree turn and passes the -90 to 0
 * turn, so the picture changes while the card is edge-on.
 */
package app.chip.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class FlipRotateListener extends AnimatorListenerAdapter {
    public final ObjectAnimator flipAnimator;
    public final Context context;
    public final String cardName;
    public final int rotation;
    public final ImageView imageView;

    public FlipRotateListener(ObjectAnimator flipAnimator, Context context, String cardName, int rotation, ImageView imageView) {
        this.flipAnimator= flipAnimator;
        this.context= context;
        this.cardName = cardName;
        this.rotation= rotation;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        flipAnimator.start();

        int cardResId = GameAnimator.getCardResId(cardName);
        // A cardName without a mapping still loads, through getCardResId's fallback drawable.
        Bitmap sourceBitmap = ((BitmapDrawable) context.getResources().getDrawable(cardResId)).getBitmap();

        // The shared static matrix is reset by setRotate, so each flip applies only its own
        // rotation.
        Matrix matrix = GameAnimator.rotateMatrix;
        matrix.setRotate(rotation);
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);

        ImageView imageView = this.imageView;
        if (imageView == null) {
            return;
        }

        imageView.setImageBitmap(resultBitmap);
    }
}
