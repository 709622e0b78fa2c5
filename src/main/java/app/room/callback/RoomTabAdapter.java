/*
 * Tab pager adapter serving two screens through kind. Kind 0 builds room category tabs from a
 * RoomMainActivity's tabData, and any other kind builds ranking tabs for a RankingView owner.
 * createFragment makes the page fragment for a position, and bindTabTitle styles each tab title.
 * Category tabs show red and bold when selected; ranking tabs are white, and only the weight shows
 * the selection.
 */
package app.room.callback;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import xazqcu.vlehgz.ioxfay.R;
import app.bean.ClassifyItem;
import app.mvp.BaseMvpFragment;
import app.room.view.RankingView;
import tab.TabPagerAdapter;
import tab.TabViewHolder;

public final class RoomTabAdapter extends TabPagerAdapter {
    public final int kind;
    /**
     * Cast per kind: a RoomMainActivity for kind 0, a RankingView otherwise.
     */
    public final Object owner;

    public RoomTabAdapter(Object owner, FragmentActivity fm, int kind) {
        super(fm);
        this.kind = kind;
        this.owner = owner;
    }


    public final BaseMvpFragment createFragment(int position) {
        switch (this.kind) {
            case 0: {
                RoomMainActivity activity = (RoomMainActivity) this.owner;
                ClassifyItem item = (ClassifyItem) activity.tabData.get(position);
                int classfy = item.getClassfy();
                // The drawer is handed over through a static field on FragmentRightRoomTab, so
                // every category fragment sees whichever drawer was assigned last.
                FragmentRightRoomTab.drawerLayout = activity.roomDrawalLayout;
                Bundle bundle = new Bundle();
                bundle.putInt("cate", classfy);
                FragmentRightRoomTab fragment = new FragmentRightRoomTab();
                fragment.setArguments(bundle);

                return fragment;
            }
            default: {
                FragmentRoomRanking ranking = FragmentRoomRanking.instance;
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                // Each call replaces the static instance and appends the new fragment to the
                // owner's pageTitleList, so creating the same position twice adds two entries.
                FragmentRoomRanking.instance = ranking = new FragmentRoomRanking();
                ranking.setArguments(bundle);

                FragmentRoomRanking fragment = FragmentRoomRanking.instance;
                ((RankingView) this.owner).pageTitleList.add(fragment);

                return fragment;
            }
        }
    }

    public final void bindTabTitle(TabViewHolder holder, String title, boolean selected) {
        switch (this.kind) {
            case 0: {
                // cached lookup of the title view
                SparseArray views = holder.views;
                View view = (View) views.get(R.id.tv);
                // findViewById runs only on a holder's first bind; later binds read the view
                // cached in holder.views under R.id.tv.
                if (view == null) {
                    view = holder.itemView.findViewById(R.id.tv);
                    views.put(R.id.tv, view);
                }
                TextView textView = (TextView) view;
                if (selected) {
                    textView.setTextColor(0xffe45540);
                    // defaultFromStyle(1) is Typeface.BOLD and 0 is NORMAL; selected tabs are red
                    // 0xffe45540 and bold, others dark grey 0xff444444 and normal.
                    textView.setTypeface(Typeface.defaultFromStyle(1));
                } else {
                    textView.setTextColor(0xff444444);
                    textView.setTypeface(Typeface.defaultFromStyle(0));
                }

                textView.setText(title);
                return;
            }
            default: {
                SparseArray views = holder.views;
                View view = (View) views.get(R.id.tv);
                if (view == null) {
                    view = holder.itemView.findViewById(R.id.tv);
                    views.put(R.id.tv, view);
                }
                TextView tvRoomRank = (TextView) view;
                if (selected) {
                    // Both states use white, so only the bold weight marks the selected ranking
                    // tab.
                    tvRoomRank.setTextColor(Color.parseColor("#ffffff"));
                    tvRoomRank.setTypeface(Typeface.defaultFromStyle(1));
                } else {
                    tvRoomRank.setTextColor(Color.parseColor("#ffffff"));
                    tvRoomRank.setTypeface(Typeface.defaultFromStyle(0));
                }

                tvRoomRank.setText(title);
                return;
            }
        }
    }
}
