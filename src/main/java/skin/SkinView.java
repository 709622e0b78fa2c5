package skin;

import app.mvp.MvpView;

/**
 * View of the skin wheel (SkinFragment); ResultCallback hands it its results.
 */
public interface SkinView extends MvpView {
}
