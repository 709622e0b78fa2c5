/*
 * Pager adapter with exactly two guard pages. Position 0 builds a FragmentOpenGuard from the
 * activity's typeOneGuards, and any other position builds one from otherGuards; each is also given
 * its position.
 */
package app.room.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;


public final class GuardPagerAdapter extends FragmentPagerAdapter {
    public final OpenGuardActivity activity;

    public GuardPagerAdapter(OpenGuardActivity activity,FragmentManager fm) {
        super(fm);
        this.activity =activity;
    }
    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        return position == 0 ? FragmentOpenGuard.newInstance(this.activity.typeOneGuards, position) : FragmentOpenGuard.newInstance(this.activity.otherGuards, position);
    }
}
