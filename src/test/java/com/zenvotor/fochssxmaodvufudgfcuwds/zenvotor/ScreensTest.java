/*
 * Checks each screen's timing by advancing the main looper's clock in steps that fall just before
 * and just after each deadline. For each screen it also asserts that one banner sits in the named
 * container, that the expected activity starts next, and that the screen finishes itself.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The splash and installing screens, each led by its timers to the next one. */
public class ScreensTest extends AppTest {

    private static void assertBannerIn(Activity activity, int containerId) {
        ViewGroup container = activity.findViewById(containerId);
        assertEquals(1, container.getChildCount());
        // A com.facebook.ads.AdView child means the Audience Network banner was chosen for this
        // container.
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    private static void assertOpens(Activity activity, Class<?> next) {
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashShowsItsBannerAndLoadingThenOpensInstalling() {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertFalse(splash.getActionBar().isShowing());
        assertBannerIn(splash, R.id.banner_container);
        View loading = splash.findViewById(R.id.loadingContainer);
        assertEquals(View.GONE, loading.getVisibility());

        // The loading view becomes visible between 5000 and 5600 ms after setup, and
        // InstallingActivity starts between 10000 and 10600 ms.
        idleFor(5000);
        assertEquals(View.GONE, loading.getVisibility());
        idleFor(600);
        assertEquals(View.VISIBLE, loading.getVisibility());
        idleFor(4400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(600);
        assertOpens(splash, InstallingActivity.class);
    }

    @Test
    public void installingShowsItsBannerThenOpensTheTutorial() {
        InstallingActivity installing = Robolectric.buildActivity(InstallingActivity.class).setup().get();
        assertBannerIn(installing, R.id.banner_container_inst);
        // TutorialActivity starts between 2500 and 3100 ms after setup.
        idleFor(2500);
        assertNull(shadowOf(installing).getNextStartedActivity());
        idleFor(600);
        assertOpens(installing, TutorialActivity.class);
    }
}
