/*
 * Reacts to a wheel's spin events for either a skin fragment or a turntable fragment, chosen by
 * type. A spin start asks the fragment's presenter to draw and disables the start button. The spin
 * end re-enables the button and toasts the prize picked from the fragment's prize list, and a
 * reset disables the button again.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.widget.Toast;

import app.bean.WheelPrize;
import app.mvp.BaseMvpFragment;

import wheelsurf.RotateListener;

public final class WheelRotateListener implements RotateListener {

    /**
     * Type 0 means the fragment is cast to SkinFragment; every other value casts it to
     * TurntableFragment, so a mismatched pair fails with a ClassCastException.
     */
    public final int type;
    public final BaseMvpFragment fragment;

    public WheelRotateListener(BaseMvpFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final void onRotateStart() {
        switch (type) {
            case 0:
                SkinFragment skinFragment = (SkinFragment) fragment;
                skinFragment.presenter.rotateSkin();
                // Disabling the start button blocks a second spin until onRotateEnd makes it
                // clickable again.
                skinFragment.wheelSurfView.getmStart().setClickable(false);
                break;
            default:
                TurntableFragment turntableFragment = (TurntableFragment) fragment;
                // A spin is requested while spins remain. Otherwise a toast is shown and the button
                // stays clickable.
                if (turntableFragment.rotateTimes >= 1) {
                    turntableFragment.presenter.rotateWheelPool();
                    turntableFragment.wheelSurfView.getmStart().setClickable(false);
                } else {
                    Toast.makeText(turntableFragment.getActivity(), "抽奖次数不足", Toast.LENGTH_SHORT).show();
                }
        }
    }

    public final void onRotateEnd(int prize) {
        switch (type) {
            case 0:
                SkinFragment skinFragment = (SkinFragment) fragment;
                // With no wheel view left, the end event changes nothing and shows no toast.
                if (skinFragment.wheelSurfView != null) {
                    skinFragment.wheelSurfView.getmStart().setClickable(true);
                    // The wheel position is read from the prize list in reverse order: with 8
                    // entries, position 8 reads index 1 and position 2 reads index 7.
                    WheelPrize wheelPrize = (WheelPrize) skinFragment.prizes.get(skinFragment.prizes.size() + 1 - prize);
                    // A prize value of 0 shows only the entry's name; otherwise the toast includes
                    // the amount and the name.
                    if (wheelPrize.getPrize() == 0) {
                        Toast.makeText(skinFragment.getActivity(), wheelPrize.getName(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(skinFragment.getActivity(), "恭喜获得" + wheelPrize.getPrize() + "元的" + wheelPrize.getName() + "皮肤", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                TurntableFragment turntableFragment = (TurntableFragment) fragment;
                if (turntableFragment.wheelSurfView != null) {
                    turntableFragment.wheelSurfView.getmStart().setClickable(true);
                    WheelPrize wheelPrize2 = (WheelPrize) turntableFragment.prizes.get(turntableFragment.prizes.size() + 1 - prize);
                    if (wheelPrize2.getPrize() == 0) {
                        Toast.makeText(turntableFragment.getActivity(), wheelPrize2.getName(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(turntableFragment.getActivity(), "恭喜获得" + wheelPrize2.getPrize() + "元的奖励", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }

    /**
     * Both branches leave the start button disabled after a reset; each one skips this when its
     * view is null.
     */
    public final void onRotateReset() {
        switch (type) {
            case 0:
                SkinFragment skinFragment = (SkinFragment) fragment;
                if (skinFragment.wheelSurfView != null) {
                    skinFragment.wheelSurfView.getmStart().setClickable(false);
                    break;
                }
                break;
            default:
                TurntableFragment turntableFragment = (TurntableFragment) fragment;
                if (turntableFragment.wheelSurfView != null) {
                    turntableFragment.wheelSurfView.getmStart().setClickable(false);
                }
        }
    }

}
