/*
 * Checks that the manifest's Application starts the analytics tracker: the app tracker exists, and
 * repeated gets return the same object. It also checks the tracker's call order: a second
 * initialize throws, and once statics are reset, getInstance throws until initialize runs.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.analytics.Tracker;

import org.junit.Test;

public class AppStartTest extends AppTest {

    @Test
    public void applicationStartsTheAppTracker() {
        assertTrue(context() instanceof Application);
        com.google.android.gms.analytics.Tracker app = Tracker.getInstance().get(Tracker.TrackerType.APP);
        assertNotNull(app);
        assertSame(app, Tracker.getInstance().get(Tracker.TrackerType.APP));
    }

    @Test
    public void trackerRefusesASecondInitializeAndAnEarlyGetInstance() throws Exception {
        assertThrows(IllegalStateException.class, () -> Tracker.initialize(context()));
        resetStatics();
        assertThrows(IllegalStateException.class, Tracker::getInstance);
    }
}
