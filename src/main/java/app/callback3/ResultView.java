/*
 * View contract that receives a fetched AppConfig for display.
 */
package app.callback3;

import bean.AppConfig;

import app.mvp.MvpView;

public interface ResultView extends MvpView {
    /**
     * 请求结果展示
     */
    void showResult(AppConfig result);
}
