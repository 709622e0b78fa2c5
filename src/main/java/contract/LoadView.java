/*
 * Callbacks by which a view receives bet info, video lists, load completion and error text.
 */
package contract;

import app.bean.BetResultRsp;

import model.VideoList;

import app.mvp.MvpView;

public interface LoadView extends MvpView {
    void onInfoLoaded(BetResultRsp data);

    void onDataLoaded(VideoList data);
    void onLoadFinished();
    void httpError(String errorMsg);
}
