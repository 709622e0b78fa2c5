/*
 * List of tab titles plus the mediator that TabLayoutBinder sets. The notify calls rebuild all
 * tabs by detaching and reattaching that mediator.
 */
package tabs;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * The titles of a tab strip. After changing titles, a notify call redraws the tabs from them.
 */
public final class TabTitleAdapter {
    public final ArrayList titles = new ArrayList();
    TabLayoutMediator mediator;

    public void notifyItemRangeInserted(int start, int count) {
        // Any range insert triggers a full rebuild; start and count are ignored.
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Until bind has stored the mediator, the notify calls do nothing.
        if (mediator != null) {
            mediator.detach();
            mediator.attach();
        }
    }

    String titleAt(int position) {
        // Null entries and positions at or past the end both give an empty string.
        return position < titles.size() && titles.get(position) != null ? titles.get(position).toString() : "";
    }
}
