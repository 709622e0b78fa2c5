/*
 * Static helpers that animate cards and chips on a game screen, with an optional sound for each.
 * animateCardOut slides a card in from above the top-right showing its back, then hands off to
 * ChipAnimationEndListener. flipCard turns a card edge-on and lets FlipRotateListener swap in the
 * face drawable that getCardResId finds in CARD_RESOURCE_MAP. dropChip adds a chip image at a
 * random spot and slides it in. Sound plays only when both the audio and sound flags are true.
 * chipViews, slide and rotateMatrix are static and shared across calls, and these methods touch
 * views, so they belong on the UI thread.
 */
package app.chip.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

import app.json.codec.ContentQueries;
import app.util5.PipelineHelpers;
import image.ImageLoader;

import xazqcu.vlehgz.ioxfay.R;

public final class GameAnimator {
    /**
     * Every chip image that dropChip creates is appended here; nothing in this class removes them.
     */
    public static final ArrayList<ImageView> chipViews;
    public static GameAnimator instance;
    /**
     * Maps a card code such as "QH" to its face drawable; filled in the static block and read by
     * getCardResId.
     */
    public static final HashMap<String, Integer> CARD_RESOURCE_MAP;
    /**
     * Animation from the latest dropChip call; each call replaces it.
     */
    public static TranslateAnimation slide;

    public GameAnimator() {
        new Handler();
    }


    /**
     * Slides cardImage in over 1.5 s showing the card back, then ChipAnimationEndListener takes
     * over with resourceName and the sound settings. A null cardImage returns before anything
     * else.
     */
    public static void animateCardOut(Context context, ImageView cardImage, String resourceName,
                                      SoundPool soundPool, int soundId, boolean audio, boolean sound) {
        if (cardImage == null)
            return;

        final WindowManager windowManager = (WindowManager) ImageLoader.getAppContext().getSystemService(android.content.Context.WINDOW_SERVICE);
        int windowWidth;
        if (windowManager == null) {
            // Without a WindowManager the starting X offset is -1 px rather than the screen width.
            windowWidth = -1;
        } else {
            final Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            windowWidth = size.x;
        }

        final float screenWidthPixels = windowWidth;
        // Negated so that the card starts a full screen height above its end point.
        final float deltaPixels = -ContentQueries.getScreenHeight();
        // Offsets run from (screen width, -screen height) to the view's current translation, so a
        // view with no translation ends where it is laid out.
        TranslateAnimation chipAnimation = new TranslateAnimation(screenWidthPixels, cardImage.getTranslationX(), deltaPixels, cardImage.getTranslationY());

        cardImage.setImageResource(R.mipmap.icon_puke_return);
        chipAnimation.setDuration(1500);
        cardImage.startAnimation(chipAnimation);
        chipAnimation.setAnimationListener(new ChipAnimationEndListener(context, cardImage, resourceName, soundPool, soundId, audio, sound));

    }
    public static GameAnimator getInstance() {
        if (instance == null) {
            instance = new GameAnimator();
        }
        return instance;
    }

    /**
     * Fades from opaque to clear in 500 ms and back, forever; repeat mode 2 is Animation.REVERSE,
     * so one full blink takes 1000 ms.
     */
    public static void startBlinking(ImageView imageView) {
        Animation animation = new AlphaAnimation(1.00f, 0.0f);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(2);
        imageView.setAnimation(animation);
    }

    /**
     * Turns the card 0 to 90 degrees on Y in 500 ms with acceleration. At the end,
     * FlipRotateListener sets the face image and runs -90 to 0 in 500 ms with deceleration, so the
     * whole flip takes 1 s. The sound plays as the flip starts, not when it ends.
     */
    public static void flipCard(Context context, ImageView object, String resourceName, int rotation, SoundPool soundPool, int soundId,
                                boolean audio, boolean sound) {
        ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(object, "rotationY", 0f, 90f);
        flipAnimator.setDuration(500);
        flipAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(object, "rotationY", -90f, 0f);
        reverseAnimator.setDuration(500);
        reverseAnimator.setInterpolator(new DecelerateInterpolator());
        flipAnimator.addListener((new FlipRotateListener(reverseAnimator, context, resourceName, rotation, object)));

        if (audio && sound) {
            soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }

        flipAnimator.start();
    }

    /**
     * State 1 shows the start-betting icon, 2 the stop-betting icon and 3 to 7 the settlement
     * icon; any other value leaves the image as it was.
     */
    public static void setStateImage(int state, ImageView imageView) {
        switch (state) {
            case 1:
                imageView.setImageResource(R.mipmap.icon_game_start_betting);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.icon_game_stop_betting);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                imageView.setImageResource(R.mipmap.icon_game_settlement);
                break;
        }
    }

    /**
     * Adds a 50 by 50 px chip image, picked by amount, at a random spot in gameScreen and slides
     * it in from the lower left over 1 s. The chip is recorded in chipViews, and the sound plays
     * when the slide ends. An amount without a case leaves the image blank.
     */
    public static void dropChip(Context context, RelativeLayout gameScreen, int itemData, SoundPool soundPool, int soundId, boolean audio, boolean sound) {
        ImageView chipImage = new ImageView(context);
        int random2 = ThreadLocalRandom.current().nextInt(0, 3);
        int fieldWidth = gameScreen.getMeasuredWidth();
        int fieldHeight = gameScreen.getMeasuredHeight();
        // X is drawn from [10, width - 50) and Y from [10, height - 120); e.g. a 400 by 300 screen
        // gives X 10 to 349 and Y 10 to 179. The screen must be measured at more than 60 by 130
        // px, or nextInt throws IllegalArgumentException.
        int left_Margin = ThreadLocalRandom.current().nextInt(10, fieldWidth - 50);
        int top_Margin = ThreadLocalRandom.current().nextInt(10, fieldHeight - 120);
        Log.i("骰子位置==", "getMeasuredHeight==" + gameScreen.getMeasuredHeight() + ",getMeasuredWidth==" + gameScreen.getMeasuredWidth());
        chipImage.setLayoutParams(new LinearLayout.LayoutParams(50, 50));
        switch (itemData) {
            case 1:
                chipImage.setImageResource(R.mipmap.icon_chip_1);
                break;
            case 5:
                chipImage.setImageResource(R.mipmap.icon_chip_5);
                break;
            case 10:
                chipImage.setImageResource(R.mipmap.icon_chip_10);
                break;
            case 20:
                chipImage.setImageResource(R.mipmap.icon_chip_20);
                break;
            case 50:
                chipImage.setImageResource(R.mipmap.icon_chip_50);
                break;
            case 100:
                chipImage.setImageResource(R.mipmap.icon_chip_100);
                break;
            case 200:
                chipImage.setImageResource(R.mipmap.icon_chip_200);
                break;
            case 500:
                chipImage.setImageResource(R.mipmap.icon_chip_500);
                break;
            case 1000:
                chipImage.setImageResource(R.mipmap.icon_chip_1000);
                break;
            case 2000:
                chipImage.setImageResource(R.mipmap.icon_chip_2000);
                break;
            case 2500:
                chipImage.setImageResource(R.mipmap.icon_chip_2500);
                break;
            case 5000:
                chipImage.setImageResource(R.mipmap.icon_chip_5000);
                break;
            case 10000:
                chipImage.setImageResource(R.mipmap.icon_chip_10000);
                break;
            case 20000:
                chipImage.setImageResource(R.mipmap.icon_chip_20000);
                break;
            case 50000:
                chipImage.setImageResource(R.mipmap.icon_chip_50000);
                break;
        }

        chipImage.setX(left_Margin);
        chipImage.setY(top_Margin);
        // The new ImageView has not been measured yet, so both values are 0 and the slide ends at
        // the chip's set X and Y.
        int translateXNumber = chipImage.getMeasuredWidth();
        int translateYNumber = chipImage.getMeasuredHeight();
        // All three random branches build the same slide, starting 300 px to the left of its end
        // point and a screen height plus 150 px below it.
        switch (random2) {
            case 0:
                slide = new TranslateAnimation(-300, translateXNumber, ContentQueries.getScreenHeight() + 150, translateYNumber);
                slide.setDuration(1000);
                chipImage.startAnimation(slide);
                break;
            case 1:
                slide = new TranslateAnimation(-300, translateXNumber, ContentQueries.getScreenHeight() + 150, translateYNumber);
                slide.setDuration(1000);
                chipImage.startAnimation(slide);
                break;
            case 2:
                slide = new TranslateAnimation(-300, translateXNumber, ContentQueries.getScreenHeight() + 150, translateYNumber);
                slide.setDuration(1000);
                chipImage.startAnimation(slide);
                break;
        }

        chipViews.add(chipImage);
        // The listener is attached before addView, while the view is not yet drawn, so it is in
        // place before the slide runs.
        slide.setAnimationListener(new SoundOnAnimationEnd( audio, sound, soundPool, soundId));
        gameScreen.addView(chipImage);

        Log.i("骰子位置==", "xRandom==" + left_Margin + ",yRandom==" + top_Margin);
    }

    /**
     * Shared with FlipRotateListener, which calls setRotate on it before each use, so no earlier
     * rotation carries over.
     */
    public static final Matrix rotateMatrix = new Matrix();

    /**
     * Returns the card back turned 270 degrees, so its width and height swap; it uses a local
     * matrix, not the shared one.
     */
    public static Bitmap loadRotatedBackBitmap(Context context) {
        Matrix rotateMatrix = new Matrix();
        Bitmap sourceBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.icon_puke_return)).getBitmap();
        rotateMatrix.setRotate(270);
        return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), rotateMatrix, true);
    }


    /**
     * A code missing from the map, including null, falls back to R.mipmap.p13_4, which is listed
     * with "KD" in the static block; e.g. "AS" is not a key, since aces use "1".
     */
    public static int getCardResId(String cardId) {
        Integer resId = CARD_RESOURCE_MAP.get(cardId);
        return resId != null ? resId : R.mipmap.p13_4;
    }

    static {
        chipViews = new ArrayList<>();

        // Card codes (rank followed by suit) mapped to their drawables
        CARD_RESOURCE_MAP = new HashMap<>();
        // Keys are 1 to 10, J, Q or K followed by S, H, C or D; aces are keyed by "1", not "A".
        PipelineHelpers.putFourEntries(R.mipmap.p1_1, CARD_RESOURCE_MAP,"1S", R.mipmap.p1_2, "1H", R.mipmap.p1_3, "1C", R.mipmap.p1_4, "1D");
        PipelineHelpers.putFourEntries(R.mipmap.p2_1, CARD_RESOURCE_MAP,"2S", R.mipmap.p2_2, "2H", R.mipmap.p2_3, "2C", R.mipmap.p2_4, "2D");
        PipelineHelpers.putFourEntries(R.mipmap.p3_1, CARD_RESOURCE_MAP,"3S", R.mipmap.p3_2, "3H", R.mipmap.p3_3, "3C", R.mipmap.p3_4, "3D");
        PipelineHelpers.putFourEntries(R.mipmap.p4_1, CARD_RESOURCE_MAP,"4S", R.mipmap.p4_2, "4H", R.mipmap.p4_3, "4C", R.mipmap.p4_4, "4D");
        PipelineHelpers.putFourEntries(R.mipmap.p5_1, CARD_RESOURCE_MAP,"5S", R.mipmap.p5_2, "5H", R.mipmap.p5_3, "5C", R.mipmap.p5_4, "5D");
        PipelineHelpers.putFourEntries(R.mipmap.p6_1, CARD_RESOURCE_MAP,"6S", R.mipmap.p6_2, "6H", R.mipmap.p6_3, "6C", R.mipmap.p6_4, "6D");
        PipelineHelpers.putFourEntries(R.mipmap.p7_1, CARD_RESOURCE_MAP,"7S", R.mipmap.p7_2, "7H", R.mipmap.p7_3, "7C", R.mipmap.p7_4, "7D");
        PipelineHelpers.putFourEntries(R.mipmap.p8_1, CARD_RESOURCE_MAP,"8S", R.mipmap.p8_2, "8H", R.mipmap.p8_3, "8C", R.mipmap.p8_4, "8D");
        PipelineHelpers.putFourEntries(R.mipmap.p9_1, CARD_RESOURCE_MAP,"9S", R.mipmap.p9_2, "9H", R.mipmap.p9_3, "9C", R.mipmap.p9_4, "9D");
        PipelineHelpers.putFourEntries(R.mipmap.p10_1, CARD_RESOURCE_MAP,"10S", R.mipmap.p10_2, "10H", R.mipmap.p10_3, "10C", R.mipmap.p10_4, "10D");
        PipelineHelpers.putFourEntries(R.mipmap.p11_1, CARD_RESOURCE_MAP,"JS", R.mipmap.p11_2, "JH", R.mipmap.p11_3, "JC", R.mipmap.p11_4, "JD");
        PipelineHelpers.putFourEntries(R.mipmap.p12_1, CARD_RESOURCE_MAP,"QS", R.mipmap.p12_2, "QH", R.mipmap.p12_3, "QC", R.mipmap.p12_4, "QD");
        PipelineHelpers.putFourEntries(R.mipmap.p13_1, CARD_RESOURCE_MAP,"KS", R.mipmap.p13_2, "KH", R.mipmap.p13_3, "KC", R.mipmap.p13_4, "KD");
    }
}
