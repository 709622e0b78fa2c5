package common;

import com.quanelin.myframe.base.MvpPresenter;

/** The screen's second presenter; it holds the view for requests shared by several screens. */
public final class CommonPresenter extends MvpPresenter {
}
