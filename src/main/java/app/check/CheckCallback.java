/*
 * Callback for the requests made during the check screen, choosing its handling through kind: 0
 * passes the app config response to CheckActivity.handleAppConfig, or on failure moves through the
 * activity's list of candidate URLs; 1 reads an invitation code and may send a device
 * registration; any other value only checks that a view is attached. CheckPresenter.startCheck
 * subscribes the kind 0 instance. The handlers read and write state held elsewhere: the static
 * MyApplication.youmengKey, the UserCache entries, and the urlIndex, pendingValue, urlList and
 * handler fields of CheckActivity.
 */
package app.check;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import java.util.ArrayList;

import app.ui.common.UserCache;

import app.entity.AppConfigResponse;
import app.entity.DeviceRegisterResponse;
import app.entity.InvitationCodeResponse;

import app.request.DeviceRegisterRequest;
import app.network.BaseObserver;
import app.mvp.MvpView;
import contracts.LoadingView;

public final class CheckCallback extends BaseObserver {
    public final CheckPresenter presenter;
    // Selects which request this callback handles.
    public final int kind;

    public CheckCallback(CheckPresenter presenter, int i) {
        this.kind = i;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Each case returns on its own, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                AppConfigResponse appConfig = (AppConfigResponse) obj;
                CheckPresenter checkPresenter = this.presenter;
                // Unlike the other cases, this one does not null-check the view. The view must
                // still be attached and be a CheckActivity when the response arrives.
                LoadingView loadingView = (LoadingView) CheckPresenter.attachedView(checkPresenter);
                CheckActivity checkActivity = (CheckActivity) loadingView;
                checkActivity.handleAppConfig(appConfig);
                return;
            case 1:
                InvitationCodeResponse invitationResponse = (InvitationCodeResponse) obj;
                CheckPresenter checkPresenter2 = this.presenter;
                MvpView mvpView = CheckPresenter.fetchView(checkPresenter2);
                // The view is checked first because the response can arrive after the screen has
                // detached.
                if (mvpView != null) {
                    CheckActivity checkActivity2 = (CheckActivity) CheckPresenter.viewOf(checkPresenter2);
                    checkActivity2.getClass();
                    // getData() is guarded only for this log line. Once the code check below
                    // passes, data is assumed to be present.
                    Log.d("promo-old", "invitation code:" + (invitationResponse.getData() == null ? null : invitationResponse.getData().getInvitation_code()));
                    // A non-zero response code ends handling, and nothing is registered.
                    if (invitationResponse.getCode() != 0) {
                        return;
                    }
                    // Registration is sent only when youmengKey is empty or "0" and the returned
                    // code is neither empty nor "0". A null code becomes "" so the equals check
                    // cannot throw.
                    if (MyApplication.youmengKey.isEmpty() || MyApplication.youmengKey.equals("0")) {
                        String invitation_code = invitationResponse.getData().getInvitation_code();
                        if (invitation_code == null) {
                            invitation_code = "";
                        }
                        if (!invitation_code.equals("0") && !TextUtils.isEmpty(invitation_code)) {
                            // Storing the code in youmengKey makes the condition above false for
                            // later invitation responses, so registration happens at most once per
                            // process. Example: key "" and code "ABC" sets the key to "ABC", and a
                            // second response with "XYZ" is ignored.
                            MyApplication.youmengKey = invitation_code;
                            // The request object belongs to the activity and is reused.
                            // resetDeviceType runs before the fields are filled in again.
                            DeviceRegisterRequest deviceRegisterRequest = checkActivity2.deviceRegisterRequest;
                            deviceRegisterRequest.resetDeviceType();
                            deviceRegisterRequest.setDevice(Build.MODEL.toLowerCase());
                            deviceRegisterRequest.setInvitationCode(MyApplication.youmengKey);
                            deviceRegisterRequest.setIp(checkActivity2.publicIp);
                            deviceRegisterRequest.setOsVersion(checkActivity2.osVersion);
                            checkActivity2.submitDeviceRegister(deviceRegisterRequest);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                DeviceRegisterResponse registerResponse = (DeviceRegisterResponse) obj;
                CheckPresenter checkPresenter1 = this.presenter;
                MvpView mvpView1 = CheckPresenter.currentView(checkPresenter1);
                if (mvpView1 != null) {
                    ((LoadingView) CheckPresenter.viewFrom(checkPresenter1)).getClass();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(Throwable th, String str) {
        MvpView mvpView;
        CheckActivity checkActivity;
        int i;
        switch (this.kind) {
            case 0:
                CheckPresenter checkPresenter = this.presenter;
                LoadingView loadingView = (LoadingView) CheckPresenter.lookupView(checkPresenter);
                th.getMessage();
                checkActivity = (CheckActivity) loadingView;
                checkActivity.getClass();
                // BASE_URL_KEY is logged first so the failing base URL shows up in the log.
                Log.d("CheckActivityCounter", "Fail:" + UserCache.getInstance().getString("BASE_URL_KEY"));
                // If the failing URL is already the default URL, the next step is a delayed retry
                // rather than moving on through urlList. The default is also saved under "domain".
                if (UserCache.getInstance().getString("BASE_URL_KEY").equals(CheckActivity.stringDefaultUrl())) {
                    UserCache.getInstance().putString("domain", CheckActivity.stringDefaultUrl());
                    checkActivity.retryWithDelay(120);
                    return;
                } else {
                    i = checkActivity.urlIndex;
                    ArrayList arrayList = checkActivity.urlList;
                    // While candidates remain, the current one is appended to the comma-separated
                    // pendingValue and urlIndex moves forward. Example: list [a, b], index 0 and
                    // empty pendingValue gives "a" and index 1. The next failure gives "a,b" and
                    // index 2.
                    if (i < arrayList.size()) {
                        if (TextUtils.isEmpty(checkActivity.pendingValue)) {
                            checkActivity.pendingValue = (String) arrayList.get(checkActivity.urlIndex);
                        } else {
                            checkActivity.pendingValue += "," + ((String) arrayList.get(checkActivity.urlIndex));
                        }
                        checkActivity.urlIndex++;
                        checkActivity.handler.sendEmptyMessage(0);
                        return;
                    }
                    // With the list used up, pendingValue and urlIndex stay as they are, but
                    // message 0 is still sent to the activity's handler.
                    checkActivity.handler.sendEmptyMessage(0);
                    return;
                }
            case 1:
                // A failed invitation-code request only checks whether a view is attached. No
                // retry or error display follows.
                if (CheckPresenter.readView(this.presenter) != null) {
                    ((LoadingView) CheckPresenter.obtainView(this.presenter)).getClass();
                    return;
                }
                return;
            default:
                mvpView = CheckPresenter.accessView(this.presenter);
                if (mvpView != null) {
                    LoadingView loadingView2 = (LoadingView) CheckPresenter.boundView(this.presenter);
                    th.getMessage();
                    loadingView2.getClass();
                    return;
                }
                return;
        }
    }
}
