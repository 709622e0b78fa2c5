/*
 * MVP view contract: the presenter delivers the loaded anchor list through onAnchorsLoaded.
 */
package app.view;

import app.bean.AnchorListResponse;
import app.mvp.MvpView;

/**
 * View of the followed-anchors list (FollowAnchorActivity).
 */
public interface AnchorsLoadedView extends MvpView {
    void onAnchorsLoaded(AnchorListResponse response);
}
