package ui;

import app.ui.view.PhoneBindView;

/**
 * The bind-phone screen's view under the name the activity implements it by.
 */
public interface ActivityDialog extends PhoneBindView {
}
