/*
 * Runs a login screen that accepts either a phone number with an SMS code or a guest login by
 * device id. onClick checks the input and calls doLogin, which fills a LoginRequest with channel,
 * agent and phone model and then asks WatchMan for a token, passing a MultiTargetHolder that holds
 * this activity and the request. Server replies are handled by httpCallback, httpDeviceCallback or
 * httpError, which share the timeoutTimer and ignoreTimeout state through checkAndCancelTimeout.
 * On success those handlers store the token and profile, open MainActivity and finish. Separately,
 * initData resolves an inviter code through MyApplication.youmengKey, a string resource, the
 * cache, the clipboard or a default, and may report it with reportPromote.
 */
package com.quanelin.myframe.ui.activity.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.mobsec.WatchMan;
import com.netease.mobsec.WatchManConf;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.utils.CustomVideoView;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.ui.common.CacheManager;
import app.ui.common.MessageDispatcher;
import app.ui.common.ToastUtil;

import u1672.ScreenUtil;

import app.bean.LoginData;
import app.bean.LoginResponse;
import app.model.UserInfo;

import app.image.MultiTypeHolder;

import app.request.ClickListener;
import app.request.DeviceInfoRequest;
import app.request.DeviceRegisterRequest;
import app.request.LoginRequest;

import app.json.codec.MinePresenter;

import app.mvp.BaseMvpActivity;

import helper.RxHelper;

import app.image.request.TaskRunnable;

import app.chip.dialog.ChipDialog;

import app.listener.TypedListener;

import app.listener.IndexedClickListener;

import app.login.CaptchaCallback;
import app.login.LoginRunnable;
import app.login.LoginUiUpdater;
import app.login.SmsCountDownTimer;

import app.util6.MultiTargetHolder;

import app.dalletec.UserManager;

import app.callback3.BaseUrlSwitcher;

import app.network.RetrofitClient;

import api.LoginService;

import app.common.AppUtils;

import app.lottery.adapter2.WatchManCallback;

import app.presenter.ColorIntroductionPresenter;
import app.presenter.PresenterObserver;

import app.rx.RxSchedulers;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Callers outside this class reach it through the TypedListener interface; the casts of presenter
 * to ColorIntroductionPresenter throughout depend on initViews having created that presenter.
 */
public class LoginActivity extends BaseMvpActivity implements TypedListener {

    public int retryCount;
    public static final int initialFlag = 0;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.videoview)
    CustomVideoView videoview;

    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.login_or_register)
    TextView loginOrRegister;

    @BindView(R.id.online)
    TextView online;
    @BindView(R.id.online_custom)
    TextView online_custom;

    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    public String phone;

    public String verifyCode;

    public int mode;

    public String channelId;
    public String sourceTag;
    public String sourceDetail;

    public final DeviceInfoRequest loginParams;
    /**
     * Shared by every reportPromote call; each call resets the device type and overwrites the
     * other fields instead of creating a new request.
     */
    public final DeviceRegisterRequest requestParams;

    /**
     * Created in initData, so fetchDeviceId, which reads its context and dataFile, must not run
     * before initData.
     */
    public MinePresenter deviceIdStore;

    /**
     * useDefaultPromote reads this; a value of "0" or an empty one sends it down the background
     * TaskRunnable path instead of using it as the promote code.
     */
    public final String defaultPromote = "";

    /**
     * Replaced as a whole by setInitUrls each time, never appended to across calls.
     */
    public final ArrayList<String> initUrls;

    /**
     * Created anew on each send-code tap and cancelled in onDestroy so its ticks stop touching
     * tvSendCode after the screen is gone.
     */
    public SmsCountDownTimer sendCodeTimer = null;

    public UserInfo userInfo;

    /**
     * Cancelled by checkAndCancelTimeout as soon as any response or error arrives, so a late
     * timeout does not fire after the reply.
     */
    public CountDownTimer timeoutTimer;

    public boolean ignoreTimeout;

    /**
     * Built during onCreate by initCaptcha; guest login only uses it when the cached action_switch
     * is "1".
     */
    public CaptchaConfiguration captchaConfig;

    /**
     * Reset to 0 each time the user asks to switch lines, before the five candidate lines are
     * added to the presenter.
     */
    public int lineIndex;

    public final StringBuilder logBuffer;

    /**
     * Bound to the main looper so messages it dispatches are handled on the UI thread.
     */
    public final MessageDispatcher messageHandler;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initView() {
        // The login button starts enabled; onClick disables it while a request is running.
        loginOrRegister.setEnabled(true);
    }

    /**
     * Sets the starting state: login mode 1, empty channel and source strings, empty URL and log
     * buffers, and line index 0.
     */
    public LoginActivity() {
        new LoginUiUpdater();
        retryCount = 0;
        channelId = "";
        sourceTag = "";
        sourceDetail = "";
        loginParams = new DeviceInfoRequest();
        requestParams = new DeviceRegisterRequest();
        mode = 1;
        initUrls = new ArrayList<>();
        logBuffer = new StringBuilder();
        lineIndex = 0;
        messageHandler = new MessageDispatcher(this, Looper.getMainLooper(), 5);
    }

    /**
     * Returns true exactly once after ignoreTimeout was set, clearing the flag so the caller drops
     * that reply; otherwise it stops any pending timeout and returns false. Example: ignoreTimeout
     * true means the first callback returns early and the flag becomes false, so a second callback
     * is then processed normally.
     */
    public final boolean checkAndCancelTimeout() {
        if (ignoreTimeout) {
            ignoreTimeout = false;
            return true;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        return false;
    }
    public String pendingValue = "";

    /**
     * Handles a failed request by asking, in a dialog that cannot be dismissed by touching
     * outside, whether to switch to another network line. The dialog's chip list is a
     * MultiTypeHolder built from this activity and the dialog.
     */
    public final void httpError(String s) {
        // Re-enabled before any early return so the button never stays disabled after an error,
        // even while finishing.
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return;
        }

        if (checkAndCancelTimeout()) {
            return;
        }

        dismissLoading();

        ChipDialog dialog = new ChipDialog(LoginActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.message = "网络请求超时，是否尝试切换线路？";
        dialog.negativeText = "取消";
        dialog.positiveText = "切换线路";
        dialog.hideButtons = false;
        dialog.chipList = new MultiTypeHolder(this, dialog, 15);
        dialog.show();
    }

    @OnClick
    public void onClick(View view) {
        // Both fields are read on every click before branching, so the send-code and login
        // branches always see the current text.
        phone = RxHelper.getText(etPhone);
        verifyCode = RxHelper.getText(etCode);
        switch (view.getId()) {
            case R.id.login_or_register:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.show(getResources().getString(R.string.qsryzm));
                    return;
                }
                // Codes shorter than two characters are rejected locally; for example "7" shows
                // the error toast and no request is sent.
                if (verifyCode.length() < 2) {
                    ToastUtil.show("验证码错误");
                    return;
                }
                // Disabled to block a second submission; httpCallback, httpDeviceCallback and
                // httpError turn it back on.
                loginOrRegister.setEnabled(false);
                // The phone is cached before the request; httpDeviceCallback later clears this
                // cached value on success.
                CacheManager.getInstance().putString("phone", phone);
                doLogin(verifyCode, fetchDeviceId(), "", phone);
                return;
            case R.id.online:
                getApplicationContext();
                // Guest login is refused on an emulator, and the user is told to log in with a
                // phone account instead.
                if (EmulatorDetectUtil.isEmulator(getApplicationContext()))
                {
                    String str = MyApplication.youmengKey;
                    ToastUtil.show("模拟器不支持游客登录,请使用手机账号");
                    return;
                } else
                {
                    String s = CacheManager.getInstance().getString("action_switch");
                    // When the cached action_switch is "1", guest login goes through captcha
                    // validation first; otherwise doLogin runs at once.
                    if ("1".equals(s))
                    {
                        Captcha captcha = Captcha.getInstance().init(captchaConfig);
                        if (captcha != null)
                        {
                            captcha.validate();
                        }
                    } else
                    {
                        // Guest login passes neither code nor phone, so doLogin sets only the
                        // device id on the request.
                        doLogin("", fetchDeviceId(), "", "");
                    }
                }
                return;
            case R.id.online_custom:
                openCustomerService();
                return;
            default:
                return;
            case R.id.tv_change_line:
                // Rebuilds the server line list: five cached addresses, each replaced by the
                // matching CheckActivity default when empty, are added to the presenter in the
                // order ossone, osstwo, ossthree, ossgit, osshaiwai.
                lineIndex = 0;
                showLoading();
                String ossone = CacheManager.getInstance().getString("ossone");
                String osstwo = CacheManager.getInstance().getString("osstwo");
                String ossthree = CacheManager.getInstance().getString("ossthree");
                String ossgit = CacheManager.getInstance().getString("ossgit");
                String osshaiwai = CacheManager.getInstance().getString("osshaiwai");

                // Stored line addresses fall back to the built-in defaults when empty
                List<String> stringList = Arrays.asList(
                        ossone.isEmpty() ? CheckActivity.stringConfig()[0] : ossone,
                        osstwo.isEmpty() ? CheckActivity.stringConfig()[1] : osstwo,
                        ossthree.isEmpty() ? CheckActivity.stringConfig()[2] : ossthree,
                        ossgit.isEmpty() ? CheckActivity.stringConfig()[3] : ossgit,
                        osshaiwai.isEmpty() ? CheckActivity.stringConfig()[4] : osshaiwai
                );

                // Copies into an ArrayList; indexes 0 to 4 match the five entries built above, so
                // the add order follows that list.
                List<String> baseUrl = new ArrayList<>(stringList);
                ((ColorIntroductionPresenter) presenter).addLine(baseUrl.get(0));
                ((ColorIntroductionPresenter) presenter).addLine(baseUrl.get(1));
                ((ColorIntroductionPresenter) presenter).addLine(baseUrl.get(2));
                ((ColorIntroductionPresenter) presenter).addLine(baseUrl.get(3));
                ((ColorIntroductionPresenter) presenter).addLine(baseUrl.get(4));

                return;
            case R.id.tv_send_code:
                // Sending a code needs only a phone number; an empty one shows a toast and sends
                // nothing.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getResources().getString(R.string.qsrsjhm));
                }else {
                    ClickListener request = new ClickListener();
                    request.setPhone(phone);
                    ((ColorIntroductionPresenter) presenter).sendCode(request);
                    // The countdown on tvSendCode starts right after the request is issued,
                    // without waiting for the server's reply.
                    sendCodeTimer = new SmsCountDownTimer(tvSendCode, LoginActivity.this);
                    sendCodeTimer.start();
                }
                return;

        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // WatchMan and the captcha are set up right after super.onCreate, so captchaConfig exists
        // before any guest-login tap can use it.
        super.onCreate(bundle);
        Log.d("mars-dev", "Agent:" + MyApplication.agentName);
        initWatchMan();
        initCaptcha();
    }

    /**
     * Sets up WatchMan to collect APK data but not sensor data, using the cached product_id; it
     * returns without initializing when that id is empty.
     */
    public final void initWatchMan() {
        WatchManConf watchManConf = new WatchManConf();
        watchManConf.setCollectApk(true);
        watchManConf.setCollectSensor(false);

        final String productId = CacheManager.getInstance().getValue("product_id");

        if (productId.isEmpty()) {
            return;
        }

        WatchMan.init(getApplicationContext(), productId, watchManConf, new WatchManCallback(7));
    }

    @Override
    public final void onDestroy() {
        // Tears down the captcha instance, cancels and drops the SMS countdown, and drops the
        // video view reference.
        super.onDestroy();
        Captcha.getInstance().destroy();
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
            sendCodeTimer = null;
        }
        videoview = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("TechSpark", "onNewIntenet");
        final String inviterCode = MyApplication.youmengKey;
    }

    @Override
    public final void onRestart() {
        // The video view is set up again before the activity becomes visible once more after being
        // stopped.
        initVideoView();
        super.onRestart();
    }

    @Override
    public final void onStop() {
        // Stops the video and, when a media player exists, runs a LoginRunnable with argument 0 on
        // a new thread; it then suspends the view and removes its error, prepared and completion
        // listeners.
        videoview.stopPlayback();
        if (videoview != null) {
            if (mediaPlayer != null) {
                (new Thread(new LoginRunnable(this, 0))).start();
            }
            videoview.cancelPendingInputEvents();
            videoview.suspend();
            videoview.setOnErrorListener(null);
            videoview.setOnPreparedListener(null);
            videoview.setOnCompletionListener(null);
        }
        super.onStop();
    }

    @Override
    public final void initData() {
        // The back button shows only when the launching intent sets enable_back to true; 8 and 0
        // are View.GONE and View.VISIBLE.
        boolean enableBack = getIntent().getBooleanExtra("enable_back", false);
        back.setVisibility(!enableBack ? 8 : 0);
        back.setOnClickListener(new IndexedClickListener(6, this));

        // Must be created before anything calls fetchDeviceId, which uses this helper's context
        // and data file.
        deviceIdStore = new MinePresenter(getApplicationContext());

        // run() executes the task on the calling thread
        (new Thread(new LoginRunnable(this, 1))).run();

        // Because the LoginRunnable above runs synchronously, loadPromoteCode starts only after
        // that task has returned.
        loadPromoteCode();
    }

    @Override
    public final void initViews() {
        // Creates the presenter and mainPresenter; the later casts to ColorIntroductionPresenter
        // depend on this type.
        BaseMvpActivity.initInjection();
        presenter = new ColorIntroductionPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    /**
     * Handles a phone login reply. Code 0 sets the FIRST_TOURIST_CP flag for the agent "77cp",
     * stores the promote code, the isLogin flag in the BASE_URL_KEY cache and the token, starts
     * MainActivity, copies six profile fields into the stored user and finishes. Any other code
     * only shows the server message.
     */
    public final void httpCallback(LoginResponse response) {
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return;
        }

        if (checkAndCancelTimeout()) {
            return;
        }

        // Reached only when the reply was not marked to be ignored; the pending timeout was
        // cancelled just above.
        dismissLoading();

        if (response.getCode() == 0) {
            if (MyApplication.agentName.equals("77cp")) {
                Log.d("data_newUI", "httpCallback true");
                CacheManager.getInstance().putString("FIRST_TOURIST_CP", "1");
            }
            CacheManager.getInstance().putString("promote", MyApplication.youmengKey);

            LoginData payload = response.getData();
            final String token = response.getData().getToken();
            CacheManager.getCache("BASE_URL_KEY").putBoolean("isLogin", true);
            CacheManager.getInstance().putString("token", token);

            Log.d("isnewacount", "new:" + response.getData().toString());

            if (response.getData().isNewAccount()) {
                Log.d("TechSpark", "new account");
            } else {
                Log.d("TechSpark", "not new account");
            }

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);

            // The user object is fetched before clear() and filled with id, phone, total_account,
            // nick_name, vip and head_img from the response, then saved back.
            userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setId(payload.getId());
            userInfo.setPhone(payload.getPhone());
            userInfo.setTotal_account(payload.getTotal_account());
            userInfo.setNick_name(payload.getNick_name());
            userInfo.setVip(payload.getVip());
            userInfo.setHead_img(payload.getHead_img());

            UserManager.getInstance().clear();
            UserManager.getInstance().saveUserInfo(userInfo);

            finish();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    /**
     * Handles a reply the same way as httpCallback, and on success also clears the cached phone so
     * it is not kept after the login.
     */
    public final void httpDeviceCallback(LoginResponse response) {
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return;
        }

        if (checkAndCancelTimeout()) {
            return;
        }

        dismissLoading();

        if (response.getCode() == 0) {
            if (MyApplication.agentName.equals("77cp")) {
                Log.d("data_newUI", "httpDeviceCallback true");
                CacheManager.getInstance().putString("FIRST_TOURIST_CP", "1");
            }
            CacheManager.getInstance().putString("promote", MyApplication.youmengKey);
            LoginData payload = response.getData();

            final String token = response.getData().getToken();

            CacheManager.getCache("BASE_URL_KEY").putBoolean("isLogin", true);
            CacheManager.getInstance().putString("token", token);

            Log.d("isnewacount", "new:" + response.getData().isNewAccount());

            if (!response.getData().isNewAccount()) {
                Log.d("TechSpark", "not new account");
            }


            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);

            userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setId(payload.getId());
            userInfo.setPhone(payload.getPhone());
            userInfo.setTotal_account(payload.getTotal_account());
            userInfo.setNick_name(payload.getNick_name());
            userInfo.setVip(payload.getVip());
            userInfo.setHead_img(payload.getHead_img());

            UserManager.getInstance().clear();
            UserManager.getInstance().saveUserInfo(userInfo);

            // Clears the phone that onClick cached before sending the request.
            CacheManager.getInstance().putString("phone", "");
            finish();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    /**
     * Builds a LoginRequest, skipping any empty argument, so guest login carries only the device
     * id and phone login carries code, device id and mobile. The request is passed to
     * WatchMan.getToken together with this activity, and the loading view stays up until a
     * callback dismisses it.
     */
    public final void doLogin(String code, String deviceId, String validate, String phone) {
        LoginRequest params = new LoginRequest();
        if (!TextUtils.isEmpty(code)) {
            params.setCode(code);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            params.setDeviceId(deviceId);
        }
        if (!TextUtils.isEmpty(validate)) {
            params.setValidate(validate);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.setMobile(phone);
        }

        // Picks the inviter channel: a youmengKey that is set and not "0" wins; otherwise
        // channelId is kept unless it is empty or "0", in which case "1000" is used. For example,
        // youmengKey "0" with channelId "" gives "1000".
        if (!Objects.equals(MyApplication.youmengKey, "0") && !TextUtils.isEmpty(MyApplication.youmengKey)) {
            channelId = MyApplication.youmengKey;
        } else if (Objects.equals(this.channelId, "0") || TextUtils.isEmpty(this.channelId)) {
            channelId = "1000";
        }

        // Sent as phone model in the form brand-model, for example "Acme-X1".
        String phoneModel = Build.BRAND + "-" + Build.MODEL;

        params.resetLoginDev();
        params.setAgent(MyApplication.agentName);
        params.setInviterCode(this.channelId);
        // sourceTag is what goes in the request's ip field.
        params.setIp(sourceTag);
        params.setPhoneModel(phoneModel);
        // Senior collection is switched on only around the token request and switched off right
        // after.
        WatchMan.setSeniorCollectStatus(true);
        WatchMan.getToken(new MultiTargetHolder(this, params, 0));
        WatchMan.setSeniorCollectStatus(false);
        showLoading();
    }

    /**
     * Reports the device and inviter code: the model is lower-cased, the shared requestParams is
     * reused, and the call runs on the IO scheduler with results sent to a PresenterObserver on
     * the presenter. Nothing is sent when RetrofitClient has no Retrofit instance.
     */
    public final void reportPromote(String phoneModel, String inviterCode, String ip, String osVersion) {
        final String promoter = MyApplication.youmengKey;

        DeviceRegisterRequest params = requestParams;
        params.resetDeviceType();
        params.setDevice(phoneModel.toLowerCase());
        params.setInvitationCode(inviterCode);
        params.setIp(ip);
        params.setOsVersion(osVersion);
        ColorIntroductionPresenter colorPresenter = (ColorIntroductionPresenter) presenter;
        if (RetrofitClient.getRetrofit() != null) {
            RetrofitClient.getRetrofit().create(LoginService.class).registerDevice(params).compose(RxSchedulers.ioMain)
                    .subscribe(new PresenterObserver(colorPresenter, 5));
        }
    }

    // Returns the device id; on first use it is also written Base64-encoded to .data_id.text
    public final String fetchDeviceId() {
        // The returned id is always the value computed now by ScreenUtil, not what is in the file;
        // the file is written only when it does not exist yet.
        MinePresenter helper = deviceIdStore;
        String androidId = ScreenUtil.getUniqueId((Context) helper.context);
        helper.dataFile = new File((File) helper.dataFile, ".data_id.text");

        if (!((File) helper.dataFile).exists()) {
            try {
                OutputStreamWriter writer = new OutputStreamWriter(
                        new FileOutputStream((File) helper.dataFile), "utf-8");

                String base64 = null;
                try {
                    base64 = Base64.encodeToString(androidId.getBytes("UTF-8"), Base64.DEFAULT);
                } catch (Exception ignored) {
                }

                writer.write(base64);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return androidId;
    }

    /**
     * Builds the captcha configuration from the cached captchaId, with a CaptchaCallback on this
     * activity as the listener for validation results.
     */
    public final void initCaptcha() {
        LoginActivity activity = this;
        CaptchaCallback callback = new CaptchaCallback(activity);
        CaptchaConfiguration.Builder builder;
        builder = (new CaptchaConfiguration.Builder()).captchaId(CacheManager.getInstance().getValue("captchaId"));
        captchaConfig = builder.listener(callback).build(this);
    }

    /**
     * Splits on commas without trimming and replaces the whole list; for example "a.com,b.com"
     * gives two entries, and "a.com, b.com" keeps the leading space in the second.
     */
    public final void setInitUrls(String urls) {
        final List<String> urlList = Arrays.asList(urls.split(","));
        initUrls.clear();
        initUrls.addAll(urlList);
        for (String url : initUrls) {
            Log.d("KiritoAPI", "InitCall Url =  " + url);
        }
    }

    /**
     * Stops, releases DRM on API 26 and later, then releases the player, in that order; a player
     * that was already stopped or has no DRM session is tolerated.
     */
    public static void releaseMediaPlayer(LoginActivity activity) {
        try {
            activity.mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // The player was already stopped or released.
        }
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                activity.mediaPlayer.releaseDrm();
            } catch (MediaPlayer.NoDrmSchemeException e) {
                // No DRM session was opened, so there is nothing to release.
            }
        }
        activity.mediaPlayer.release();
    }

    /**
     * Finds the video view again and points it at a raw resource of this package, attaching
     * listeners for prepared and error events.
     */
    public final void initVideoView() {
        LoginActivity activity = this;
        activity.videoview = activity.findViewById(R.id.videoview);
        activity.videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131755015"));
        activity.videoview.setOnPreparedListener(new VideoPreparedListener(activity));
        activity.videoview.setOnErrorListener(new VideoErrorListener(activity));
    }

    /**
     * Resolves the inviter code in priority order: an existing youmengKey that is set and not "0"
     * ends the method, then the INVITER_CODE string resource, then, only when no promote is
     * cached, the clipboard, and finally the default. When a promote code is already cached, none
     * of those later steps runs.
     */
    public final void loadPromoteCode() {
        Log.d("CLIPBOARD_V", "getPromote: " + MyApplication.youmengKey);

        if (!MyApplication.youmengKey.isEmpty() && !MyApplication.youmengKey.equals("0")) {
            return;
        }

        final String inviterCode = getResources().getString(R.string.INVITER_CODE);
        if (Objects.equals(inviterCode, "0") || TextUtils.isEmpty(inviterCode)) {
            final String promote = CacheManager.getInstance().getValue("promote");
            if (promote.length() == 0) {
                // A clipboard text containing "code" carries the inviter code
                final ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (systemService != null) {
                    try {
                        ClipData primaryClip = systemService.getPrimaryClip();
                        if (primaryClip != null && primaryClip.getItemCount() > 0) {
                            ClipData.Item itemAt = primaryClip.getItemAt(0);
                            if (itemAt != null && itemAt.getText() != null) {
                                final String text = itemAt.getText().toString();
                                // A clipboard text containing "code" becomes the key with every
                                // "code" removed, for example "code8812" gives "8812"; this path
                                // does not call reportPromote.
                                if (text.contains("code")) {
                                    Log.d("CLIPBOARD_V", "ClipboardManager: " + text.replace("code", ""));
                                    MyApplication.youmengKey = text.replace("code", "");
                                } else {
                                    useDefaultPromote();
                                }
                            } else {
                                useDefaultPromote();
                            }
                        } else {
                            useDefaultPromote();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        useDefaultPromote();
                    }
                } else {
                    useDefaultPromote();
                }
            }
        } else {
            // Only the string resource path reports the code straight away through reportPromote.
            MyApplication.youmengKey = inviterCode;

            reportPromote(
                    Build.MODEL,
                    MyApplication.youmengKey,
                    sourceTag,
                    sourceDetail
            );
        }
    }

    /**
     * When defaultPromote is empty or "0", a TaskRunnable runs on a new thread with display
     * metrics, the local IP address and the value 10; otherwise the default becomes youmengKey and
     * is reported.
     */
    public final void useDefaultPromote() {
        final String promote = defaultPromote;
        if (TextUtils.isEmpty(promote) || Objects.equals(promote, "0")) {
            new Thread(new TaskRunnable(this, new DisplayMetrics(), AppUtils.getLocalIpAddress(), 10)).start();
        } else {
            MyApplication.youmengKey = promote;
            Log.d("CLIPBOARD_V", "getClipboard: " + MyApplication.youmengKey);
            reportPromote(Build.MODEL, MyApplication.youmengKey, sourceTag, sourceDetail);
        }
    }

    /**
     * Checked in onStop before the release task starts; releaseMediaPlayer acts on this player.
     */
    public MediaPlayer mediaPlayer = null;

}
