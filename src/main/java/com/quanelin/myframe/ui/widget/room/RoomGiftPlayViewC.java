/*
 * Implements MsgPlayer as a state machine driven by animator listeners. playMsg either merges a
 * matching gift into the running count or, when the lane is idle, binds the gift and runs playIn.
 * The slide-in, the count pulse and the fade-out each carry a GiftPlayAnimListener built with 0, 1
 * and 2, which receive those animations' events. animating marks the lane busy from playIn until
 * stopAnimator, and numberPlaying marks a running count pulse. playOutTask, posted on the
 * main-thread handler, is removed whenever the count grows again or the lane stops.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.live.message.GiftMessage;
import app.live.message.UserInfo;
import app.room.view.GiftPlayAnimListener;
import app.room.view.PlayOutTask;
import app.util.DensityUtils;
import chat.MsgPlayer;
import xazqcu.vlehgz.ioxfay.R;

/**
 * One lane of the gift banner: slides a gift in (sender, gift name, icon), counts its number up,
 * holds 2 s, then fades out. A gift of the same sender and name arriving while the lane shows it
 * is merged into the running count.
 */
public class RoomGiftPlayViewC extends LinearLayout implements MsgPlayer {
    public GiftMessage msg;
    public ImageView headImage;
    public TextView nicknameText;
    public TextView giftNameText;
    public ImageView giftImage;
    public TextView numberText;
    /**
     * numberCount is the number shown and numberTarget the total to reach; each repeat of the
     * pulse stands for one step between them.
     */
    public int numberCount;
    public int numberTarget;
    public boolean animating;
    public boolean playing;
    public boolean numberPlaying;
    public boolean scheduled;
    public final PlayOutTask playOutTask;
    /**
     * Bound to the main looper, so playOutTask always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RoomGiftPlayViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        playOutTask = new PlayOutTask(this, 0);
        LayoutInflater.from(context).inflate(R.layout.view_room_gift_play_c, this, true);
        headImage = findViewById(R.id.iv_head_image);
        nicknameText = findViewById(R.id.tv_nickname);
        giftNameText = findViewById(R.id.tv_gift_name);
        giftImage = findViewById(R.id.iv_gift_image);
        numberText = findViewById(R.id.tv_number);
        DensityUtils.hideView(this);
    }

    @Override
    public Object getMsg() {
        return msg;
    }

    @Override
    public void setMsg(Object msg) {
        this.msg = (GiftMessage) msg;
    }

    @Override
    public void bindData(Object o) {
        GiftMessage gift = (GiftMessage) o;
        setMsg(gift);
        UserInfo sender = gift.getSender();
        nicknameText.setText(sender == null ? "" : sender.getNick_name());
        if (sender != null) {
            Glide.with(getContext()).load(sender.getHead_img()).placeholder(R.mipmap.ic_default_head).into(headImage);
        }
        giftNameText.setText(gift.getData() == null ? "" : gift.getData().getPropName());
        numberCount = 1;
        // A gift with num 0 or less still counts as 1.
        numberTarget = Math.max(1, gift.getNum());
        numberText.setText(String.valueOf(numberCount));
    }

    @Override
    public boolean isPlaying() {
        return animating;
    }

    @Override
    public boolean canPlay() {
        // A lane can take a message when it is idle or when it is showing a gift without a pulse
        // running; animating with numberPlaying gives false.
        return !animating || !numberPlaying;
    }

    @Override
    public boolean containsMsg(Object o) {
        // Only a lane that is animating claims a gift, so an idle lane never merges with its last
        // message.
        if (msg == null || !animating || !(o instanceof GiftMessage)) {
            return false;
        }
        GiftMessage other = (GiftMessage) o;
        // Sender id and prop name must both match, and null equals null.
        return sameText(senderId(msg), senderId(other)) && sameText(propName(msg), propName(other));
    }

    @Override
    public boolean playMsg(Object o) {
        GiftMessage gift = (GiftMessage) o;
        if (containsMsg(gift)) {
            gift.setTaked(true);
            // A target of 3 plus a gift of num 2 becomes 5.
            numberTarget += Math.max(1, gift.getNum());
            // When a pulse is already running, only the target grows here, and the running
            // animator keeps the repeat count it started with.
            if (!numberPlaying) {
                // Removing the pending playOutTask keeps the lane from fading out while it counts
                // again.
                handler.removeCallbacks(playOutTask);
                playNumber();
            }
            return true;
        }
        if (animating) {
            // A busy lane refuses a different gift and returns false, leaving the message untaken.
            return false;
        }
        gift.setTaked(true);
        bindData(gift);
        playIn();
        return true;
    }

    @Override
    public void playIn() {
        animating = true;
        playing = true;
        DensityUtils.showView(this);
        // The slide comes from the left: translationX goes from minus the screen width to 0 in 300
        // ms.
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", -DensityUtils.getScreenWidth(), 0f);
        in.setDuration(300L);
        in.addListener(new GiftPlayAnimListener(this, 0));
        in.start();
    }

    @Override
    public void playNumber() {
        numberPlaying = true;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(numberText, "scaleX", 1.6f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(numberText, "scaleY", 1.6f, 1f);
        // Count 1 with target 5 gives 4 repeats, so five 200 ms cycles, about 1 s; a target at or
        // below the count gives 0 repeats, a single cycle.
        int repeats = Math.max(0, numberTarget - numberCount);
        scaleX.setRepeatCount(repeats);
        scaleY.setRepeatCount(repeats);
        scaleX.setDuration(200L);
        scaleY.setDuration(200L);
        // Only scaleX gets the listener; scaleY runs with the same duration and repeats, so both
        // end together.
        scaleX.addListener(new GiftPlayAnimListener(this, 1));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.start();
    }

    @Override
    public void playOut() {
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        out.setDuration(300L);
        out.addListener(new GiftPlayAnimListener(this, 2));
        out.start();
    }

    @Override
    public void stopAnimator() {
        // Dropping the posted fade-out first keeps it from running after the lane has been reset.
        handler.removeCallbacks(playOutTask);
        clearAnimation();
        animating = false;
        playing = false;
        numberPlaying = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    private static String senderId(GiftMessage m) {
        return m.getSender() == null ? null : m.getSender().getUser_id();
    }

    private static String propName(GiftMessage m) {
        return m.getData() == null ? null : m.getData().getPropName();
    }

    private static boolean sameText(String a, String b) {
        // Equality that treats two nulls as equal and any null paired with a non-null as
        // different.
        return a == null ? b == null : a.equals(b);
    }
}
