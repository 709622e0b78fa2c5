/*
 * Launches the app through its package's launch intent and follows it to the first activity it
 * starts. It prints that activity's class and visible texts, so the reached screen can be seen
 * without any assertion.
 */
package start;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppDriver;

/**
 * The README's start: runs the app from the manifest's launcher against the backend stand-in and prints the screen
 * it reaches (activity and visible texts). Run: mvn -B test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        // Starts the backend before launch, so that the app's first server calls find it
        // listening.
        AppDriver.backend();
        // Resolves the launcher activity declared in the manifest for this package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        // Follows one started activity only; a screen that forwards again is not followed further.
        Activity reached = AppDriver.followAny();
        System.out.println("== screen reached: " + reached.getClass().getName());
        for (String text : AppDriver.visibleTexts(reached)) {
            System.out.println("   " + text);
        }
    }
}
