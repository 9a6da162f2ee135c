package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdController;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdMobManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.analytics.Tracker;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.state.AppState;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs a test in the app as its manifest joins it. One JVM runs all tests and each gets a new
 * Application, so the app's static state is put back to its start after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The Application that Robolectric built from the manifest for this test.
     */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the app's timers run for the given time. */
    static void idleFor(long millis) {
        // Advances the paused main looper's clock and runs every task due by then. idleFor(0) runs
        // only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void resetStatics() throws Exception {
        // Only these classes are reset. A static added anywhere else keeps its value into the next
        // test.
        for (Class<?> type : new Class<?>[]{Tracker.class, TutorialActivity.class, AppState.class,
                AdController.class, AdManager.class, AdMobManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Final statics are skipped. Any static that is not boolean or int is set to null,
                // so a static long or other primitive would make set throw.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    Class<?> kind = field.getType();
                    field.set(null, kind == boolean.class ? false : kind == int.class ? 0 : null);
                }
            }
        }
    }
}
