package contract;

import app.mvp.MvpView;

/**
 * View of the lucky turntable (TurntableFragment); TurntableCallback hands it its results.
 */
public interface TurntableView extends MvpView {
}
