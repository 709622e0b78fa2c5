/*
 * MVP view contract whose single callback hands the view the whole customer list response at once.
 */
package app.net.callback;

import app.bean.CustomerListResponse;
import app.mvp.MvpView;

/**
 * View of the customer-service page (CustomerFragment): the QQ/WeChat contact list.
 */
public interface CustomerCallback extends MvpView {
    void showCustomers(CustomerListResponse response);
}
