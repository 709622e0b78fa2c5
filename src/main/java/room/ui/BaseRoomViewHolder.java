/*
 * Base holder for room chat list rows: it looks up the shared content TextView and builds the row
 * text in one spannable. It appends, in order, a level badge, a guard badge, an officer badge, the
 * sender nickname and the message body. Badges are image spans sized in dp and added through
 * ImageLoader under a name; text parts get a foreground color span. The subclasses in this package
 * only add lookups of extra views through findView.
 */
package room.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ErrorUtils;
import app.util.DensityUtils;
import app.display.ImageLoader;
import json.GsonHolder;
import app.live.message.UserInfo;
import app.mine.MineHelper;
import app.span.Drawable;

import xazqcu.vlehgz.ioxfay.R;

public abstract class BaseRoomViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final Context context;

    public final TextView contentText;

    /**
     * Shared by every bindMessage call on this holder; bindMessage only appends to it before
     * setting it on contentText.
     */
    public final SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

    public BaseRoomViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // Runs with the item's current configuration before any view lookup.
        ErrorUtils.configure(context, context.getResources().getConfiguration());
        this.itemView = itemView;
        // Every row layout used with this holder needs a TextView with id tv_content.
        contentText = (TextView) findView(R.id.tv_content);
    }

    public final View findView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * If message is null, only content is shown; color applies only to content, and type selects
     * the nickname form.
     */
    public final void bindMessage(UserInfo message, String content, int color, int type) {
        Context context = this.context;
        // 级别
        if (message != null) {
            // levelIcon turns the user level into an image resource for the badge; 0 means no
            // level badge is drawn.
            int level = GsonHolder.levelIcon(message.getUser_level());
            if (level != 0) {
                Drawable drawable = new Drawable(context, level);
                // The level badge is 27dp wide, with 5dp before it and 2dp after it.
                drawable.config().width = DensityUtils.dp(27.0F);
                drawable.config().align = 1;
                drawable.config().marginStart = DensityUtils.dp(5.0F);
                drawable.config().marginEnd = DensityUtils.dp(2.0F);
                ImageLoader.append(contentBuilder, "level", drawable);
            }
        }

        // Guard 守护
        if (message != null && message.getGuardType() != 0) {
            Drawable drawable = null;
            // Guard type 1 shows the silver badge and 2 the gold one, both drawn 15dp square.
            if (message.getGuardType() == 1) {
                drawable = new Drawable(context, R.mipmap.ic_guard_silver);
            } else if (message.getGuardType() == 2) {
                drawable = new Drawable(context, R.mipmap.ic_guard_gold);
            }
            drawable.config().width = DensityUtils.dp(15.0F);
            drawable.config().height = DensityUtils.dp(15.0F);
            drawable.config().align = 1;
            drawable.config().marginStart = DensityUtils.dp(5.0F);
            drawable.config().marginEnd = DensityUtils.dp(2.0F);
            ImageLoader.append(contentBuilder, "guard", drawable);
        }

        // officer 管理员
        if (message != null && message.getOfficer() != 0) {
            Drawable drawable = null;
            // Officer value 1 shows the room manager badge and 2 the other manager badge, with the
            // same 15dp sizing as the guard badge.
            if (message.getOfficer() == 1) {
                drawable = new Drawable(context, R.mipmap.ic_room_manager);
            } else if (message.getOfficer() == 2) {
                drawable = new Drawable(context, R.mipmap.ic_c_room_manager);
            }
            drawable.config().width = DensityUtils.dp(15.0F);
            drawable.config().height = DensityUtils.dp(15.0F);
            drawable.config().align = 1;
            drawable.config().marginStart = DensityUtils.dp(5.0F);
            drawable.config().marginEnd = DensityUtils.dp(2.0F);
            ImageLoader.append(contentBuilder, "officer", drawable);
        }

        // 昵称
        if (message != null) {
            // Message types 107 and 22 show the plain nickname; every other type shows the
            // formatted one.
            String nickName = type != 107 && type != 22 ?
                    message.getNick_nameFormat() : message.getNick_name();
            // The shared MineHelper is created if it is absent, and the nickname color is read
            // through its context.
            if (MineHelper.instance == null) {
                MineHelper.instance = new MineHelper();
            }
            int appendColor = MineHelper.instance.context.getResources().getColor(R.color.room_system_msg_color);
            contentBuilder.append(nickName, new ForegroundColorSpan(appendColor), 0);
        }

        // 内容
        contentBuilder.append(content, new ForegroundColorSpan(color), 0);
        // The TextView receives the builder with every span appended to it so far.
        contentText.setText(contentBuilder);
    }
}
