/*
 * Presents the room's lotteries as a four-column grid in a bottom sheet. The adapter is built over
 * the items list, which loadItems clears and refills in place before notifying the adapter.
 * refresh only asks the adapter to redraw.
 */
package app.telteria;

import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.BetResultRsp;
import app.bean.GameListResponse;
import app.bean.LotteryGame;
import app.callback.ItemEventListener;
import app.lottery.adapter.LotteryMultiAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Bottom sheet of the room that shows the available lotteries in a grid.
 */
public final class RoomLotteryDialog extends BottomSheetDialog {

    public RecyclerView recyclerView;
    public final ArrayList items = new ArrayList<>();
    public LotteryMultiAdapter adapter;
    public ItemEventListener lottery;

    public RoomLotteryDialog(RoomMainActivity activity) {
        super(activity, 0);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // 1024 is the value of WindowManager.LayoutParams.FLAG_FULLSCREEN, the flag BottomDialog
        // sets by name.
        ru.oleg543.utils.Window.setFlags(window, 1024, 1024);
        setContentView(R.layout.dialog_room_creater_lottery);
        setCanceledOnTouchOutside(true);

        // The sheet container's background is made transparent so only the layout's own background
        // shows.
        getWindow().findViewById(xazqcu.vlehgz.ioxfay.R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        recyclerView = (RecyclerView) findViewById(R.id.gv_content);
        // Four columns; orientation 1 is vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new LotteryMultiAdapter(
                R.layout.item_room_lottery,
                13,
                activity,
                items);

        adapter.itemClickListener = new ItemClickListener(this, 3);
        recyclerView.setAdapter(adapter);
    }

    /** Replaces the shown lotteries with the non-hidden games of the response. */
    public final void loadItems(GameListResponse response) {
        // An empty game list keeps the current items instead of clearing them.
        if (response.getData().size() > 0) {
            ArrayList list = items;
            list.clear();
            for (LotteryGame game : response.getData()) {
                // Games whose id MyApplication.isSpecialErrorCode accepts are left out of the
                // grid.
                if (!MyApplication.isSpecialErrorCode(game.getId())) {
                    list.add(game);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /** A bet placed from the room went through: the sheet redraws the lotteries it shows. */
    public final void refresh(BetResultRsp result) {
        // The result itself is not read.
        adapter.notifyDataSetChanged();
    }
}
