/*
 * Binds one view of USDTFragment to its onClick, keeping the fragment and the view's index.
 */
package onclick;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;

/** Click of a bound view of USDTFragment (index 0 or 1 per view), handed to its onClick. */
public final class UsdtClickListener implements View.OnClickListener {
    public final USDTFragment target;
    public final int index;

    public UsdtClickListener(USDTFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Only the view is passed on, so USDTFragment.onClick tells the views apart by the View
        // itself.
        target.onClick(view);
    }
}
