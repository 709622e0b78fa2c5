/*
 * Binds game results, where each row holds two nested grids, one for the player's dice and one for
 * the banker's, each filled with a DiceAdapter. The lists come from splitting the result's code
 * string. viewType 0 also shows the issue in the status view, while any other viewType hides the
 * name and status views and shows only the dice. One decoration instance is shared by every nested
 * grid the adapter binds.
 */
package app.lottery.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import app.adapter2.SingleTypeAdapter;
import app.chip.dialog.GridSpacingDecoration;
import app.ui2.ItemViewHolder;
import bean.GameResult;

import xazqcu.vlehgz.ioxfay.R;

public final class LotteryOpenAdapter extends SingleTypeAdapter {
    public final int viewType;
    /**
     * A single instance is reused for every nested grid; bindGame removes it before adding it
     * again.
     */
    public final GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(3, 3, false);
    public final Context context4;

    public LotteryOpenAdapter(int layoutRes, int type, Context data, List items) {
        super(layoutRes, data, items);
        this.viewType = type;
        this.context4 =data;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object item, int position) {
        // Both branches call bindGame, which makes the actual viewType distinction.
        switch (viewType) {
            case 0:
                bindGame(holder,(GameResult)item);
                break;
            default:
                bindGame(holder,(GameResult)item);
                break;
        }
    }

    /**
     * Each bind gives both nested RecyclerViews a fresh 3-column vertical grid manager and a new
     * DiceAdapter. Rebinding a recycled row fully replaces its dice.
     */
    public final void bindGame(ItemViewHolder holder, GameResult data) {
        switch (viewType) {
            case 0:
                TextView tv_game_name=holder.findViewCached(R.id.tv_game_name);
                TextView tv_game_statue=holder.findViewCached(R.id.tv_game_statue);

                RecyclerView playerRecyclerView=holder.findViewCached(R.id.playerxRecyclerView);
                RecyclerView bankerRecyclerView=holder.findViewCached(R.id.bankerxRecyclerView);

                // GridLayoutManager extends LinearLayoutManager, so it can be held and configured
                // through that type while keeping 3 columns.
                LinearLayoutManager linearLayoutManager1=(new GridLayoutManager(context4, 3));
                linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                LinearLayoutManager linearLayoutManager2=(new GridLayoutManager(context4, 3));
                linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
                playerRecyclerView.setLayoutManager(linearLayoutManager1);
                // Removing first means a recycled row bound many times still carries the
                // decoration only once, instead of stacking its spacing.
                playerRecyclerView.removeItemDecoration(spacingDecoration);
                playerRecyclerView.addItemDecoration(spacingDecoration);
                bankerRecyclerView.setLayoutManager(linearLayoutManager2);
                bankerRecyclerView.removeItemDecoration(spacingDecoration);
                bankerRecyclerView.addItemDecoration(spacingDecoration);


                // The code holds the player dice and the banker dice, separated by a space
                String code[]=data.getCode().split(" ");
                // For code "1,2,3 4,5,6", player becomes ["1","2","3"] and banker becomes
                // ["4","5","6"]. Arrays.asList wraps them in fixed-size lists.
                String player[]=code[0].split(",");
                List<String> listplayer= Arrays.asList(player);
                playerRecyclerView.setAdapter(new DiceAdapter(context4,listplayer));
                // code[1] only exists when the code contains a space; without one the banker
                // list is left empty.
                String banker[]=code.length>1?code[1].split(","):new String[0];
                List<String> listbanker= Arrays.asList(banker);
                bankerRecyclerView.setAdapter(new DiceAdapter(context4,listbanker));

                // Only the issue text is set here; the name view is looked up but its text is not
                // set.
                tv_game_statue.setText(data.getIssue());
                break;
            default:
                 tv_game_name=holder.findViewCached(R.id.tv_game_name);
                 tv_game_statue=holder.findViewCached(R.id.tv_game_statue);
                // GONE removes both views from the layout, so the dice grids take up the row.
                tv_game_name.setVisibility(View.GONE);
                tv_game_statue.setVisibility(View.GONE);
                 playerRecyclerView=holder.findViewCached(R.id.playerxRecyclerView);
                 bankerRecyclerView=holder.findViewCached(R.id.bankerxRecyclerView);

                linearLayoutManager1=(new GridLayoutManager(context4, 3));
                linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                linearLayoutManager2=(new GridLayoutManager(context4, 3));
                linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
                playerRecyclerView.setLayoutManager(linearLayoutManager1);
                playerRecyclerView.removeItemDecoration(spacingDecoration);
                playerRecyclerView.addItemDecoration(spacingDecoration);
                bankerRecyclerView.setLayoutManager(linearLayoutManager2);
                bankerRecyclerView.removeItemDecoration(spacingDecoration);
                bankerRecyclerView.addItemDecoration(spacingDecoration);


                 // Same split as viewType 0: the part before the first space is the player's dice,
                 // and the comma list after it is the banker's.
                 code=data.getCode().split(" ");
                 player=code[0].split(",");
                listplayer= Arrays.asList(player);
                playerRecyclerView.setAdapter(new DiceAdapter(context4,listplayer));
                 banker=code.length>1?code[1].split(","):new String[0];
                listbanker= Arrays.asList(banker);
                bankerRecyclerView.setAdapter(new DiceAdapter(context4,listbanker));

                break;
        }
    }
}
