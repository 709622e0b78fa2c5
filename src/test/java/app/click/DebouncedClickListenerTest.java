/*
 * Checks under Robolectric that a DebouncedClickListener passes one click and drops any further
 * click, on any view it is attached to. The block lasts until the main looper runs the pending
 * reset task, after which the next click gets through.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    /** Runs the last reset, so that the shared click gate is open for the next test in this sandbox. */
    @After
    public void runPendingReset() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aClickBlocksEveryViewUntilTheMainLooperRunsTheReset() {
        List<View> clicked = new ArrayList<>();
        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                clicked.add(view);
            }
        };
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        first.setOnClickListener(listener);
        second.setOnClickListener(listener);

        first.performClick();
        // Same listener on a different view. This click is dropped, showing that the gate is
        // shared and not kept per view.
        second.performClick();
        assertEquals(1, clicked.size());

        // Running the main looper's queued tasks performs the reset, which reopens the gate for
        // the click below.
        shadowOf(Looper.getMainLooper()).idle();
        second.performClick();
        assertEquals(2, clicked.size());
        assertEquals(second, clicked.get(1));
    }
}
