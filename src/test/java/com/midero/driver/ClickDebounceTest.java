package com.midero.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.midero.driver.utils.ViewExtKt;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A debounced click listener lets the first click through and drops clicks within its interval. */
@RunWith(RobolectricTestRunner.class)
public class ClickDebounceTest {

    @Test
    public void secondClickWithinTheIntervalIsDroppedAndOneAfterItRuns() {
        View button = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        ViewExtKt.clickWithDebounce(button, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });

        button.performClick();
        assertEquals(1, runs[0]);

        // Half the interval later: a double tap, dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewExtKt.CLICK_DEBOUNCE_MS / 2));
        button.performClick();
        assertEquals(1, runs[0]);

        // Past the interval from the accepted click: runs again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewExtKt.CLICK_DEBOUNCE_MS / 2 + 1));
        button.performClick();
        assertEquals(2, runs[0]);
    }
}
