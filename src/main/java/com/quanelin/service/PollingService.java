/*
 * An Android service that starts a new WorkerThread, given this service, on each start and does
 * not allow binding. Its presenter, its LoginRequest built from the agent name, and its
 * MessageDispatcher built with 10 and this service are all created with the service object.
 */
package com.quanelin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.quanelin.myframe.MyApplication;

import app.request.LoginRequest;

import app.mvp.MvpView;

import app.lottery2.RequestPresenter;

import app.ui.common.MessageDispatcher;

import app.ui.common.WorkerThread;

public class PollingService extends Service implements MvpView {

    public final RequestPresenter state = new RequestPresenter();

    public final LoginRequest helper = new LoginRequest(MyApplication.agentName);
    public final MessageDispatcher timer = new MessageDispatcher(10, this);

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        // Each onStart call creates its own thread, so repeated starts do not reuse one.
        WorkerThread check = new WorkerThread(this);
        check.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, and the service runs only when started.
        return null;
    }


}
