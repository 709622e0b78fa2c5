/*
 * Signs in, opens settings from the Mine tab and walks its rows in order: the version label, the
 * update check, copying the server address and logging out. clickOnMine is package-visible so that
 * BindPhoneActivityTest reaches its Mine entries the same way. Before each later tap the main
 * looper is idled, so work queued by the previous step has run.
 */
package com.quanelin.myframe.ui.activity.setting;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.common.UserCache;
import standin.backend.BackendServer;
import testsupport.AppDriver;
import testsupport.ClickGates;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivtyTest {

    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    /** Signs in, opens the Mine tab from the bottom bar and clicks one of its entries. */
    static void clickOnMine(MainActivity main, int id) {
        ClickGates.open();
        AppDriver.tapTab(main, 4);
        // Tab 4 is the Mine tab. Its fragment or view may not exist right after the tap, so the
        // helper waits for both before looking up the entry.
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].getView() != null, "the Mine tab");
        View entry = main.fragments[4].getView().findViewById(id);
        Tap.on(entry);
    }

    @Test
    public void settingsShowTheVersionCheckForAnUpdateAndLogOut() {
        MainActivity main = AppDriver.signIn("13950000001");
        clickOnMine(main, R.id.mine_setting);
        SettingActivty setting = AppDriver.follow(SettingActivty.class);
        assertEquals("5.11.16.1", setting.bbhNum.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(setting.layoutZxbb);
        // This waits for any toast; the next line checks that it is the up-to-date message and not
        // some other one.
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, "the update check");
        assertEquals("当前版本是最新版本", ShadowToast.getTextOfLatestToast());

        // The copy row both shows a toast and puts the same address on the clipboard; both are
        // checked.
        Tap.on(setting.fuzhi);
        assertEquals("http://127.0.0.1:8686/", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:8686/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(setting.findViewById(R.id.login_out));
        assertNotNull(AppDriver.follow(LoginActivity.class));
        // getBoolean is given true as its default, so the assert passes only if logout stored
        // isLogin as false in that cache.
        assertFalse(UserCache.getCache("BASE_URL_KEY").preferences.getBoolean("isLogin", true));
    }
}
