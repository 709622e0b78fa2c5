/*
 * Binds one view of PersonFragment to its onClick, keeping the fragment and the view's index.
 */
package onclick;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;

/** Click of a bound view of PersonFragment (index 0 or 1 per view), handed to its onClick. */
public final class PersonClickListener implements View.OnClickListener {
    public final PersonFragment target;
    public final int index;

    public PersonClickListener(PersonFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Only the view is passed on, so PersonFragment.onClick tells the views apart by the View
        // itself.
        target.onClick(view);
    }
}
