/*
 * Gives each clickable view on the mine screen a listener that passes its debounced click to
 * MineFragment.onClick. One instance is made per view, each with its own index, and all instances
 * share the same fragment.
 */
package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

public final class MineClickListener extends DebouncedClickListener {
    public final MineFragment mineFragment;
    /**
     * The index is fixed at construction and compared only in the switch below. The fragment never
     * sees it, so onClick can tell listeners apart only by the view passed in.
     */
    public final int index;

    public MineClickListener(MineFragment mineFragment, int i) {
        this.index = i;
        this.mineFragment = mineFragment;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Cases 0 through 22 and default each call onClick with the view and return at once, so
        // every index value, listed or not, leads to the same call. A view that needs different
        // handling would need its own branch here, or a check inside the fragment's onClick on the
        // view.
        switch (this.index) {
            case 0:
                this.mineFragment.onClick(view);
                return;
            case 1:
                this.mineFragment.onClick(view);
                return;
            case 2:
                this.mineFragment.onClick(view);
                return;
            case 3:
                this.mineFragment.onClick(view);
                return;
            case 4:
                this.mineFragment.onClick(view);
                return;
            case 5:
                this.mineFragment.onClick(view);
                return;
            case 6:
                this.mineFragment.onClick(view);
                return;
            case 7:
                this.mineFragment.onClick(view);
                return;
            case 8:
                this.mineFragment.onClick(view);
                return;
            case 9:
                this.mineFragment.onClick(view);
                return;
            case 10:
                this.mineFragment.onClick(view);
                return;
            case 11:
                this.mineFragment.onClick(view);
                return;
            case 12:
                this.mineFragment.onClick(view);
                return;
            case 13: {
                this.mineFragment.onClick(view);
                int mask = 1 & 3;
                return;
            }
            case 14:
                this.mineFragment.onClick(view);
                return;
            case 15:
                this.mineFragment.onClick(view);
                return;
            case 16:
                this.mineFragment.onClick(view);
                return;
            case 17:
                this.mineFragment.onClick(view);
                return;
            case 18:
                this.mineFragment.onClick(view);
                return;
            case 19:
                this.mineFragment.onClick(view);
                return;
            case 20:
                this.mineFragment.onClick(view);
                return;
            case 21:
                this.mineFragment.onClick(view);
                return;
            case 22:
                this.mineFragment.onClick(view);
                return;
            default:
                this.mineFragment.onClick(view);
                return;
        }
    }
}
