/*
 * Bottom dialog that shows one bet record. It sizes its window for the current orientation, fills
 * text views from the record and colours the result by status. When the record carries a code, it
 * also lays out the analyse values in a three-column grid.
 */
package app.telteria;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fanwe.library.view.SDRecyclerView;

import java.util.Arrays;
import java.util.List;

import app.bean.BetRecord2;
import app.chip.dialog.GridSpacingDecoration;
import app.lottery.adapter.DiceAdapter;
import u1672.ScreenUtil;

import xazqcu.vlehgz.ioxfay.R;

public final class LotteryDetailDialog extends BottomDialog {
    public TextView issueText;
    public TextView resultText;
    public TextView betTimeText;
    public TextView amountText;
    public TextView contentText;
    public TextView winnerText;
    public SDRecyclerView analyseRecycler;

    @SuppressLint("SetTextI18n")
    public LotteryDetailDialog(Context context, BetRecord2 rsp) {
        super(context);
        BetRecord2 record = new BetRecord2();

        this.setContentView(R.layout.dialog_game_dice_lottery_detail);

        android.view.Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // Portrait fills the width at 350 dp high; landscape fills the height at two thirds of the
        // screen width, dividing first, so a 1000-pixel width gives 333 * 2 = 666.
        boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (portrait) {
            params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            params.height = ScreenUtil.dp2px(context, 350.0F);
        } else {
            params.width = ScreenUtil.getScreenWidth(context) / 3 * 2;
            params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        }

        // Edits to params take effect only once they are written back through setAttributes.
        getWindow().setAttributes(params);

        this.issueText = (TextView)findViewById(R.id.tv_lottery_name_issue);
        this.resultText = (TextView)findViewById(R.id.tv_result);
        this.betTimeText = (TextView)findViewById(R.id.tv_game_betting_time);
        this.amountText = (TextView)findViewById(R.id.tv_game_betting_amount);
        this.contentText = (TextView)findViewById(R.id.tv_betting_content);
        this.winnerText = (TextView)findViewById(R.id.tv_game_winner);
        this.analyseRecycler = (SDRecyclerView)findViewById(R.id.lottery_recycler);

        issueText.setText(rsp.getIssue());
        betTimeText.setText(rsp.getBetTime());
        amountText.setText(String.valueOf(rsp.getCost()));
        resultText.setText(rsp.getWinOrLoseResult());

        // Status 0, status 1 and any other value each get their own result colour.
        if (rsp.getStatus() == 0) {
            resultText.setTextColor(Color.parseColor("#00ff08"));
        } else if (rsp.getStatus() == 1) {
            resultText.setTextColor(Color.parseColor("#4060ff"));
        } else {
            resultText.setTextColor(Color.parseColor("#ffffff"));
        }

        contentText.setText(rsp.getBetSelect());

        // Without a code, the winner label and grid keep their layout defaults and no adapter is
        // set.
        if (!TextUtils.isEmpty(rsp.getCode())) {
            winnerText.setVisibility(View.VISIBLE);
            winnerText.setText(rsp.getPlayOrBank() + ":");

            // Span count 3 matches the column count given to the spacing decoration below.
            LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.analyseRecycler.setLayoutManager(layoutManager);

            this.analyseRecycler.addItemDecoration(new GridSpacingDecoration(3, 5, true));

            // Analyse is split on commas, one grid cell per piece, so "4,2,6" fills one row of
            // three; only code is checked, so analyse must be non-null whenever code is non-empty.
            List codes = Arrays.asList(rsp.getAnalyse().split(","));
            DiceAdapter adapter = new DiceAdapter(context, codes);
            this.analyseRecycler.setAdapter(adapter);
        }
    }
}
