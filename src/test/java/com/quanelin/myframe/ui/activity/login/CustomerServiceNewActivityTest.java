/*
 * Drives the app along the three ways into customer service and checks that each one reaches the
 * service address held in SERVICE. Each test signs in or starts fresh through AppDriver, taps a
 * button with Tap, then follows the started activity or reads the started intent. The Home tab and
 * the login screen open CustomerServiceNewActivity, and the test compares the URL its web view
 * last loaded. The Mine tab instead starts a view intent for the address, and a second button
 * there puts the chat address on the clipboard.
 */
package com.quanelin.myframe.ui.activity.login;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.common.UserCache;
import testsupport.AppDriver;
import testsupport.ClickGates;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceNewActivityTest {

    /**
     * ClickGates.open runs both before and after every test, so each test begins and ends with the
     * gates opened, whatever an earlier test left.
     */
    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    /**
     * The expected service address; the Mine-tab test also expects this value with "/chat"
     * appended on the clipboard.
     */
    private static final String SERVICE = "http://127.0.0.1:8686/service";

    /** The URL the customer-service page loaded in its web view. */
    private static String loadedUrl(CustomerServiceNewActivity page) {
        // Takes the web view as the first child of the lin_web container; Robolectric's shadow
        // records the last URL passed to it for loading.
        WebView web = (WebView) page.<ViewGroup>findViewById(R.id.lin_web).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theHomeTabsCustomerButtonOpensTheConfiguredServicePage() {
        MainActivity main = AppDriver.signIn("13950000071");
        // The Home fragment is created and inflated after sign-in, not at once, so the test waits
        // for both before looking up its button.
        AppDriver.runUntil(() -> main.fragments[0] != null && main.fragments[0].getView() != null, "the Home tab");
        Tap.on(main.fragments[0].getView().findViewById(R.id.customer));
        CustomerServiceNewActivity page = AppDriver.follow(CustomerServiceNewActivity.class);
        assertEquals("在线客服", page.headTitle.getText().toString());
        assertEquals(SERVICE, loadedUrl(page));
    }

    @Test
    public void theLoginScreenOffersCustomerServiceBeforeSigningIn() {
        AppDriver.backend();
        AppDriver.freshStart();
        Robolectric.buildActivity(CheckActivity.class).setup();
        LoginActivity login = AppDriver.follow(LoginActivity.class);
        Tap.on(login.findViewById(R.id.online_custom));
        assertEquals(SERVICE, loadedUrl(AppDriver.follow(CustomerServiceNewActivity.class)));
    }

    @Test
    public void theMineTabOpensTheServiceInTheBrowserAndCopiesTheChatAddress() {
        MainActivity main = AppDriver.signIn("13950000072");
        AppDriver.tapTab(main, 4);
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].getView() != null, "the Mine tab");
        // The gates are opened again right before each of this test's two taps, since the taps
        // follow each other within one test.
        ClickGates.open();
        Tap.on(main.fragments[4].getView().findViewById(R.id.mine_kf));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(SERVICE, browser.getDataString());

        // Runs what the first tap posted to the main looper before the second tap, so that
        // leftover work does not run after the copy.
        shadowOf(Looper.getMainLooper()).idle();
        ClickGates.open();
        Tap.on(main.fragments[4].getView().findViewById(R.id.csClick));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SERVICE + "/chat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
