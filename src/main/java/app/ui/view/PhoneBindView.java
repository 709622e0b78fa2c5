package app.ui.view;

import app.mvp.MvpView;

/**
 * View of the bind-phone screen: receives the SMS-code and bind results.
 */
public interface PhoneBindView extends MvpView {}
