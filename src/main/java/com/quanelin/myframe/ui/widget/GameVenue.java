/*
 * Builds its own view in code: a horizontal RecyclerView of type tabs above a FrameLayout
 * container that takes the remaining height. onViewCreated calls loadTypes, which requests the
 * game types on an IO thread and hands the response to showTypes on the main thread. showTypes
 * creates one GameFollowFragment per type, builds the tab adapter and shows the first grid through
 * switchFragment. fragments doubles as the loaded flag: loadTypes and showTypes both return once
 * it is non-empty, so the types load once per instance. A re-created view reuses the kept
 * typeAdapter instead.
 */
package com.quanelin.myframe.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.chip.dialog.VenueAdapterCallback;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.rx.RxSchedulers;
import app.ui.multiadapter.MultiTypeAdapter;
import bean.ReportItem;
import bean.ReportResponse;
import io.reactivex.disposables.Disposable;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Game venue (the Game tab's lobby): a row of game types from the server (getGameTypes) and one
 * game grid (GameFollowFragment, getTypeGames) per type, one shown at a time. Tapping a type
 * switches with switchFragment (VenueAdapterCallback); refresher asks for the game types again
 * when none has arrived yet.
 */
public class GameVenue extends Fragment implements MvpView {

    /** Reloads what the venue shows. */
    public interface Refresher {
        void refresh();
    }

    /**
     * fragments and titles are parallel lists: index i in both belongs to the same game type, so a
     * tab position picks its grid directly.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public Fragment currentFragment;
    public RecyclerView typeList;
    public MultiTypeAdapter typeAdapter;
    /**
     * The default refresher does nothing once any type has been loaded, because loadTypes returns
     * early.
     */
    public Refresher refresher = this::loadTypes;
    /**
     * Child transactions add the grids to this id, which the games FrameLayout receives in
     * onCreateView.
     */
    private final int containerId = View.generateViewId();
    private Disposable request;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        typeList = new RecyclerView(inflater.getContext());
        typeList.setId(R.id.game_venue_types);
        typeList.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        layout.addView(typeList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout games = new FrameLayout(inflater.getContext());
        games.setId(containerId);
        // Zero height with weight 1 makes the container fill what is left below the tab row.
        layout.addView(games, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // typeAdapter outlives the view in this field, so a re-created view gets its tabs back
        // without a new request.
        if (typeAdapter != null) {
            typeList.setAdapter(typeAdapter);
        }
        loadTypes();
    }

    public void loadTypes() {
        // Nothing is requested without a Retrofit instance or after the types have arrived.
        if (RetrofitClient.getRetrofit() == null || !fragments.isEmpty()) {
            return;
        }
        request = ((io.reactivex.Observable<ReportResponse>) RetrofitClient.getRetrofit().create(ApiService.class)
                .getGameTypes().compose(RxSchedulers.ioToMain))
                .subscribe(this::showTypes, error -> app.ui.common.ToastUtil.show(error.getMessage()));
    }

    /** One type tab and one game grid per game type; the first is shown. */
    public void showTypes(ReportResponse response) {
        // A non-zero code is a server-side refusal, and its message is shown as a toast.
        if (response.getCode() != 0) {
            app.ui.common.ToastUtil.show(response.getMsg());
            return;
        }
        // The response can arrive after the fragment has been removed, or after a second request,
        // so both cases are dropped here.
        if (!isAdded() || response.getData() == null || response.getData().isEmpty() || !fragments.isEmpty()) {
            return;
        }
        for (ReportItem type : response.getData()) {
            GameFollowFragment games = new GameFollowFragment();
            Bundle args = new Bundle();
            args.putString("id", type.getId());
            args.putString("name", type.getName());
            // Item type of the grid (GameMenuAdapter): the lottery-menu cell.
            args.putInt("type", 1);
            games.setArguments(args);
            fragments.add(games);
            titles.add(type.getName());
        }
        typeAdapter = new MultiTypeAdapter(R.layout.item_beishu, titles, getContext(), 0);
        typeAdapter.onItemClickListener = new VenueAdapterCallback(this, typeAdapter);
        typeList.setAdapter(typeAdapter);
        // Selecting tab 0 matches the grid that the next line shows.
        typeAdapter.setSelectedPosition(0);
        // On the first load currentFragment is null, so switchFragment only adds the grid.
        switchFragment(currentFragment, fragments.get(0));
    }

    @Override
    public void onDestroyView() {
        // request stays null when loadTypes returned early, hence the check; disposing it keeps a
        // late response from reaching showTypes.
        if (request != null) {
            request.dispose();
        }
        super.onDestroyView();
    }

    public Fragment getFragment(int position) {
        // Out-of-range positions give null, which switchFragment ignores.
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    /**
     * Hides from (when shown) and shows to, adding it to the container the first time.
     */
    public void switchFragment(Fragment from, Fragment to) {
        // Returning on from == to avoids committing an empty transaction when the current tab is
        // tapped again.
        if (to == null || from == to || !isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // from may never have been added (for example a null currentFragment), so it is hidden
        // only when attached.
        if (from != null && from.isAdded()) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            // A grid is added on its first use and only hidden and shown after that, so its state
            // survives tab switches.
            transaction.add(containerId, to);
        }
        // Allowing state loss keeps a switch made after the state was saved from throwing; such a
        // switch may not be restored later.
        transaction.commitAllowingStateLoss();
        // currentFragment is updated at once even though the commit runs later, so a quick second
        // switch hides the right grid.
        currentFragment = to;
    }
}
