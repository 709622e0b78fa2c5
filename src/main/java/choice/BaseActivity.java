package choice;

import app.mvp.MvpView;

/**
 * Marks a screen that hosts the Mark Six betting panels.
 */
public interface BaseActivity extends MvpView {
}
