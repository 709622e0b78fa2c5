/*
 * The MineHelper in these signatures is the class from app.request, not app.mine.MineHelper or the
 * one in adapter2.
 */
package app.mine.request;

import app.request.MineHelper;
import app.request.RequestParams;

/**
 * What the mine dashboard's pop-ups and line switch ask of its presenter: check the safe-box
 * password and open the box (loadBoxAccount), set the password (setBoxPassword) and
 * re-initialise the platform on the chosen server line (initPlatform). MinePresenter does all
 * three.
 */
public interface ContentPresenter {
    void loadBoxAccount(MineHelper mineHelper);

    void setBoxPassword(MineHelper mineHelper);

    void initPlatform(RequestParams body);
}
