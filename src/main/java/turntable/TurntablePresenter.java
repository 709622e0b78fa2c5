/*
 * Keeps the turntable slot's subscriptions in one container so they can all be dropped together
 * when the slot reloads.
 */
package turntable;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Turntable slot of the room screen. reset drops requests still running so the slot is loaded
 * afresh.
 */
public final class TurntablePresenter extends MvpPresenter {
    private final CompositeDisposable requests = new CompositeDisposable();

    public void reset() {
        // clear disposes what the container holds but keeps it open for new subscriptions, unlike
        // dispose.
        requests.clear();
    }
}
