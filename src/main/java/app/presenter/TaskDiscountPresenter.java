/*
 * Starts three API requests for a quest or task id: detail, reward claim and game join. Each
 * builds the service from the shared Retrofit client, applies the common scheduler transformer and
 * binds the stream to the view's lifecycle. It then subscribes a TaggedCallback whose tag decides
 * how the result is handled. Each returns early when no Retrofit instance exists.
 */
package app.presenter;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

import app.request.IdRequest;

import app.mvp.MvpView;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

import app.observer.ObservableSubscriber;

import app.network.RetrofitClient;

import api.ApiService;

import app.rx.RxSchedulers;

public final class TaskDiscountPresenter extends MvpPresenter {
    /**
     * The static getters all return the same view and let TaggedCallback reach it, so which one a
     * branch calls makes no difference to the result.
     */
    public static MvpView getViewForSuccess(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForFailure(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForAction(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForDetail(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForLoad(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForRequest(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForResult(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForCancel(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForUpdate(TaskDiscountPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForClose(TaskDiscountPresenter presenter) {
        MvpView mView = presenter.mView;
        int i = 1 | 6;
        return mView;
    }

    /**
     * Tag 1: on success the callback shows a toast and, when the code is 0, calls loadTaskDetail
     * again to refresh.
     */
    public final void claimQuestReward(IdRequest idRequest) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(ApiService.class).claimQuestReward(idRequest).compose(RxSchedulers.TRANSFORMER);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, compose)).subscribe(new TaggedCallback(this, 1));
    }

    /**
     * Tag 0: the callback hands the result to the fragment's showTaskList.
     */
    public final void loadTaskDetail(IdRequest idRequest) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(ApiService.class).getQuestInfo(idRequest).compose(RxSchedulers.TRANSFORMER);
        int i = 2 ^ 2;
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, compose)).subscribe(new TaggedCallback(this, 0));
    }

    /**
     * Tag 2: a successful response opens the returned url in a web activity.
     */
    public final void joinGame(IdRequest idRequest) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(ApiService.class).joinGame(idRequest).compose(RxSchedulers.TRANSFORMER);
        int i = 2 ^ 3;
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, compose)).subscribe(new TaggedCallback(this, 2));
    }
}
