/*
 * Exercises the login screen against the backend server: SMS sign-in, a wrong code, guest sign-in
 * by device id, the emulator refusal, switching lines and reporting an inviter code. Most tests
 * reach LoginActivity through openLogin, which starts the app fresh and lets CheckActivity forward
 * to it; AppDriver.signIn does the whole SMS flow in one call. Results are read on both sides: the
 * token and flags in UserCache on the app side, and accounts, config and device reports in
 * backend.state on the server side. Shared statics such as the platform config,
 * MyApplication.youmengKey and the landing invites are put back in finally blocks, so later tests
 * see them unchanged.
 */
package com.quanelin.myframe.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.chip.dialog.ChipDialog;
import app.common.AppUtils;
import app.ui.common.UserCache;
import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Starts from a fresh app and lets CheckActivity route to the login screen, as a cold start
     * does, then returns the LoginActivity it opened.
     */
    private LoginActivity openLogin() {
        AppDriver.freshStart();
        Robolectric.buildActivity(CheckActivity.class).setup();
        return AppDriver.follow(LoginActivity.class);
    }

    @Test
    public void phoneAndSmsCodeSignInOpensMainWithTheServersToken() {
        BackendServer backend = AppDriver.backend();
        String phone = "13800000001";
        AppDriver.signIn(phone);
        // The token the app stored must map, on the server, to the account of the phone that
        // signed in.
        String token = UserCache.getInstance().getString("token");
        assertEquals(phone, backend.state.byToken(token).phone);
        assertTrue(UserCache.getCache("BASE_URL_KEY").preferences.getBoolean("isLogin", false));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStaysOnLogin() {
        BackendServer backend = AppDriver.backend();
        LoginActivity login = openLogin();
        String phone = "13800000002";
        login.etPhone.setText(phone);
        Tap.on(login.tvSendCode);
        // The code request runs in the background, so the test waits until the server has issued a
        // code; otherwise the login request could arrive first.
        AppDriver.runUntil(() -> backend.state.lastSmsCode(phone) != null, "the SMS code");
        // "00" goes in place of the issued code, and the test relies on the server rejecting it;
        // its message reaches the user as a toast, and the empty token shows nothing was stored.
        login.etCode.setText("00");
        Tap.on(login.loginOrRegister);

        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, "the login reply");
        assertEquals("verification code is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserCache.getInstance().getString("token"));
    }

    @Test
    public void guestSignInByDeviceIdOpensMainAsThisDevicesAccount() {
        BackendServer backend = AppDriver.backend();
        // ANDROID_ID is set before the app starts, so the guest login sends this value as the
        // device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "h1device0001");
        LoginActivity login = openLogin();
        Tap.on(login.online);
        AppDriver.follow(MainActivity.class);

        State.Account account = backend.state.byToken(UserCache.getInstance().getString("token"));
        assertEquals("h1device0001", account.deviceId);
        // A guest account has no phone; the server stores the empty string.
        assertEquals("", account.phone);
    }

    @Test
    public void guestSignInIsRefusedOnAnEmulator() {
        LoginActivity login = openLogin();
        // The fingerprint is set after the screen opened but before the tap, so the emulator check
        // happens when the guest button is pressed; no token is stored.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        Tap.on(login.online);
        assertEquals("模拟器不支持游客登录,请使用手机账号", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserCache.getInstance().getString("token"));
    }

    @Test
    public void switchingTheLineTakesTheConfigOfTheLineThatAnswers() {
        BackendServer backend = AppDriver.backend();
        LoginActivity login = openLogin();
        // Keeps the server's current customer_url so that the finally block can put it back for
        // the other tests that read this config.
        Object serviceUrl = backend.state.platformConfig.get("customer_url");
        backend.state.platformConfig.put("customer_url", "https://service.example/switched");
        try {
            Tap.on(login.findViewById(R.id.tv_change_line));
            // customerName changes to the replacement URL only once the app has fetched the config
            // from the line it switched to, which shows that line answered.
            AppDriver.runUntil(() -> "https://service.example/switched".equals(MyApplication.customerName),
                    "the switched line's config");
        } finally {
            backend.state.platformConfig.put("customer_url", serviceUrl);
        }
        // The line saved under BASE_URL_KEY must be one of the built-in lines that
        // CheckActivity.stringConfig returns.
        assertTrue(Arrays.asList(CheckActivity.stringConfig()).contains(UserCache.getInstance().getString("BASE_URL_KEY")));
    }

    @Test
    public void aLineThatDoesNotAnswerOffersToSwitchAgain() {
        LoginActivity login = openLogin();
        // Points the domain at a local port nothing answers on, so the switch fails and the app
        // offers its dialog again.
        UserCache.getInstance().putString("domain", "http://localhost:1/");
        Tap.on(login.findViewById(R.id.tv_change_line));
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ChipDialog, "the switch-line dialog");
        ChipDialog dialog = (ChipDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("切换线路", dialog.positiveButton.getText().toString());
    }

    @Test
    public void anInviterCodeOnTheClipboardIsReportedAndGivenToTheNewAccount() {
        BackendServer backend = AppDriver.backend();
        // Cleared before and after, because youmengKey is a static on MyApplication and outlives a
        // single test.
        MyApplication.youmengKey = "";
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip text "code8899" ends up as the inviter code "8899", without the "code" prefix,
        // both on the new account and in a device report.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "code8899"));
        try {
            AppDriver.signIn("13910000061");
        } finally {
            MyApplication.youmengKey = "";
        }
        assertEquals("8899", backend.state.accountByPhone("13910000061").inviterCode);
        assertTrue(hasReport(backend, "8899"));
    }

    @Test
    public void withoutAClipboardCodeTheCodeTheServerHoldsForThisDeviceIsReported() {
        BackendServer backend = AppDriver.backend();
        MyApplication.youmengKey = "";
        // The server keys landing invites by the device's local IP address; with nothing on the
        // clipboard, the app gets 5566 back from this entry.
        backend.state.landingInvites.put(AppUtils.getLocalIpAddress(), "5566");
        try {
            AppDriver.freshStart();
            Robolectric.buildActivity(CheckActivity.class).setup();
            // The report is sent during start-up, so the test waits for it before following on to
            // LoginActivity.
            AppDriver.runUntil(() -> hasReport(backend, "5566"), "the device report");
            AppDriver.follow(LoginActivity.class);
            // The code the server returned is kept in MyApplication.youmengKey.
            assertEquals("5566", MyApplication.youmengKey);
        } finally {
            backend.state.landingInvites.clear();
            MyApplication.youmengKey = "";
        }
    }

    /**
     * Scans the device reports for one whose invitationCode equals code; holding the lock on
     * backend.state keeps the scan from running alongside other code that synchronizes on the same
     * state.
     */
    private static boolean hasReport(BackendServer backend, String code) {
        synchronized (backend.state) {
            for (Map<String, Object> report : backend.state.deviceReports) {
                if (code.equals(report.get("invitationCode"))) {
                    return true;
                }
            }
            return false;
        }
    }
}
