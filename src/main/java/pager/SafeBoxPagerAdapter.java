/*
 * Serves pages from a fragments list the caller supplies and tab titles from a parallel titles
 * list, keeping both lists by reference rather than copying them. Because of the
 * resume-only-current behavior, only the fragment of the visible page reaches the resumed state.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen (safe box, withdrawal, orders, home tabs...): one fragment per page,
 * its tab title from titles at the same index.
 */
public class SafeBoxPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;
    public final List titles;

    public SafeBoxPagerAdapter(FragmentManager manager, List fragments, List titles) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Every item must be a Fragment, or this cast throws ClassCastException.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list or one that is too short gives null instead of throwing; e.g. 3
        // fragments with 2 titles leaves page 2 without a title.
        return titles != null && position < titles.size() ? String.valueOf(titles.get(position)) : null;
    }
}
