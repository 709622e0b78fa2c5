/*
 * Issues six live-lottery requests with a BetOrderRequest and routes each reply to a ViewCallback.
 * Every method reads the login token, checks for a Retrofit client and an attached view, builds a
 * fresh ApiService proxy from the shared client, applies ioToMain and subscribes directly. The
 * type given to ViewCallback names the request: 0 init, 1 place bet, 2 issue, 3 rule, 4 issue
 * record list, 5 bet record. The twenty-four static peekView accessors all return mView.
 */
package app.presenter5;

import android.text.TextUtils;

import api.ApiService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.BetOrderRequest;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Six record requests; each one subscribes a {@link ViewCallback} with its own type directly, without lifecycle binding.
 */
public final class RecordPresenter extends MvpPresenter {

    /**
     * Each accessor reads mView at call time, so a callback using one sees whichever view is
     * attached when it runs, or null if none is.
     */
    public static MvpView peekView1( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView2( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView3( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView4( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView5( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView6( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView7( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView8( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView9( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView10( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView11( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView12( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView13( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView14( RecordPresenter presenter ) { return presenter.mView;    }

    public static MvpView peekView15( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView16( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView17( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView18( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView19( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView20( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView21( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView22( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView23( RecordPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView24( RecordPresenter presenter ) { return presenter.mView;    }

    /**
     * Type 4 marks the issue record list; since all six methods take the same BetOrderRequest
     * class, the type is the only thing that tells their replies apart.
     */
    public final void loadLiveIssueRecordList( BetOrderRequest mode) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            // No lifecycle binding is applied, so the subscription lasts until the request
            // finishes even if the view detaches meanwhile.
            RetrofitClient
                    .getRetrofit()
                    .create(ApiService.class)
                    .getLiveIssueRecordList(mode)
                    .compose(RxSchedulers.ioToMain)
                    .subscribe(new ViewCallback(this, 4));
        }
    }

    /**
     * Type 0 marks the lottery initialisation.
     */
    public final void initLiveLottery( BetOrderRequest mode) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            // A new ApiService proxy is created from the shared Retrofit client on each call.
            RetrofitClient
                    .getRetrofit()
                    .create(ApiService.class)
                    .initLiveLottery(mode)
                    .compose(RxSchedulers.ioToMain)
                    .subscribe(new ViewCallback(this, 0));
        }
    }

    /**
     * Type 3 marks the live rule; for example, its reply reaches ViewCallback with 3, which
     * separates it from loadLiveIssue's reply carrying 2.
     */
    public final void loadLiveRule( BetOrderRequest mode) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            RetrofitClient
                    .getRetrofit()
                    .create(ApiService.class)
                    .getLiveRule(mode)
                    .compose(RxSchedulers.ioToMain)
                    .subscribe(new ViewCallback(this, 3));
        }
    }

    /**
     * Type 2 marks the current live issue.
     */
    public final void loadLiveIssue( BetOrderRequest mode) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            RetrofitClient
                    .getRetrofit()
                    .create(ApiService.class)
                    .getLiveIssue(mode)
                    .compose(RxSchedulers.ioToMain)
                    .subscribe(new ViewCallback(this, 2));
        }
    }

    /**
     * Type 5 marks the bet record list.
     */
    public final void loadLiveBetRecord( BetOrderRequest mode) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            RetrofitClient
                    .getRetrofit()
                    .create(ApiService.class)
                    .getLiveBetRecord(mode)
                    .compose(RxSchedulers.ioToMain)
                    .subscribe(new ViewCallback(this, 5));
        }
    }

    /**
     * Type 1 marks a placed bet; like the queries, it sends only when a token exists, so without a
     * login there is neither a request nor an error callback.
     */
    public final void placeLiveBet(BetOrderRequest mode) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            RetrofitClient
                    .getRetrofit()
                    .create(ApiService.class)
                    .placeLiveBet(mode)
                    .compose(RxSchedulers.ioToMain)
                    .subscribe(new ViewCallback(this, 1));
        }
    }

}
