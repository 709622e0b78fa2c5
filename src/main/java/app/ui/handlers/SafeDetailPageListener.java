/*
 * Page change listener that ignores scrolling and, when the page at index 2 becomes selected,
 * broadcasts "safeDetail_refresh" to the application's netManager observers.
 */
package app.ui.handlers;

import com.quanelin.myframe.MyApplication;

import pagelistener.MessageNoticeView;

//页面切换监听：选中第 3 页时通知观察者刷新 safeDetail
public final class SafeDetailPageListener implements MessageNoticeView {
    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions start at 0, so this matches the third page.
        if (position == 2) {
            MyApplication.instance.netManager.notifyObservers("safeDetail_refresh");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
