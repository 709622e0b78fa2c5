/*
 * One pager adapter serving four screens chosen by pageKind: 0 betting games, 1 personal report, 2
 * washing code, and any other value washing code detail. It holds two raw lists, typeItems and
 * dataItems, and the three overrides read them in different combinations per kind, so a page's
 * title, the page count and a fragment's arguments can come from different lists.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;

import java.io.Serializable;
import java.util.List;

import bean.ReportItem;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

public final class MultiTabPagerAdapter extends FragmentPagerAdapter {

    public final List typeItems;
    public final List dataItems;
    public final int pageKind;

    public MultiTabPagerAdapter(FragmentManager fm, List types, List datas, int kind) {
        super(fm);
        this.pageKind = kind;
        this.typeItems = types;
        this.dataItems = datas;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Kind 0 takes titles from dataItems while its count and fragments use typeItems, so
        // dataItems must be at least as long as typeItems; kind 1 is the reverse, with titles and
        // count from typeItems but fragment ids from dataItems.
        switch (pageKind) {
            case 0:
                return (CharSequence) dataItems.get(position);
            case 1:
                return (CharSequence) typeItems.get(position);
            case 2:
                return (CharSequence) typeItems.get(position);

            default:
                return (CharSequence) dataItems.get(position);

        }
    }

    @Override
    public int getCount() {
        // Kinds 0 to 2 count typeItems; only the default kind counts dataItems. Example: with
        // pageKind 2, three types and two data entries, getCount returns 3.
        switch (pageKind) {
            case 0:
                return typeItems.size();
            case 1:
                return typeItems.size();
            case 2:
                return typeItems.size();
            default:
                return dataItems.size();
        }
    }

    @Override
    public Fragment getItem(int position) {

        switch (pageKind) {
            case 0:
                // 投注游戏
                BettingGameFragment bettingGameFragment = new BettingGameFragment();
                Bundle bundleOne = new Bundle();
                // Elements must be ReportItem; its id becomes the fragment's "type" argument.
                bundleOne.putString("type", ((ReportItem) typeItems.get(position)).getId());
                bettingGameFragment.setArguments(bundleOne);
                return bettingGameFragment;
            case 1:
                // 个人报表
                PersonalReportFragment reportFragment = new PersonalReportFragment();
                Bundle bundleTwo = new Bundle();
                bundleTwo.putString("type", ((ReportItem) dataItems.get(position)).getId());
                reportFragment.setArguments(bundleTwo);
                return reportFragment;
            case 2:
                // 洗码
                WashingCadeFragment washingCadeFragment = new WashingCadeFragment();
                Bundle bundleThere = new Bundle();
                // Without matching data no arguments are set at all; in the example above,
                // position 2 returns a WashingCadeFragment whose getArguments() is null.
                if (position < dataItems.size()) {
                    bundleThere.putSerializable("data", (Serializable) dataItems.get(position));
                    washingCadeFragment.setArguments(bundleThere);
                }
                return washingCadeFragment;
            // 洗码详情
            default:
                WashingCadeDetailFragment detailFragment = new WashingCadeDetailFragment();
                // The detail fragment always gets an empty Bundle, so it takes nothing from these
                // lists.
                detailFragment.setArguments(new Bundle());
                return detailFragment;
        }
    }

}
