/*
 * Contract for a view that a refresh layout drives as a header or footer. It exposes its view and
 * spinner style and accepts theme colors. It is called back on initialization, while moving or
 * dragging, on release, when its animation starts, on state changes and on finish, where it
 * returns an int.
 */
package refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listener.RefreshStateListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 刷新组件 接口
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public interface RefreshComponent extends RefreshStateListener {

    SpinnerStyle getSpinnerStyle();

    View getView();

    // 刷新 主题色
    void setPrimaryColors(int... colors);

    // 初始化
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    // 开始 动画
    void onStartAnimator(SmartRefreshLayout layout, int height, int extendHeight);

    // 状态 移动
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    // 是否 支持 水平 拖拽
    boolean isSupportHorizontalDrag();

    // 结束动画
    int onFinish(SmartRefreshLayout layout, boolean success);

    // 正在释放手指
    void onReleasing(int offset, float percent, int height);

    void onStateChanged(RefreshLayout presenter, int height, int extendHeight);
}
