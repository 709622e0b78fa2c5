/*
 * Passes each debounced click on the VIP privilege screen to VipPrivilegeFragment.onClick with the
 * clicked view.
 */
package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

public final class VipPrivilegeClickListener extends DebouncedClickListener {
    public final VipPrivilegeFragment vipPrivilegeFragment;
    public final int index;

    public VipPrivilegeClickListener(VipPrivilegeFragment vipPrivilegeFragment, int i) {
        this.index = i;
        this.vipPrivilegeFragment = vipPrivilegeFragment;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Cases 0, 1 and default all make the same call. Any index, listed or not, produces the
        // same onClick, so only the view differs between instances.
        switch (this.index) {
            case 0:
                this.vipPrivilegeFragment.onClick(view);
                return;
            case 1:
                this.vipPrivilegeFragment.onClick(view);
                return;
            default:
                this.vipPrivilegeFragment.onClick(view);
                return;
        }
    }
}
