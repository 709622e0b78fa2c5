/*
 * Declares the Retrofit POST calls for signing in by device or by phone, sending the SMS code,
 * registering the device and fetching the platform setup. Each call takes its request as the body
 * and returns an RxJava Observable, and no request goes out until that Observable is subscribed.
 */
package api;

import app.bean.LoginResponse;
import app.entity.AppConfigResponse;
import app.entity.DeviceRegisterResponse;
import app.request.ClickListener;
import app.request.DeviceRegisterRequest;
import app.request.LoginRequest;
import app.request.RequestParams;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The sign-in endpoints, with the reply types the login and start screens read.
 */
public interface LoginService {

    /**
     * Device and phone login share the same request and reply types.
     */
    @POST("/platform-ns/v1.0/login-device")
    Observable<LoginResponse> loginByDevice(@Body LoginRequest request);

    @POST("/platform-ns/v1.0/login-phone")
    Observable<LoginResponse> loginByPhone(@Body LoginRequest request);

    /** Sends the SMS code to the phone; the reply carries only code and msg. */
    @POST("/live-ns/phone/plat-verify")
    Observable<LoginResponse> sendCode(@Body ClickListener request);

    /**
     * Device registration has its own reply type, DeviceRegisterResponse.
     */
    @POST("/browse-ns/app/device")
    Observable<DeviceRegisterResponse> registerDevice(@Body DeviceRegisterRequest request);

    /**
     * The init reply is read as AppConfigResponse.
     */
    @POST("/platform-ns/v1.0/init")
    Observable<AppConfigResponse> initPlatform(@Body RequestParams request);
}
