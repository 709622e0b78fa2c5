/*
 * Contract shared by refresh headers and footers. Besides the RefreshStateListener events, a
 * component receives a RefreshController in onInitialized and a LayoutProvider with two heights
 * while moving or releasing. It returns an int from onFinish, given the result.
 */
package refresh.component;

import android.view.View;

import control.RefreshController;

import listener.RefreshStateListener;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshComponent extends RefreshStateListener {
    SpinnerStyle getSpinnerStyle();

    View getView();

    void onHeaderMoving(LayoutProvider layoutProvider, int visibleHeight, int headerHeight);

    void onHeaderReleasing(LayoutProvider layoutProvider, int visibleHeight, int headerHeight);

    void onInitialized(RefreshController controller, int height, int maxHeight);

    int onFinish(LayoutProvider layoutProvider, boolean result);

    void setPrimaryColors(int... colors);
}
