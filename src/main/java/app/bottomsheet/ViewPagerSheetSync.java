/*
 * Links a ViewPager to the ViewPagerBottomSheetBehavior of a sheet view, so that each page
 * selection schedules a task on that behavior. The constructor checks the sheet's layout
 * parameters and fails fast when the view is not in a CoordinatorLayout or carries a different
 * behavior. Only onPageSelected does any work.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

import app.image.request.TaskRunner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ViewPagerSheetSync implements ViewPager.OnPageChangeListener {
    public final ViewPager viewPager;
    public final ViewPagerBottomSheetBehavior behavior;

    public ViewPagerSheetSync(final ViewPager viewPager, final View sheetView) {
        this.viewPager = viewPager;

        final ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with"
                    + " ViewPagerBottomSheetBehavior");
        }
        this.behavior = (ViewPagerBottomSheetBehavior) behavior;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // 不需要实现这个方法
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // 不需要实现这个方法
    }

    @Override
    public void onPageSelected(final int position) {
        TaskRunner runner = new TaskRunner(27,behavior);
        // Posting runs the task later on the UI thread, after this selection callback has
        // returned, rather than inside it.
        viewPager.post(runner);
    }
}
