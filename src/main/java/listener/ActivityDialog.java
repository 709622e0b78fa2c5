package listener;

import com.quanelin.myframe.base.MvpPresenter;

import app.mvp.BaseMvpFragment;

/**
 * Base of the Mark Six number-grid page: a presenter-backed fragment (see BaseMvpFragment).
 */
public abstract class ActivityDialog extends BaseMvpFragment<MvpPresenter> {
}
