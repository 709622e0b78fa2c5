package com.quanelin.myframe.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.common.UserCache;
import standin.backend.BackendServer;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity openLogin() {
        UserCache.getInstance().preferences.edit().clear().commit();
        UserCache.getCache("BASE_URL_KEY").preferences.edit().clear().commit();
        Robolectric.buildActivity(CheckActivity.class).setup();
        return AppDriver.follow(LoginActivity.class);
    }

    @Test
    public void phoneAndSmsCodeSignInOpensMainWithTheServersToken() {
        BackendServer backend = AppDriver.backend();
        String phone = "13800000001";
        AppDriver.signIn(phone);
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
        login.tvSendCode.performClick();
        AppDriver.runUntil(() -> backend.state.lastSmsCode(phone) != null, "the SMS code");
        login.etCode.setText("00");
        login.loginOrRegister.performClick();

        AppDriver.runUntil(() -> login.loginOrRegister.isEnabled(), "the login reply");
        assertEquals("verification code is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserCache.getInstance().getString("token"));
    }
}
