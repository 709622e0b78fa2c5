/*
 * Click handler shared by a BettingPanel's chip controls, where kind chooses the action: 0 opens
 * RechargeActivity, 1 opens a half-screen chip picker, and any other value saves the picked chips.
 * The picker path loads the chip list from the chip.json asset into the panel's chips, shows it in
 * a five-column grid, and wires item clicks to ChipSelectListener kind 1 and the edit-chip view to
 * this class with kind 2. The save path reads the panel's selectedChips, stores them sorted as
 * JSON in UserCache, refreshes the panel and closes the picker.
 */
package app.chip.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telteria.ClearingDismissListener;
import app.telteria.HalfScreenDialog;
import app.bean.ChipItem;
import constants.CacheKeys;
import json.GsonHolder;
import app.lottery.adapter.LotteryMultiAdapter;
import app.ui.common.UserCache;
import app.util.DialogUtil;

import com.google.gson.Gson;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

public final class ChipDialogClickListener implements View.OnClickListener{

    public final int kind;
    /**
     * BettingPanel whose context, picker dialog, chip lists and adapters this listener reads and
     * replaces.
     */
    public final BettingPanel dialog;

    public ChipDialogClickListener(BettingPanel dialog, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Context context = dialog.context;
                context.startActivity(new Intent(context, RechargeActivity.class));
                return;
            }
            case 1: {
                HalfScreenDialog chooseDialog = dialog.chooseListener;
                Context context = dialog.context;
                // The picker dialog is created once and kept on the BettingPanel, so later clicks
                // reuse the same HalfScreenDialog. chooseDialog holds the value read before
                // creation and is used only for this check.
                if (chooseDialog == null) {
                    dialog.chooseListener = new HalfScreenDialog(context);
                }
                // A click while the picker is already showing does nothing, so the asset is not
                // reloaded and the content view is not rebuilt over an open picker.
                if (!dialog.chooseListener.isShowing()) {
                    //读取本地筹码配置
                    String json;
                    try {
                        InputStream stream = context.getAssets().open("chip.json");
                        // The asset is copied into memory in 4 KB chunks through 64 KB buffers.
                        // read returns -1 at the end of the stream, and the check below stops on
                        // that value or on 0.
                        BufferedInputStream input = new BufferedInputStream(stream, 65536);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        BufferedOutputStream output = new BufferedOutputStream(bytes, 65536);
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                        input.close();
                        stream.close();
                        json = new String(bytes.toByteArray());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a read failure json becomes null, and Gson returns null for null
                        // input, so chips then becomes null as well.
                        json = null;
                    }
                    // ChipListTypeToken supplies the generic list type Gson needs, because the
                    // element type cannot be recovered from the raw List cast.
                    dialog.chips = (List) new Gson().fromJson(json, new ChipListTypeToken().getType());
                    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_chip, null, false);
                    RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.xChooseChipRecyclerView);
                    View editChipView = (TextView) contentView.findViewById(R.id.tv_edit_chip);
                    LinearLayoutManager manager = new GridLayoutManager(context, 5);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.addItemDecoration(new GridSpacingDecoration(5, 25, true));
                    List list = dialog.chips;
                    // The adapter is stored on the BettingPanel as venueAdapter so that
                    // ChipSelectListener kind 1 can refresh it after toggling a chip.
                    recyclerView.setAdapter(dialog.venueAdapter = new LotteryMultiAdapter(R.layout.item_dice_lottery, 0, context, list));
                    dialog.venueAdapter.itemClickListener = new ChipSelectListener(dialog, 1);
                    editChipView.setOnClickListener(new ChipDialogClickListener(dialog, 2));
                    dialog.chooseListener.setContentView(contentView);
                    // The dismiss listener is registered before show, so the BettingPanel reaches
                    // ClearingDismissListener whenever the picker closes, including through the
                    // save path below.
                    dialog.chooseListener.setOnDismissListener(new ClearingDismissListener(2, dialog));
                    dialog.chooseListener.show();
                }
                return;
            }
            default: {
                ArrayList<Integer> list = dialog.selectedChips;
                // Saving requires exactly six chips. Any other count, fewer or more, shows a hint
                // through DialogUtil and leaves the picker open and the list unchanged.
                if (list.size() != 6) {
                    DialogUtil.prepare();
                    try {
                        DialogUtil.prepare();
                        // The hint is resolved through the context of DialogUtil.current's view.
                        // If the resource lookup fails, the numeric resource id is shown as text
                        // instead.
                        DialogUtil.prepareAndShowText(DialogUtil.current.getView().getContext().getResources().getText(R.string.video_game_choose_chip_hint2));
                        break;
                    } catch (Resources.NotFoundException exception) {
                        DialogUtil.prepareAndShowText(String.valueOf(R.string.video_game_choose_chip_hint2));
                        break;
                    }
                } else {
                    // Sorting puts the saved chips in ascending order; for example, a selection of
                    // 100, 5, 20, 1, 50, 10 is saved as 1, 5, 10, 20, 50, 100.
                    Collections.sort(list);
                    ArrayList<ChipItem> targetCollection = new ArrayList<ChipItem>();
                    for (int i = 0; i < list.size(); ++i) {
                        ChipItem chip = new ChipItem();
                        // Each listed denomination from 1 to 50000 sets the same amount and clears
                        // the flag. Any other value falls through to default, which leaves the new
                        // ChipItem as its constructor set it.
                        switch (list.get(i)) {
                            case 1:
                                chip.setChipAmount(1);
                                chip.setFlag(false);
                                break;
                            case 5:
                                chip.setChipAmount(5);
                                chip.setFlag(false);
                                break;
                            case 10:
                                chip.setChipAmount(10);
                                chip.setFlag(false);
                                break;
                            case 20:
                                chip.setChipAmount(20);
                                chip.setFlag(false);
                                break;
                            case 50:
                                chip.setChipAmount(50);
                                chip.setFlag(false);
                                break;
                            case 100:
                                chip.setChipAmount(100);
                                chip.setFlag(false);
                                break;
                            case 200:
                                chip.setChipAmount(200);
                                chip.setFlag(false);
                                break;
                            case 500:
                                chip.setChipAmount(500);
                                chip.setFlag(false);
                                break;
                            case 1000:
                                chip.setChipAmount(1000);
                                chip.setFlag(false);
                                break;
                            case 2000:
                                chip.setChipAmount(2000);
                                chip.setFlag(false);
                                break;
                            case 2500:
                                chip.setChipAmount(2500);
                                chip.setFlag(false);
                                break;
                            case 5000:
                                chip.setChipAmount(5000);
                                chip.setFlag(false);
                                break;
                            case 10000:
                                chip.setChipAmount(10000);
                                chip.setFlag(false);
                                break;
                            case 20000:
                                chip.setChipAmount(20000);
                                chip.setFlag(false);
                                break;
                            case 50000:
                                chip.setChipAmount(50000);
                                chip.setFlag(false);
                                break;
                            default:
                                break;
                        }

                        //默认选中第一个筹码
                        if (targetCollection.size() == 0) {
                            chip.setFlag(true);
                        }

                        targetCollection.add(chip);
                    }

                    // The BettingPanel's selection list is emptied once its values have been
                    // turned into ChipItems.
                    list.clear();
                    String savedChips = GsonHolder.getInstance().toJson(targetCollection);
                    // The cache write happens before setupChipList is called, so anything that
                    // method reads from CHOOSECHIP sees the new chips.
                    UserCache.getInstance().put(CacheKeys.CHOOSECHIP, savedChips);
                    dialog.setupChipList();
                    dialog.chooseListener.dismiss();
                }
                return;
            }
        }

    }
}
