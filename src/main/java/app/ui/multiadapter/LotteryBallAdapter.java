/*
 * Binds each string in a list into a ball view whose look depends on a style number and a mode,
 * both fixed at construction. convert casts every item to String and hands it to bindBall. In mode
 * 0, bindBall uses styles 0 to 4 as given; in any other mode it uses the style modulo 5. The
 * styles show plain text, dice faces for 1 to 6, sized squares, or colored balls. The ball colors
 * come from a HeCai6Config read once from application state in the constructor, and the last ball
 * also shows the ball_jia view.
 */
package app.ui.multiadapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;

import java.util.List;

import u1672.ScreenUtil;

import app.model.HeCai6Config;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;

import xazqcu.vlehgz.ioxfay.R;

public final class LotteryBallAdapter extends ItemAdapter {

    /**
     * Stays null when application state or its data was absent at construction; the colored-ball
     * branch of style 4 then sets only text.
     */
    public HeCai6Config colorConfig;
    public final Context context;
    /**
     * 0 selects the exact-style branch of bindBall; any other value selects the modulo 5 branch.
     */
    public final int mode;
    /**
     * 0 or 1 shows text, 2 a dice image, 3 a sized square and 4 a colored ball; in mode 0, any
     * other value binds nothing.
     */
    public final int style;
    /**
     * The same list as the adapter's data; its size decides which position counts as the last
     * ball.
     */
    public final List items;

    public LotteryBallAdapter(List data, Context context, int type, int mode) {
        super(data, R.layout.item_lottery);
        this.mode = mode;
        this.context = context;
        this.style = type;
        this.items = data;
        // The config is read only here, so later changes to application state do not reach this
        // adapter.
        if (MyApplication.appState != null) {
            if (MyApplication.appState.getData() != null) {
                this.colorConfig = MyApplication.appState.getData().getLive_config().getHeCai6();
            }
        }
    }

    @Override
    public final void convert(FollowViewHolder holder, Object data) {
        // Every mode binds the same way, since default falls into case 0.
        switch (mode) {
            default:
            case 0:
                String item = (String) data;
                bindBall(holder, item);
                return;
        }
    }


    /**
     * Reads the views, the config and the list once, then branches on mode and style. Every inner
     * case ends in return, so the mode 0 block never falls into the default block.
     */
    public final void bindBall(FollowViewHolder holder, String item) {
        TextView ball = holder.getView(R.id.ball);
        TextView ball_jia = holder.getView(R.id.ball_jia);
        HeCai6Config colorConfig = this.colorConfig;
        List data = items;
        switch (mode) {
            case 0:
                int index;
                // Mode 0 uses the raw style, so a style of 5 or more binds nothing here.
                switch (style) {
                    default:
                        return;
                    case 1:
                    case 0:
                        holder.setText2(R.id.ball, item);
                        return;
                    case 2:
                        // The dice style sets only the background, using the saizi image for faces
                        // 1 to 6, and never sets the text. Any other string leaves the background
                        // unchanged.
                        if ("1".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_1);
                        } else if ("2".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_2);
                        } else if ("3".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_3);
                        } else if ("4".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_4);
                        } else if ("5".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_5);
                        } else if ("6".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_6);
                        }
                        return;
                    case 3:
                        // Resizes the ball to 22 dp square through its LinearLayout params, so the
                        // cast needs the ball's parent to be a LinearLayout.
                        LinearLayout.LayoutParams ls = (LinearLayout.LayoutParams) ball.getLayoutParams();
                        ls.height = ScreenUtil.dp2px(adapterContext, 22.0F);
                        ls.width = ScreenUtil.dp2px(adapterContext, 22.0F);
                        // Codes 01 to 09 map to their numbered colors and 10 maps to saiche_0. Any
                        // other value keeps the current background but still gets its text.
                        if ("01".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_1));
                        } else if ("02".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_2));
                        } else if ("03".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_3));
                        } else if ("04".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_4));
                        } else if ("05".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_5));
                        } else if ("06".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_6));
                        } else if ("07".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_7));
                        } else if ("08".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_8));
                        } else if ("09".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_9));
                        } else if ("10".equals(item)) {
                            ball.setBackgroundColor(context.getResources().getColor(R.color.room_open_lottery_saiche_0));
                        }
                        holder.setText2(R.id.ball, item);
                        return;
                    case 4:
                        // The ball_jia view is made visible only at the last position; with 7
                        // balls, that is position 6.
                        index = holder.getAbsoluteAdapterPosition();
                        if (data.size() - 1 == index) {
                            ball_jia.setVisibility(View.VISIBLE);
                        }
                        holder.setText2(R.id.ball, item);
                        // Red is checked first, then blue, then green, so a number listed in more
                        // than one list takes the first match. With no config, the ball keeps only
                        // its text.
                        if (colorConfig != null) {
                            if (colorConfig.getReds().contains(item)) {
                                holder.setText2(R.id.ball, item);
                                ball.setBackgroundResource(R.drawable.ball_red);
                            } else if (colorConfig.getBlue().contains(item)) {
                                holder.setText2(R.id.ball, item);
                                ball.setBackgroundResource(R.drawable.ball_blue);
                            } else if (colorConfig.getGreen().contains(item)) {
                                holder.setText2(R.id.ball, item);
                                ball.setBackgroundResource(R.drawable.ball_greem);
                            }
                        }
                        return;
                }
            default:
                // Styles repeat every five values in the other modes
                switch (style % 5) {
                    // Java's remainder keeps the sign, so a style of -1 gives -1 and binds
                    // nothing, while a style of 7 gives 2 and binds a dice face.
                    default:
                        return;
                    case 1:
                    case 0:
                        holder.setText2(R.id.ball, item);
                        return;
                    case 2:
                        if ("1".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_1);
                        } else if ("2".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_2);
                        } else if ("3".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_3);
                        } else if ("4".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_4);
                        } else if ("5".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_5);
                        } else if ("6".equals(item)) {
                            ball.setBackgroundResource(R.mipmap.saizi_6);
                        }
                        return;
                    case 3: {
                        // Outside mode 0, style 3 only resizes the ball to 25 dp and sets its
                        // text, with no per-number color.
                        LinearLayout.LayoutParams ls = (LinearLayout.LayoutParams) ball.getLayoutParams();
                        ls.height = ScreenUtil.dp2px(adapterContext, 25.0F);
                        ls.width = ScreenUtil.dp2px(adapterContext, 25.0F);
                        holder.setText2(R.id.ball, item);
                        return;
                    }
                    case 4: {
                        // Matches mode 0 style 4, except that the ball is first resized to 25 dp.
                        LinearLayout.LayoutParams ls = (LinearLayout.LayoutParams) ball.getLayoutParams();
                        ls.height = ScreenUtil.dp2px(adapterContext, 25.0F);
                        ls.width = ScreenUtil.dp2px(adapterContext, 25.0F);
                        index = holder.getAbsoluteAdapterPosition();
                        if (data.size() - 1 == index) {
                            ball_jia.setVisibility(View.VISIBLE);
                        }
                        holder.setText2(R.id.ball, item);
                        if (colorConfig != null) {
                            if (colorConfig.getReds().contains(item)) {
                                holder.setText2(R.id.ball, item);
                                ball.setBackgroundResource(R.drawable.ball_red);
                            } else if (colorConfig.getBlue().contains(item)) {
                                holder.setText2(R.id.ball, item);
                                ball.setBackgroundResource(R.drawable.ball_blue);
                            } else if (colorConfig.getGreen().contains(item)) {
                                holder.setText2(R.id.ball, item);
                                ball.setBackgroundResource(R.drawable.ball_greem);
                            }
                        }
                        return;
                    }
                }
        }
    }
}
