/*
 * FragmentPagerAdapter with one page per ClassifyItem in the given list. Page titles come from
 * getTitle. Each page is a fresh FollowFragment whose arguments carry the item's getClassfy value
 * under "type".
 */
package app.live.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanelin.myframe.ui.fragment.live.FollowFragment;

import java.util.ArrayList;
import java.util.List;

import app.bean.ClassifyItem;

import androidx.fragment.app.FragmentPagerAdapter;

public final class LivePagerAdapter extends FragmentPagerAdapter {

    /**
     * The constructor keeps the caller's list itself, so the caller's changes to it alter the
     * count and titles the adapter reports.
     */
    public final List items;

    public LivePagerAdapter(FragmentManager fragmentManager, ArrayList arrayList) {
        super(fragmentManager);
        this.items = arrayList;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return ((ClassifyItem) this.items.get(i)).getTitle();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment yet for the position, so the
     * arguments are set on creation.
     */
    @Override
    public Fragment getItem(int i) {
        FollowFragment followFragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", ((ClassifyItem) this.items.get(i)).getClassfy());
        followFragment.setArguments(bundle);
        return followFragment;
    }
}
