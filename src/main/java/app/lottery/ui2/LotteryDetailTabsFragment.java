/*
 * Bottom-anchored, full-width dialog with three tabs for a game: how to play, draw records, and
 * the user's bets, each a child fragment in a ViewPager. The game id and name travel in the
 * arguments bundle, which onCreateView reads back. The fields are therefore filled both on direct
 * construction and when the framework recreates the dialog.
 */
package app.lottery.ui2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;

import pager.SafeBoxPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

public class LotteryDetailTabsFragment extends DialogFragment {
    /**
     * Reset from the arguments in onCreateView, overwriting any value set by the constructor.
     */
    public int gameId;
    public String gameName;

    /**
     * Needed so the framework can recreate the fragment; onCreateView takes gameId and gameName
     * back from the arguments.
     */
    public LotteryDetailTabsFragment() {
    }

    public LotteryDetailTabsFragment(int gameId, String gameName) {

        this.gameId = gameId;
        this.gameName = gameName;
        // Storing both values in the arguments lets an instance recreated through the empty
        // constructor restore them.
        Bundle args = new Bundle();
        args.putInt("gameId", gameId);
        args.putString("gameName", gameName);
        setArguments(args);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, as with the empty constructor when
        // setArguments is never called.
        gameId = requireArguments().getInt("gameId");
        gameName = requireArguments().getString("gameName");
        View view = inflater.inflate(R.layout.fragment_room_lottery_detail, container);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        XTabLayout tabLayout = view.findViewById(R.id.tablayout);
        // Tab titles and page fragments are matched by index, so both lists must keep the same
        // order and length.
        List<String> tabList = new ArrayList<>();
        tabList.add("玩法介绍");
        tabList.add("开奖记录");
        tabList.add("我的投注");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HowToPayFragment(gameId));
        fragmentList.add(new OpenLotteryDetailFragment(gameId));
        fragmentList.add(new MyBetFragment(gameId, gameName));
        // The child fragment manager ties the pages to this dialog's lifecycle.
        SafeBoxPagerAdapter pageAdapter = new SafeBoxPagerAdapter(getChildFragmentManager(), fragmentList, tabList);
        viewPager.setAdapter(pageAdapter);
        // Keeps one page on each side of the current one alive, so swiping to a neighbour does not
        // rebuild it.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The dialog's window is widened to match the parent and pinned to the bottom. The
        // transparent background replaces the default dialog frame, so the layout's own shape
        // shows.
        Window window = getDialog().getWindow();
        LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }


}
