package withdrawal;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the e-wallet binding screen, as HttpCallback kinds 11 and 13 see it; the view accessors come from MvpPresenter.
 */
public abstract class BindAlipayPresenter extends MvpPresenter {
}
