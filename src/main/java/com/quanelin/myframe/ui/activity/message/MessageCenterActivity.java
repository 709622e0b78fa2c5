/*
 * Builds a two-page message centre. initData looks up the header and tab views, fills titles and
 * fragments in matching order, and hands both lists to a FragmentPagerAdapter that the TabLayout
 * then mirrors. The unread count stored under "unRead" in UserCache is read once at setup and
 * written into the first tab by showUnread, which can be called again later to refresh it.
 * Subclasses reuse initData and the shared fragments list, so index 0 must stay the site-message
 * page and index 1 the notice page.
 */
package com.quanelin.myframe.ui.activity.message;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;

import java.util.ArrayList;

import app.mvp.BaseMvpActivity;
import app.ui.common.UserCache;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Message centre: two tabs, site messages (MessageInsideFragment) and system notices
 * (MessageNoticeFragment). The site-message tab shows how many messages are still unread.
 */
public class MessageCenterActivity extends BaseMvpActivity {
    public ImageView back;
    public TextView headTitle;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Pages and titles share indices: 0 is site messages and 1 is notices. The adapter reads both
     * lists by position, so adding to one without the other breaks getPageTitle.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    /** Back button: closes the message centre. */
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        back = findViewById(R.id.back);
        headTitle = findViewById(R.id.head_title);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        back.setOnClickListener(v -> onClick());
        headTitle.setText(getString(R.string.message_center));
        titles.add(getString(R.string.message_inside));
        titles.add(getString(R.string.message_notice));
        fragments.add(new MessageInsideFragment());
        fragments.add(new MessageNoticeFragment());
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
        // page is created but not resumed.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // page titles. Tab 0 exists only after this, so an earlier showUnread finds no tab.
        tabLayout.setupWithViewPager(viewPager);
        // Defaults to 0 when nothing is stored, so the first tab keeps its plain title.
        showUnread(UserCache.getInstance().prefs.getInt("unRead", 0));
    }

    /** Shows the unread count on the site-message tab; 0 or less shows the plain title. */
    public void showUnread(int unread) {
        // Null-safe, so a call before initData has found the views does nothing. For example,
        // unread 3 turns the first title into the title followed by "(3)".
        TabLayout.Tab tab = tabLayout == null ? null : tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setText(unread > 0 ? titles.get(0) + "(" + unread + ")" : titles.get(0));
        }
    }
}
