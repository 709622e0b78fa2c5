package app.mine.request;

import app.request.MineHelper;
import app.request.RequestParams;

/**
 * What the mine dashboard's pop-ups and line switch ask of its presenter: check the safe-box
 * password and open the box (submitOrder), set the password (submitCancel) and re-initialise the
 * platform on the chosen server line (submitRequest). MinePresenter does all three.
 */
public interface ContentPresenter {
    void submitOrder(MineHelper mineHelper);

    void submitCancel(MineHelper mineHelper);

    void submitRequest(RequestParams body);
}
