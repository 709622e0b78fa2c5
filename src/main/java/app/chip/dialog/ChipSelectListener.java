/*
 * Item click handler for a BettingPanel's two chip grids. Kind 0 makes the clicked chip in
 * chipAdapter the only flagged one and records its amount in selectedChipAmount. Any other kind
 * toggles a chip in the picker's chips list, reports the change through BettingPanel.toggleChip,
 * and refreshes venueAdapter.
 */
package app.chip.dialog;

import android.content.res.Resources;
import android.view.View;

import app.adapter2.OnItemClickListener;
import app.bean.ChipItem;
import app.util.DialogUtil;

import xazqcu.vlehgz.ioxfay.R;

public final class ChipSelectListener implements OnItemClickListener {
    public final BettingPanel dialog;

    public final int kind;

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onItemClick(View view, int position) {
        switch (this.kind) {
            case 0: {
                dialog.selectedChipAmount = ((ChipItem) dialog.chipAdapter.data.get(position)).getChipAmount();
                // Every item is rewritten, so only the clicked chip stays flagged even if several
                // were flagged before.
                for (int i = 0; i < dialog.chipAdapter.data.size(); ++i) {
                    if (i == position) {
                        ((ChipItem) dialog.chipAdapter.data.get(i)).setFlag(true);
                    } else {
                        ((ChipItem) dialog.chipAdapter.data.get(i)).setFlag(false);
                    }
                }
                dialog.chipAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                for (int i = 0; i < dialog.chips.size(); ++i) {
                    if (i == position) {
                        // A flagged chip is unflagged and passed to toggleChip with true. An
                        // unflagged chip is flagged and passed with false, unless six chips are
                        // already selected.
                        if (((ChipItem) dialog.chips.get(i)).isFlag()) {
                            ((ChipItem) dialog.chips.get(i)).setFlag(false);
                            BettingPanel.toggleChip(dialog, ((ChipItem) dialog.chips.get(i)).getChipAmount(), true);
                        } else if (dialog.selectedChips.size() == 6) {
                            //最多只能选择6个筹码
                            DialogUtil.prepare();

                            try {
                                DialogUtil.prepare();
                                DialogUtil.prepareAndShowText(DialogUtil.current.getView().getContext().getResources().getText(R.string.video_game_choose_chip_hint));
                                return;
                            } catch (Resources.NotFoundException exception) {
                                // When the string resource lookup fails, the resource id number is
                                // shown as text instead.
                                DialogUtil.prepareAndShowText(String.valueOf(R.string.video_game_choose_chip_hint));
                                return;
                            }
                        } else {
                            ((ChipItem) dialog.chips.get(i)).setFlag(true);
                            BettingPanel.toggleChip(dialog, ((ChipItem) dialog.chips.get(i)).getChipAmount(), false);
                        }
                    }

                }

                dialog.venueAdapter.notifyDataSetChanged();

            }

        }
    }

    public ChipSelectListener(BettingPanel dialog, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }
}
