/*
 * Drives the bind-phone screen as a guest. The device id is set, the app starts at CheckActivity,
 * the guest login is tapped, and the Mine tab's bind entry leads to BindPhoneActivity. One test
 * asks the backend for an SMS code, types it back, then checks the new number in two places: the
 * backend account found by the cached token, and the cached phone. The other test checks two
 * refusals: a number the app rejects gets no code sent, and a wrong code leaves the account
 * unchanged and the screen open.
 */
package com.quanelin.myframe.ui.activity.setting;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.common.UserCache;
import standin.backend.BackendServer;
import testsupport.AppDriver;
import testsupport.ClickGates;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    /** A guest (signed in by this device's id, no phone) opens bind phone from the Mine tab. */
    private BindPhoneActivity openBindPhoneAsGuest(String deviceId) {
        // This is set before the app starts, so the guest sign-in that follows uses this id; the
        // two tests pass different ids.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
        AppDriver.freshStart();
        AppDriver.backend();
        Robolectric.buildActivity(CheckActivity.class).setup();
        LoginActivity login = AppDriver.follow(LoginActivity.class);
        Tap.on(login.findViewById(R.id.online));
        MainActivity main = AppDriver.follow(MainActivity.class);
        SettingActivtyTest.clickOnMine(main, R.id.safe_bind_phone);
        BindPhoneActivity bind = AppDriver.follow(BindPhoneActivity.class);
        // Both tests type into this form, so the helper first checks that it is showing for the
        // guest.
        assertEquals(View.VISIBLE, bind.bind_layout.getVisibility());
        return bind;
    }

    @Test
    public void theSmsCodeBindsTheNewNumberToTheGuestAccount() {
        BackendServer backend = AppDriver.backend();
        BindPhoneActivity bind = openBindPhoneAsGuest("h5-guest-1");
        // The token is read before binding, so the same backend account can still be looked up
        // after its phone changes.
        String token = UserCache.getInstance().getString("token");
        bind.etphone.setText("13950000012");
        Tap.on(bind.tvCode);
        // The code comes from what the backend recorded for this number, so the test types exactly
        // the code that was sent.
        AppDriver.runUntil(() -> backend.state.lastSmsCode("13950000012") != null, "the SMS code");
        bind.etCode.setText(backend.state.lastSmsCode("13950000012"));
        Tap.on(bind.btnBind);

        // The screen finishing marks a successful bind reply; the asserts then check both the
        // backend record and the local cache.
        AppDriver.runUntil(bind::isFinishing, "the bind reply");
        assertEquals("13950000012", backend.state.byToken(token).phone);
        assertEquals("13950000012", UserCache.getInstance().getString("phone"));
    }

    @Test
    public void aNumberOutsideTheMainlandPatternGetsNoCodeAndAWrongCodeShowsTheServersMessage() {
        BackendServer backend = AppDriver.backend();
        BindPhoneActivity bind = openBindPhoneAsGuest("h5-guest-2");
        String token = UserCache.getInstance().getString("token");
        // A number starting 12 fails the app's own number check, while the 13 numbers used
        // elsewhere pass it. So a toast appears and no code reaches the backend.
        bind.etphone.setText("12950000013");
        Tap.on(bind.tvCode);
        assertEquals("请输入中国大陆手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.state.lastSmsCode("12950000013"));

        // Runs the work already queued on the main looper before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();
        bind.etphone.setText("13950000013");
        // No code was requested for this number, so 000000 is refused and the backend's message
        // comes back as the toast.
        bind.etCode.setText("000000");
        Tap.on(bind.btnBind);
        AppDriver.runUntil(() -> "verification code is wrong".equals(ShadowToast.getTextOfLatestToast()),
                "the server's refusal");
        // The guest's phone is still empty and the screen stays open for another try.
        assertEquals("", backend.state.byToken(token).phone);
        assertFalse(bind.isFinishing());
    }
}
