/*
 * Robolectric tests that launch CheckActivity from a fresh start and follow it to LoginActivity.
 * launch can first cache a line under "ossone" so that it is tried first. The tests check which
 * line ends up as BASE_URL_KEY and that the server's config is cached and applied. They also check
 * that an offered update which fails, whether unreachable, without storage, without an installer
 * or answered with 404, still leads to login with the bar at 120. Backend config that a test
 * changes is put back in finally so later tests see the defaults.
 */
package com.quanelin.myframe.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.storage.StoragePaths;
import app.ui.common.UserCache;
import standin.backend.BackendServer;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {
    /** A line nothing answers on. */
    private static final String DEAD_LINE = "http://localhost:1/";

    private CheckActivity launch(String firstLine) {
        // freshStart runs before the line is cached so it does not wipe it; setup takes the
        // activity to resumed, which runs initData.
        AppDriver.freshStart();
        if (firstLine != null) {
            UserCache.getInstance().putString("ossone", firstLine);
        }
        return Robolectric.buildActivity(CheckActivity.class).setup().get();
    }

    @Test
    public void launchChecksTheFirstLineKeepsTheServersConfigAndOpensLogin() {
        BackendServer backend = AppDriver.backend();
        String line = CheckActivity.stringConfig()[1];
        // The server sends the built-in second line as osstwo, and handleAppConfig caches it.
        backend.state.platformConfig.put("osstwo", line);
        Object serviceUrl = backend.state.platformConfig.get("customer_url");
        backend.state.platformConfig.put("customer_url", "https://service.example/h1");
        try {
            launch(null);
            AppDriver.follow(LoginActivity.class);
        } finally {
            backend.state.platformConfig.put("osstwo", "");
            backend.state.platformConfig.put("customer_url", serviceUrl);
        }
        // The first built-in line answered, so it is kept as the base url.
        assertEquals(CheckActivity.stringConfig()[0], UserCache.getInstance().getString("BASE_URL_KEY"));
        assertEquals(line, UserCache.getInstance().getString("osstwo"));
        assertEquals("https://service.example/h1", MyApplication.customerName);
        // Comes from the AppData that handleAppConfig builds out of the server's config.
        assertEquals("1400000000", MyApplication.appState.getData().getLive_config().getTim_sdkappid());
        assertTrue(MyApplication.flagReady);
    }

    @Test
    public void withNoNewVersionTheCheckPassesThroughToLogin() {
        AppDriver.backend();
        CheckActivity check = launch(null);
        // The version label built by initView from the package's versionName.
        assertEquals("当前版本 5.11.16.1", check.tvBanben.getText().toString());
        AppDriver.follow(LoginActivity.class);
        // finishCheck has run the bar to 120 and the check activity is finishing.
        assertEquals(120, check.checkPro.getProgress());
        assertTrue(check.isFinishing());
    }

    @Test
    public void anUpdateThatCannotBeDownloadedStillOpensLogin() {
        // The download from a refused port fails in downloadUpdate's catch, which calls
        // finishCheck.
        updateThatIsNotInstalledOpensLogin(DEAD_LINE + "app.apk");
    }

    /** An update offered at that address (the line serves app.apk as the package), then not installed. */
    private void updateThatIsNotInstalledOpensLogin(String downloadUrl) {
        BackendServer backend = AppDriver.backend();
        // The backend serves "/app.apk" with the body "the package".
        backend.page("/app.apk", query -> "the package");
        // has_new with a download url makes handleAppConfig download the update instead of
        // finishing at once.
        backend.state.platformConfig.put("has_new", true);
        backend.state.platformConfig.put("download_url", downloadUrl);
        try {
            CheckActivity check = launch(null);
            AppDriver.follow(LoginActivity.class);
            assertEquals(120, check.checkPro.getProgress());
        } finally {
            backend.state.platformConfig.put("has_new", false);
            backend.state.platformConfig.put("download_url", "");
        }
    }

    @Test
    public void anUpdateWithNoExternalStorageOpensLogin() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        updateThatIsNotInstalledOpensLogin(CheckActivity.stringConfig()[0] + "app.apk");
    }

    @Test
    public void anUpdateThatNoInstallerTakesOpensLogin() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // No activity on the device answers the installer's intent, so starting it fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        updateThatIsNotInstalledOpensLogin(CheckActivity.stringConfig()[0] + "app.apk");
    }

    @Test
    public void anUpdateAnsweredWithAnErrorIsNotSavedOrInstalled() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File saved = new File(StoragePaths.DOWNLOAD_DIR, "missing.apk");
        // Deleted first, so the later check proves that the 404 answer wrote no file.
        saved.delete();
        // The line has no such file: it answers 404.
        updateThatIsNotInstalledOpensLogin(CheckActivity.stringConfig()[0] + "missing.apk");
        assertFalse(saved.exists());
    }

    @Test
    public void aLineThatDoesNotAnswerIsSkippedForTheNext() {
        AppDriver.backend();
        launch(DEAD_LINE);
        AppDriver.follow(LoginActivity.class);
        // The second built-in line answered, so it becomes the base url.
        assertEquals(CheckActivity.stringConfig()[1], UserCache.getInstance().getString("BASE_URL_KEY"));
    }
}
