package app.room.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u2cd6_2;

import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

import host.FragmentHost;

/**
 * Shows two pages. Position 0 gets typeOneGuards, any other position gets otherGuards, and the
 * position is passed along as well.
 */
public final class GuardPagerAdapter extends u2cd6_2 {
    public final OpenGuardActivity activity;

    public GuardPagerAdapter(OpenGuardActivity activity,FragmentHost fm) {
        super(fm);
        this.activity =activity;
    }
    @Override
    public final int ⲣ() {
        return 2;
    }

    @Override
    public final Fragment 㺳(int position) {
        return position == 0 ? FragmentOpenGuard.newInstance(this.activity.typeOneGuards, position) : FragmentOpenGuard.newInstance(this.activity.otherGuards, position);
    }
}
