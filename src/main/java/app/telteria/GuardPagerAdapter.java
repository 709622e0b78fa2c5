/*
 * Supplies the two pages of OpenGuardDialog's pager, both inflated from the same guard layout, and
 * keeps the dialog's widget fields pointed at the current page. When a page becomes primary,
 * setPrimaryItem rebinds the dialog's image, list, title and buy button to that page. It then
 * calls setupGuardPanel so the panel is filled for the selected type.
 */
package app.telteria;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BasePagerAdapter;

import com.quanelin.dialog.OpenGuardDialog;

import xazqcu.vlehgz.ioxfay.R;

/** Pager adapter of the guard dialog: two pages, each inflated from the guard layout. */
public final class GuardPagerAdapter extends BasePagerAdapter {
    public final OpenGuardDialog dialog;

    public GuardPagerAdapter(OpenGuardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles come from the dialog's tabTitles, which needs an entry for positions 0 and 1.
        return (CharSequence) dialog.tabTitles.get(position);
    }

    @Override
    public final void destroyItem(int position, ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition() {
        return -1;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching and then added by hand. destroyItem removes that
        // same view, and isViewFromObject matches it by identity.
        View page = LayoutInflater.from(container.getContext())
                .inflate(R.layout.fragment_open_guard, container, false);
        container.addView(page);
        return page;
    }

    @Override
    public final void setPrimaryItem(int position, ViewGroup container, Object object) {
        // Bind the dialog's widgets to the page that became current.
        if (dialog.selectedType == -1) {
            // selectedType -1 means no page is bound yet. After that, rebinding happens only when
            // the primary page changes, so repeated calls for the same page do nothing. Widgets
            // are looked up in the container child at index position, which relies on the children
            // being in page order.
            dialog.selectedType = position;
            dialog.guardImage = (ImageView) container.getChildAt(position).findViewById(R.id.iv_guard_ltqp);
            dialog.recyclerView = (RecyclerView) container.getChildAt(position).findViewById(R.id.xRecyclerView);
            dialog.titleText = (TextView) container.getChildAt(position).findViewById(R.id.tv_guard);
            dialog.buyButton = (TextView) container.getChildAt(position).findViewById(R.id.tv_guard_buy);
            OpenGuardDialog.setupGuardPanel(dialog);
        } else if (dialog.selectedType != position) {
            dialog.selectedType = position;
            dialog.guardImage = (ImageView) container.getChildAt(position).findViewById(R.id.iv_guard_ltqp);
            dialog.recyclerView = (RecyclerView) container.getChildAt(position).findViewById(R.id.xRecyclerView);
            dialog.titleText = (TextView) container.getChildAt(position).findViewById(R.id.tv_guard);
            dialog.buyButton = (TextView) container.getChildAt(position).findViewById(R.id.tv_guard_buy);
            OpenGuardDialog.setupGuardPanel(dialog);
        }
    }
}
