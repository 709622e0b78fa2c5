/*
 * Extends BaseMvpActivity with the chooser flow. setupList builds a LotteryAdapter over
 * chooserTypes. showFragment places a new fragment in the container, with its type in the
 * arguments, and highlights the row. toggleChooser shows or hides the list, backdrop and arrow
 * together. The extra presenters attach in initViews and detach in onDestroy; ResultRegistry lets
 * a launcher take a raw Intent.
 */
package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.base.MvpPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.activityresult.ResultCallback;
import app.activityresult.ResultLauncher;
import app.lottery.adapter2.ItemClickHandler;
import app.lottery.ui.LotteryAdapter;
import app.lottery3.LotteryType;
import app.mvp.BaseMvpActivity;
import app.result.ResultContract;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Base of the Mark Six screens. Besides the presenters of BaseMvpActivity it keeps a second pair
 * (basePresenter, urlSwitcher) for screens whose presenter field means something else, registers
 * activity-result launchers, and runs the type chooser: a list dropped from the header (arrow and
 * dimmed backdrop) whose rows swap the fragment shown in a container, the fragment getting its type
 * under "type" in its arguments.
 */
public abstract class TabSwitcher extends BaseMvpActivity<MvpPresenter, MvpPresenter> {
    /**
     * Optional; it is attached in initViews only if set before that runs, and detached in
     * onDestroy whenever it is non-null.
     */
    public MvpPresenter basePresenter;
    public MvpPresenter urlSwitcher;

    /**
     * Counter whose current value becomes the request code given to each ResultLauncher.
     */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /**
     * One per activity. Its launchers register through getActivityResultRegistry with a
     * LifecycleOwner, so they must be registered before that owner is started, as the androidx
     * registry requires.
     */
    public final ResultRegistry activityResults = new ResultRegistry();

    /** Types offered by the chooser; trendTypeList wins when set, the Mark Six plays otherwise. */
    public List<LotteryType> items;
    /**
     * When non-null it is offered instead of items, even if it is empty.
     */
    public List<LotteryType> trendTypeList;

    /** Name of the play group shown by the current betting panel. */
    public String gameName = "";
    /** Whether the first play method has been selected after the method list was laid out. */
    public boolean scrolledToTab = false;

    /**
     * Reset to 0 by every setupList call.
     */
    public int currentIndex = 0;
    /**
     * Null until setupList runs; onPostCreate and showFragment check for that.
     */
    public LotteryAdapter tabAdapter;
    public RecyclerView chooserList;
    public FrameLayout chooserContainer;
    public View chooserArrow;
    public View chooserDim;
    /** True when the fragments take their LotteryType itself, false when they take its index. */
    public boolean typeAsValue = false;

    @Override
    public void initViews() {
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
        if (urlSwitcher != null) {
            urlSwitcher.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (basePresenter != null) {
            basePresenter.detachView();
        }
        if (urlSwitcher != null) {
            urlSwitcher.detachView();
        }
        // Detaching comes before super.onDestroy, so the presenters let go of this screen before
        // the parent's teardown.
        super.onDestroy();
    }

    /** Screens may set their types in initData, after the chooser was built: show those. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (tabAdapter != null) {
            // onPostCreate runs after onCreate has finished, so lists set during creation are in
            // place; replaceData swaps the adapter's rows for them.
            tabAdapter.replaceData(chooserTypes());
        }
    }

    public List<LotteryType> chooserTypes() {
        if (trendTypeList != null) {
            return trendTypeList;
        }
        if (items != null) {
            return items;
        }
        // By default, every LotteryType from the first through MIDDLE_ONE, in declaration order;
        // for example, an ordinal of 4 for MIDDLE_ONE gives subList(0, 5), five types. The copy
        // into an ArrayList makes the fixed-size view resizable.
        return new ArrayList<>(Arrays.asList(LotteryType.values()).subList(0, LotteryType.MIDDLE_ONE.ordinal() + 1));
    }

    /** Chooser of play types whose panels take the LotteryType; nothing is shown until one is picked. */
    public void setupChooseAction(RecyclerView list, FrameLayout container, View arrow, View dim, Class fragmentClass) {
        // Set before setupList so that showFragment later stores the LotteryType itself; nothing
        // here sets it back to false, so it stays on for this screen.
        typeAsValue = true;
        setupList(list, container, arrow, dim, fragmentClass);
    }

    /** Chooser whose fragments take the type's index; the first type is shown at once. */
    public void setupChooser(RecyclerView list, FrameLayout container, View arrow, View dim, Class fragmentClass) {
        setupList(list, container, arrow, dim, fragmentClass);
        // Shows position 0 at once; unless typeAsValue was set earlier, the fragment gets "type"
        // as the int 0.
        showFirst(fragmentClass);
    }

    public void setupFragmentSwitch(RecyclerView list, FrameLayout container, View arrow, View dim, Class fragmentClass) {
        setupChooser(list, container, arrow, dim, fragmentClass);
    }

    public void setupList(RecyclerView list, FrameLayout container, View arrow, View dim, Class fragmentClass) {
        chooserList = list;
        chooserContainer = container;
        chooserArrow = arrow;
        chooserDim = dim;
        currentIndex = 0;
        // The rows are built from chooserTypes at this moment; a later change to items or
        // trendTypeList shows only through onPostCreate or another setup call.
        tabAdapter = new LotteryAdapter(R.layout.item_liuhecai_choose_action, 3, chooserTypes());
        tabAdapter.itemClickListener = new ItemClickHandler(13, this, fragmentClass);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(tabAdapter);
        if (arrow != null) {
            arrow.setVisibility(View.VISIBLE);
        }
        // The chooser starts closed: list and backdrop gone, arrow at 0 degrees.
        toggleChooser(false);
    }

    public void showFirst(Class fragmentClass) {
        try {
            // newInstance needs a public no-argument constructor. Any failure, such as a class
            // that is not a Fragment or a constructor that throws, is printed, and nothing is
            // shown.
            showFragment((Fragment) fragmentClass.newInstance(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows fragment for the type at position in the chooser's container. */
    public void showFragment(Fragment fragment, int position) {
        List<LotteryType> types = chooserTypes();
        Bundle bundle = new Bundle();
        // Example: with typeAsValue true and three types, position 2 stores types.get(2), while
        // position 3 is out of range and falls back to the int 3, so fragments must accept either
        // form.
        if (typeAsValue && position < types.size()) {
            bundle.putSerializable("type", types.get(position));
        } else {
            bundle.putInt("type", position);
        }
        fragment.setArguments(bundle);
        // replace drops whatever fragment was in the container, so setupList must have set
        // chooserContainer first. commitAllowingStateLoss lets this run after the state is saved,
        // but the change can then be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(chooserContainer.getId(), fragment).commitAllowingStateLoss();
        if (tabAdapter != null) {
            // Highlights the same position so that the row matches the fragment shown.
            tabAdapter.highlightItem(position);
        }
    }

    /** Opens (true) or closes the chooser list with its backdrop; the arrow points up while open. */
    public void toggleChooser(boolean open) {
        if (chooserList != null) {
            chooserList.setVisibility(open ? View.VISIBLE : View.GONE);
        }
        if (chooserDim != null) {
            chooserDim.setVisibility(open ? View.VISIBLE : View.GONE);
        }
        if (chooserArrow != null) {
            // A rotation of 180 turns the arrow over while the list is open; 0 restores it.
            chooserArrow.setRotation(open ? 180f : 0f);
        }
    }

    public void setPanelVisible(boolean visible) {
        toggleChooser(visible);
    }

    public void updateState(boolean open) {
        toggleChooser(open);
    }

    public void setExpanded(boolean expanded) {
        toggleChooser(expanded);
    }

    /**
     * Registers activity-result launchers on this screen's registry: the launcher starts the Intent
     * it is given, and the result, read by the contract, reaches the callback.
     */
    public final class ResultRegistry {
        /**
         * The ResultLauncher is made first and receives the androidx launcher afterwards, because
         * that launcher exists only once register has returned.
         */
        public ResultLauncher register(String key, LifecycleOwner owner, ResultContract contract, ResultCallback callback) {
            ActivityResultRegistry registry = getActivityResultRegistry();
            ResultLauncher resultLauncher = new ResultLauncher(registry, key, nextLocalRequestCode.get(), contract, 0);
            ActivityResultLauncher<Object> launcher = registry.register(key, owner, new ActivityResultContract<Object, Object>() {
                @Override
                public Intent createIntent(Context context, Object input) {
                    // The launch input must already be an Intent; anything else fails this cast
                    // when launching.
                    return (Intent) input;
                }

                @Override
                public Object parseResult(int resultCode, Intent intent) {
                    // The caller's contract turns the result code and data into the value that
                    // reaches callback.onResult.
                    return contract.parseResult(resultCode, intent);
                }
            }, callback::onResult);
            resultLauncher.launcher = launcher;
            return resultLauncher;
        }
    }
}
