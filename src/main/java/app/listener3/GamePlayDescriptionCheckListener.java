/*
 * Turns a radio-group selection into a page change on the game-play description screen: the
 * checked button picks an index, the listener stores it on the fragment, asks the fragment to
 * build a page for that index with both beans, and swaps it in for the current page.
 */
package app.listener3;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;

import bean.ColorIntroductionBean;
import bean.GamePlayRulesBean;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Switches the page shown in {@link GamePlayDescriptionFragment}: index 1 for {@code rb_2}, index 0 otherwise.
 */
public final class GamePlayDescriptionCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final GamePlayDescriptionFragment fragment;
    public final ColorIntroductionBean ruleProvider;
    public final GamePlayRulesBean descriptor;

    public GamePlayDescriptionCheckListener(GamePlayDescriptionFragment fragment,
                                            ColorIntroductionBean ruleProvider, GamePlayRulesBean descriptor) {
        super();
        this.fragment = fragment;
        this.ruleProvider = ruleProvider;
        this.descriptor = descriptor;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        GamePlayDescriptionFragment frag = fragment;
        // Any id other than rb_2 selects page 0, including the -1 a RadioGroup reports when its
        // selection is cleared.
        if (checkedId != R.id.rb_2) {
            frag.selectedIndex = 0;
        } else {
            frag.selectedIndex = 1;
        }

        // selectedIndex is read back after being set, so the page built matches the index just
        // stored.
        Fragment newFragment
                = frag.createPageFragment(frag.selectedIndex, ruleProvider, descriptor);
        frag.switchFragment(frag.currentFragment, newFragment);
    }
}
