/*
 * Shows one indicator dot as an ImageView. setIndicatorConfig turns a config into LinearLayout
 * params and then re-applies the stored selection. setItemSelected swaps between the config's two
 * drawables and copies the state into the View's selected flag. The constructor installs a default
 * config, and setIndicatorConfig ignores null, so a config set through it stays in place.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.indicator.item.IndicatorItem;

/**
 * An indicator item: shows the config's selected drawable when selected and the unselected one
 * otherwise, at the config's size and margins.
 */
public class IndicatorView extends ImageView implements IndicatorItem {

    public IndicatorConfig config;
    public boolean itemSelected;

    public IndicatorView(Context context) {
        super(context);
        setIndicatorConfig(new IndicatorConfig(context));
    }

    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    public void setIndicatorConfig(IndicatorConfig config) {
        if (config == null) {
            return;
        }
        this.config = config;
        // A height of zero or less falls back to the width, giving a square item. The width is
        // used exactly as given.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(config.itemWidth,
                config.itemHeight > 0 ? config.itemHeight : config.itemWidth);
        params.leftMargin = config.marginLeft;
        params.topMargin = config.marginTop;
        params.rightMargin = config.marginRight;
        params.bottomMargin = config.marginBottom;
        setLayoutParams(params);
        // Re-applies the current selection so the new config's drawable shows at once, without
        // waiting for the next selection change.
        setItemSelected(itemSelected);
    }

    @Override
    public void setItemSelected(boolean selected) {
        this.itemSelected = selected;
        if (config != null) {
            int res = selected ? config.selectedRes : config.unselectedRes;
            // A resource id of 0 means no drawable was set, so the previous image is left in
            // place.
            if (res != 0) {
                setImageResource(res);
            }
        }
        // Runs even when there is no config or no drawable, so the View's selected state always
        // follows the call.
        setSelected(selected);
    }
}
