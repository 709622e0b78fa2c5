package com.quanelin.myframe.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.mvp.MvpView;

/**
 * Game venue: hosts one child fragment per game platform in a container and shows one at a time.
 * The platform list switches with switchFragment; refresher reloads the venue's data.
 */
public class GameVenue extends Fragment implements MvpView {

    /** Reloads what the venue shows. */
    public interface Refresher {
        void refresh();
    }

    public final List<Fragment> fragments = new ArrayList<>();
    public Fragment currentFragment;
    public Refresher refresher = () -> {
        if (currentFragment != null) {
            currentFragment.onResume();
        }
    };
    private final int containerId = View.generateViewId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(containerId);
        return layout;
    }

    public Fragment getFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    /**
     * Hides from (when shown) and shows to, adding it to the container the first time.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (to == null || from == to || !isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (from != null && from.isAdded()) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = to;
    }
}
