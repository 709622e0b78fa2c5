/*
 * FragmentStateAdapter whose page count is the size of the titles list. Subclasses supply the
 * fragment for each position and the tab drawing, and getTitle turns list entries into strings.
 */
package tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Fragment pages with a title each. titles (also reachable as data) holds the page titles: one
 * page per title. Subclasses build the page and draw the tab title.
 */
public abstract class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList titles = new ArrayList();
    /**
     * This is the same list object as titles, so a change made through either name shows in both.
     */
    public final ArrayList data = titles;

    public TabPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public abstract Fragment createFragment(int position);

    public abstract void bindTabTitle(TabViewHolder holder, String title, boolean selected);

    @Override
    public int getItemCount() {
        // Callers that change titles must notify the adapter, so that the pager and its tabs pick
        // up the new count.
        return titles.size();
    }

    public String getTitle(int position) {
        Object title = titles.get(position);
        // A null entry yields an empty string, and any other entry goes through toString. position
        // must lie within the list, or get throws.
        return title == null ? "" : title.toString();
    }
}
