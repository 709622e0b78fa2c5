/*
 * Pager adapter that makes one CustomerFragment per entry of a list of strings; each entry is both
 * the tab title and the fragment's "type" argument, and the same clickStatus flag is passed to
 * every page.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

public final class CustomerPagerAdapter extends FragmentPagerAdapter {

    /**
     * Raw List expected to hold Strings; any other element fails with a ClassCastException in
     * getPageTitle or getItem.
     */
    public final List types;
    public final Boolean clickStatus;

    public CustomerPagerAdapter(FragmentManager fm, ArrayList list, Boolean bool) {
        super(fm);
        this.types = list;
        this.clickStatus = bool;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) types.get(position);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CustomerFragment();
        Bundle bundle = new Bundle();
        String type = (String) types.get(position);
        bundle.putString("type", type);
        // putBoolean takes a primitive, so a null clickStatus is unboxed here and throws a
        // NullPointerException.
        bundle.putBoolean("clickStatus", clickStatus);

        fragment.setArguments(bundle);
        return fragment;
    }
}
