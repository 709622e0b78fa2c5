/*
 * Finds a working server line at start-up and then moves the user on. initData puts the five lines
 * in urlList, starts a five-second progress animation and runs two CheckTask threads. Each answer
 * comes back through handleAppConfig. A failed answer moves urlIndex on and posts message 0 to try
 * the next line. The first good answer sets configured, stops the timer and pending messages,
 * stores the config and cached lines, and then either downloads the update or calls finishCheck.
 * When a whole round fails, retryWithDelay starts another round, up to five of them, before
 * onCheckFailed shows its dialog.
 */
package com.quanelin.myframe.ui.activity.start;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.quanelin.myframe.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import api.LoginService;
import app.check.CheckCallback;
import app.check.CheckPresenter;
import app.common.AppUtils;
import app.entity.AppConfigResponse;
import app.image.MultiTypeHolder;
import app.image.request.TaskRunnable;
import app.model.AppData;
import app.mvp.BaseMvpActivity;
import app.mvp.DialogClickListener;
import app.network.RetrofitClient;
import app.request.DeviceInfoRequest;
import app.request.DeviceRegisterRequest;
import app.start.check.CheckTask;
import app.storage.StoragePaths;
import app.ui.common.MessageDispatcher;
import app.ui.common.UserCache;
import app.util6.MultiTargetHolder;
import confirm.ConfirmDialog;
import contracts.LoadingView;
import sheet.SheetController;

import com.google.gson.Gson;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 启动页: checks the server lines one after another until one answers the platform init, stores
 * the configuration, initialises IM, reads the inviter code, offers the update and, once the
 * progress bar reaches 120, opens MainActivity or LoginActivity (CheckAnimationEndListener).
 */
public class CheckActivity extends BaseMvpActivity implements LoadingView {

    public static final int FLAG = 0;

    public RelativeLayout layout;
    public TextView tvBanben;
    public ProgressBar checkPro;
    public ImageView check_img;

    /** Line-check timeout in seconds; a line that does not answer in time is skipped. */
    public int countdownSeconds = 5;
    /**
     * Cancelled whenever a config is accepted, a round is retried or given up, and on destroy.
     */
    public final MultiTypeHolder timer = new MultiTypeHolder(this, 0);
    /**
     * Runs on the main looper; message 0 is what moves the check on to the next line or the next
     * round.
     */
    public final MessageDispatcher handler = new MessageDispatcher(this, Looper.getMainLooper(), 8);
    /**
     * The same object as handler, so removing messages through either one clears both.
     */
    public final MessageDispatcher messageHandler = handler;
    private ObjectAnimator checkAnimator;

    /** Lines tried in order, then the default line. */
    public ArrayList<String> urlList = new ArrayList<>();
    /**
     * Index of the line under check; a failed answer adds one, and delayRetry or an out-of-range
     * setBaseUrl resets it to 0.
     */
    public int urlIndex = 0;
    /**
     * Rounds started by delayRetry; once it reaches 5, retryWithDelay shows the failure dialog
     * instead of starting another.
     */
    public int retryCount = 0;
    /** Lines of this round that failed, comma separated; sent with the next check. */
    public String pendingValue = "";

    /** The lines joined by commas, and the lines of the cached or built domain. */
    public StringBuilder urlBuilder = new StringBuilder();
    public List<String> baseUrls = new ArrayList<>();

    /**
     * Copied into code by handleNoInviteCode.
     */
    public String publicIp = "";
    /** Extranet IP sent with the browse init. */
    public String code = "";
    public String osVersion = Build.VERSION.RELEASE;
    public final DeviceInfoRequest deviceRequest = new DeviceInfoRequest();
    public final DeviceRegisterRequest deviceRegisterRequest = new DeviceRegisterRequest();

    /**
     * Set by the first good answer so later answers, from either CheckTask thread, are ignored and
     * the config is applied only once.
     */
    private boolean configured;

    /** The built-in server lines (a setting in res/values), at least five. */
    public static String[] stringConfig() {
        // initData reads indexes 0 to 4, so fewer than five entries throw
        // ArrayIndexOutOfBoundsException.
        return MyApplication.instance.getResources().getStringArray(R.array.server_lines);
    }

    /** The built-in default line (a setting in res/values). */
    public static String stringDefaultUrl() {
        return MyApplication.instance.getString(R.string.server_default_url);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        // The presenter is created here and later handed to CheckCallback by submitDeviceRegister.
        presenter = new CheckPresenter();
    }

    @Override
    public final void initView() {
        tvBanben.setText(getString(R.string.check_version, versionName()));
        // The line check fills the bar to 100 and finishCheck takes it to 120, so the last 20 mark
        // the hand-over to the next screen.
        checkPro.setMax(120);
        checkPro.setProgress(0);
    }

    @Override
    public final void initData() {
        String[] lines = stringConfig();
        // Each key matches the built-in line at the same index. A value cached by an earlier
        // handleAppConfig replaces that line; for example, a cached osstwo replaces lines[1] and
        // the other four stay built-in.
        String[] keys = {"ossone", "osstwo", "ossthree", "ossgit", "osshaiwai"};
        for (int i = 0; i < keys.length; i++) {
            String cached = UserCache.getInstance().getString(keys[i]);
            urlList.add(TextUtils.isEmpty(cached) ? lines[i] : cached);
        }
        urlBuilder.append(TextUtils.join(",", urlList));
        // Runs 0 to 100 over countdownSeconds * 1000 = 5000 ms; the long literal keeps the product
        // in long.
        checkAnimator = ObjectAnimator.ofInt(checkPro, "progress", 0, 100).setDuration(countdownSeconds * 1000L);
        checkAnimator.start();
        // Two CheckTask threads, with arguments 0 and 1, run beside the UI thread, so their
        // results can arrive in any order.
        new Thread(new CheckTask(this, 0)).start();
        new Thread(new CheckTask(this, 1)).start();
    }

    public final void setBaseUrl(String urls) {
        // A string with no comma gives a one-element list. If urlIndex is past the end, for
        // example 3 with two lines, it goes back to 0.
        baseUrls = new ArrayList<>(Arrays.asList(urls.split(",")));
        if (urlIndex >= baseUrls.size()) {
            urlIndex = 0;
        }
    }

    /** Config of the line that answered: stored, then the update or the next screen. */
    public final void handleAppConfig(AppConfigResponse response) {
        if (configured) {
            return;
        }
        if (response == null || response.getCode() != 0 || response.getData() == null) {
            urlIndex++;
            handler.sendEmptyMessage(0);
            return;
        }
        configured = true;
        // Stopping the timer and dropping queued messages keeps any further line check or retry
        // from running after success.
        timer.cancelTimer();
        handler.removeCallbacksAndMessages(null);
        AppConfigResponse.Data data = response.getData();
        Gson gson = new Gson();
        // The Gson round trip turns the response into AppData by matching JSON field names; fields
        // that AppData lacks are dropped.
        MyApplication.setAppState(gson.fromJson(gson.toJson(response), AppData.class));
        UserCache cache = UserCache.getInstance();
        // The five line keys written here are the ones initData reads on the next launch; putIfSet
        // keeps the older value when the server sends none.
        putIfSet(cache, "ossone", data.getOssone());
        putIfSet(cache, "osstwo", data.getOsstwo());
        putIfSet(cache, "ossthree", data.getOssthree());
        putIfSet(cache, "ossgit", data.getOssgit());
        putIfSet(cache, "osshaiwai", data.getOsshaiwai());
        putIfSet(cache, "product_id", data.getProduct_id());
        putIfSet(cache, "captchaId", data.getCaptchaId());
        putIfSet(cache, "action_switch", data.getAction_switch());
        // IM needs the app id of this configuration.
        if (MyApplication.dialogHelper != null) {
            MyApplication.dialogHelper.init();
        }
        // An update is taken only when has_new is set and a download url is given; otherwise the
        // check ends at once.
        if (data.isHas_new() && !TextUtils.isEmpty(data.getDownload_url())) {
            downloadUpdate(data.getDownload_url());
        } else {
            finishCheck();
        }
    }

    private static void putIfSet(UserCache cache, String key, String value) {
        // TextUtils.isEmpty treats null as empty too, so null and "" both leave the cache
        // unchanged.
        if (!TextUtils.isEmpty(value)) {
            cache.putString(key, value);
        }
    }

    /** Runs the progress to 120; CheckAnimationEndListener then opens the next screen. */
    public final void finishCheck() {
        // The five-second animation is cancelled so it cannot keep writing progress. The new one
        // starts from where the bar stands, for example 60 to 120 in 300 ms, and its listener
        // opens the next screen when it ends.
        checkAnimator.cancel();
        ObjectAnimator animator = ObjectAnimator.ofInt(checkPro, "progress", checkPro.getProgress(), 120);
        animator.setDuration(300L);
        animator.addListener(new CheckAnimationEndListener(this));
        animator.start();
    }

    /** After every line has failed: another round after delay ms, or the failure dialog. */
    public final void retryWithDelay(int delay) {
        // retryCount counts the rounds already retried; at 5 no further round starts.
        timer.cancelTimer();
        if (retryCount >= 5) {
            onCheckFailed();
            return;
        }
        delayRetry(delay);
    }

    /** Starts the next round of the line check after delay ms. */
    public final void delayRetry(int delay) {
        retryCount++;
        // A new round starts again from the first line with no failed lines recorded, and message
        // 0 is posted after delay ms.
        urlIndex = 0;
        pendingValue = "";
        handler.sendEmptyMessageDelayed(0, delay);
    }

    /** No line answered: leave, or ask customer service (DialogClickListener, default type). */
    public final void onCheckFailed() {
        timer.cancelTimer();
        // No dialog is shown for an activity that is already closing.
        if (isFinishing()) {
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getString(R.string.check_failed_title));
        confirmDialog.setContent(getString(R.string.check_failed_content));
        confirmDialog.setConfirmText(getString(R.string.check_failed_exit));
        confirmDialog.setCancelText(getString(R.string.check_failed_customer));
        confirmDialog.clickListener = new DialogClickListener(2, this);
        ((SheetController) confirmDialog.getDialoger()).postShow();
    }

    /** Called from CheckTask's thread with the inviter code from the clipboard. */
    public final void registerDevice(DeviceRegisterRequest request) {
        // The request is built on the UI thread, so calls from the CheckTask thread are posted
        // there.
        runOnUiThread(() -> submitDeviceRegister(request));
    }

    public final void submitDeviceRegister(DeviceRegisterRequest request) {
        // Returns without registering when Retrofit has not been built yet; the request is not
        // queued for later.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        // The call runs on the io scheduler and CheckCallback is called back on the main thread.
        RetrofitClient.getRetrofit().create(LoginService.class).registerDevice(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckCallback((CheckPresenter) presenter, 2));
    }

    /** No inviter code anywhere: the server is asked for this device's code (browse init). */
    public final void handleNoInviteCode() {
        // The public IP becomes the code sent with the browse init; the TaskRunnable thread gets
        // the device's local address.
        code = publicIp;
        new Thread(new TaskRunnable(this, new DisplayMetrics(), AppUtils.getLocalIpAddress(), 11)).start();
    }

    private void downloadUpdate(String downloadUrl) {
        // The file name is the text after the last '/', so ".../app.apk" gives "app.apk", and a
        // url ending in '/' gives an empty name.
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        new Thread(() -> {
            try {
                // A blocking OkHttp call on this background thread; a non-2xx status becomes an
                // IOException so it reaches the catch below.
                Response response = new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build()).execute();
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                File dir = new File(StoragePaths.DOWNLOAD_DIR);
                dir.mkdirs();
                // contentLength is -1 when the size is unknown, and then the bar stays at 0 while
                // the file is downloaded.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Percent of bytes received, worked in long so done * 100 cannot overflow;
                        // 4096 of 8192 bytes gives 50.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // progress is a new final value on each chunk, so each posted update shows
                        // the value of its own chunk.
                        runOnUiThread(() -> checkPro.setProgress(progress));
                    }
                }
                new MultiTargetHolder(this, fileName, 0).saveToExternalStorage();
            } catch (Exception e) {
                // Any failure (network, HTTP status, storage, saving) is logged and the check goes
                // on to the next screen, so a failed update never blocks start-up.
                Log.d("CheckActivity", "update failed: " + e.getMessage());
                runOnUiThread(this::finishCheck);
            }
        }).start();
    }

    /** Hands the downloaded package to the system installer. */
    public static void installApk(CheckActivity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider" and must match the provider that
        // the app declares in its manifest.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private String versionName() {
        // Any failure, or a null versionName, gives "", and the label then shows no version.
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer and drops delayed messages so no line check or retry runs against a
        // destroyed activity.
        timer.cancelTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
