/*
 * Reward row holder that, besides the base content text, looks up the zj_btn text button, the
 * xiazhu_btn image button and the reward icon image.
 */
package room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import xazqcu.vlehgz.ioxfay.R;

public final class RewardViewHolder extends BaseRoomViewHolder {
    public final TextView zjButton;
    public final ImageView betButton;
    public final ImageView rewardIcon;
    public RewardViewHolder(View itemView) {
        super(itemView);
        this.zjButton = (TextView) findView(R.id.zj_btn);
        this.betButton = (ImageView) findView(R.id.xiazhu_btn);
        this.rewardIcon = (ImageView) findView(R.id.iv_reward);
    }
}
