/*
 * Builds the play description screen's two pages from string arrays instead of a request. Each
 * array holds one entry per lottery family, indexed by type. Each entry packs its lines with '|'
 * between them. Because all three arrays are read at the same index, they must list the families
 * in the same order.
 */
package app.chart;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;

import java.util.ArrayList;
import java.util.Arrays;

import bean.ColorIntroductionBean;
import bean.GamePlayRulesBean;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Play descriptions of the lottery families (no server call): for family type (its index in the
 * description screen's list) it reads the drawing time, introduction and rules texts from the
 * resource arrays and hands both pages' beans to the view.
 */
public final class GamePlayDescriptionPresenter extends MvpPresenter {

    public final void requestGamePlay(int type) {
        // With no view attached there is no fragment to read resources from, so the call is
        // dropped.
        if (mView == null) {
            return;
        }
        Resources resources = ((Fragment) mView).getResources();
        ColorIntroductionBean introduction = new ColorIntroductionBean();
        // Arrays.asList returns a fixed-size list, so each result is copied into an ArrayList.
        introduction.setDrawingTime(new ArrayList<>(Arrays.asList(entry(resources.getStringArray(R.array.gameplay_drawing_times), type))));
        introduction.setGameintro(new ArrayList<>(Arrays.asList(entry(resources.getStringArray(R.array.gameplay_intros), type))));
        GamePlayRulesBean rules = new GamePlayRulesBean();
        rules.setContent(new ArrayList<>(Arrays.asList(entry(resources.getStringArray(R.array.gameplay_rules), type))));
        ((GamePlayDescriptionFragment) mView).showGamePlay(introduction, rules);
    }

    /** Lines of one family: the array entry at type, split at '|'. */
    private static String[] entry(String[] entries, int type) {
        // An out-of-range type yields no lines instead of an exception, so an unknown family shows
        // empty pages.
        if (type < 0 || type >= entries.length) {
            return new String[0];
        }
        // split takes a regex, so the pipe is escaped. For example, "a|b|c" gives three lines.
        return entries[type].split("\\|");
    }
}
