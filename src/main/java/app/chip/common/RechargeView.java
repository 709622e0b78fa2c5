/*
 * Contract for the USDT recharge screen: inject and destroy have no default and must be
 * implemented.
 */
package app.chip.common;

import app.mvp.MvpView;

/**
 * View of the USDT recharge form (USDTFragment): set-up and tear-down hooks of the screen.
 */
public interface RechargeView extends MvpView {
    void inject();

    void destroy();
}
