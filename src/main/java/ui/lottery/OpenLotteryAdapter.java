/*
 * Binds each GameResult draw to a row that shows its issue, its analysis text and a horizontal
 * list of drawn numbers. The space-separated code string is split into items, and the result type
 * picks which child adapter and item layout render them. Type 4 goes through RankAdapter in mode
 * 0, which colours each number.
 */
package ui.lottery;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.SingleTypeAdapter;
import app.lottery.adapter.LotteryMultiAdapter;
import bean.GameResult;
import app.ui2.ItemViewHolder;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import xazqcu.vlehgz.ioxfay.R;

public final class OpenLotteryAdapter extends SingleTypeAdapter {
    public final Context context3;

    public OpenLotteryAdapter(RoomMainActivity roomMainActivity, ArrayList arrayList) {
        super(R.layout.item_room_lottery_openlottery, roomMainActivity, arrayList);
        this.context3 = roomMainActivity;
    }

    @Override
    public void convert(ItemViewHolder holder, Object itemData, int position) {
        GameResult bean = (GameResult) itemData;
        TextView tvIssue = (TextView) holder.findViewCached(R.id.tv_issue);
        TextView tvAnalyse = (TextView) holder.findViewCached(R.id.tv_analyse);
        tvAnalyse.setText(bean.getAnalyse());
        RecyclerView resultRecyclerView = (RecyclerView) holder.findViewCached(R.id.lotteryTypeOpenChildRecyclerView);
        tvIssue.setText(bean.getIssue() + "期");
        // Numbers are separated by single spaces, so "01 02 03" gives three items; two spaces in a
        // row would produce an empty entry.
        String[] split = bean.getCode().split(" ");
        ArrayList items = new ArrayList();
        // Each bind gives the child list a new horizontal layout manager, so the numbers are laid
        // out in one row.
        XLinearLayoutManager layoutManager = new XLinearLayoutManager();
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        resultRecyclerView.setLayoutManager(layoutManager);
        if (bean.getType() == 2) {
            for (String open : split) {
                items.add(open);
            }
            LotteryMultiAdapter saiziAdapter = new LotteryMultiAdapter(R.layout.item_open_lottery_saizi, 8, context3, items);
            resultRecyclerView.setAdapter(saiziAdapter);
        } else if (bean.getType() == 4) {
            // a "+" is inserted before the last number
            for (int i = 0 ; i < split.length + 1 ; i++) {
                // With seven numbers the loop runs i = 0..7: indexes 0 to 5 copy split[0..5],
                // index 6 adds "+", and index 7 adds split[6]. The result is eight items, with the
                // plus before the last number.
                if(i == 6) {
                    items.add("+");
                } else if (i == 7) {
                    items.add(split[i - 1]);
                } else {
                    items.add(split[i]);
                }
            }
            // Mode 0 makes RankAdapter treat each item as a number string and draw position 6,
            // which is the "+" here, without a coloured ball.
            RankAdapter commonAdapter = new RankAdapter(R.layout.item_open_lottery_common, 0, context3, items);
            resultRecyclerView.setAdapter(commonAdapter);
        } else if (bean.getType() == 3) {
            for (String open : split) {
                items.add(open);
            }
            LotteryMultiAdapter commonAdapter = new LotteryMultiAdapter(R.layout.item_open_lottery_saiche, 7, context3, items);
            resultRecyclerView.setAdapter(commonAdapter);
        } else {
            for (String open : split) {
                items.add(open);
            }
            LotteryMultiAdapter commonAdapter = new LotteryMultiAdapter(R.layout.item_open_lottery_common, 9, context3, items);
            resultRecyclerView.setAdapter(commonAdapter);
        }
    }
}
