/*
 * Walks TutorialActivity's twelve steps by the main looper's clock. Each step shows its text and a
 * "step/12" count, and keeps Next disabled and labelled as reading for 500 ms; it then marks its
 * check image and enables Next. Each step's expected text and check view are looked up by name, as
 * tutorial_N and check_N. Skip opens a dialog whose message depends on how far the tutorial has
 * got, and Back finishes the activity.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class TutorialTest extends AppTest {
    private TutorialActivity tutorial;
    private Button next;
    private Button skip;

    @Before
    public void startTutorial() {
        tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        next = tutorial.findViewById(R.id.next);
        skip = tutorial.findViewById(R.id.skip);
    }

    /** Taps a view as a finger does, so a disabled view ignores it. */
    private static void tap(View view) {
        // Down and up are sent at the same instant at (1, 1). Unlike performClick, dispatched
        // touches pass through the view's enabled check.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private int id(String name, String type) {
        // getIdentifier returns 0 for an unknown name, so a missing step resource fails the lookup
        // that follows.
        return tutorial.getResources().getIdentifier(name, type, tutorial.getPackageName());
    }

    /** Lets the step being read finish, then taps Next for the next one. */
    private void runSteps(int count) {
        for (int i = 0; i < count; i++) {
            // Waits out the 500 ms each step is read before Next is tapped.
            idleFor(500);
            next.performClick();
            idleFor(0);
        }
    }

    private void assertSkipSays(int message) {
        skip.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tutorial.getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        // The positive button dismisses the dialog, so the next call reads a new latest dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twelveStepsByNextThenPlay() {
        // a tap before step 1 has started runs no step of its own
        tap(next);
        // Step 1 is showing by 1500 ms after setup.
        idleFor(1500);
        for (int step = 1; step <= 12; step++) {
            TextView text = tutorial.findViewById(R.id.contentText);
            assertEquals(tutorial.getString(id("tutorial_" + step, "string")), text.getText().toString());
            assertEquals(step + "/12", ((TextView) tutorial.findViewById(R.id.tuto_count)).getText().toString());
            assertFalse(next.isEnabled());
            assertEquals(tutorial.getString(R.string.reading), next.getText().toString());
            idleFor(500);
            ImageView check = tutorial.findViewById(id("check_" + step, "id"));
            assertEquals(R.drawable.completed, shadowOf(check.getDrawable()).getCreatedFromResId());
            assertTrue(next.isEnabled());
            // At step 4 there is one banner in banner_container_inst; at step 8 that container's
            // first child is still there but invisible.
            if (step == 4) {
                assertEquals(1, ((ViewGroup) tutorial.findViewById(R.id.banner_container_inst)).getChildCount());
            } else if (step == 8) {
                View adMobBanner = ((ViewGroup) tutorial.findViewById(R.id.banner_container_inst)).getChildAt(0);
                assertEquals(View.INVISIBLE, adMobBanner.getVisibility());
            }
            // Skip stays enabled through step 11. At step 12 it turns off, and Next becomes the
            // completion button that opens PlayActivity.
            if (step < 12) {
                assertTrue(skip.isEnabled());
                next.performClick();
                idleFor(0);
            }
        }
        assertEquals(tutorial.getString(R.string.compl_button), next.getText().toString());
        assertFalse(skip.isEnabled());
        next.performClick();
        assertEquals(PlayActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());

        // a second tutorial in the same process starts over, with Skip on after its first step
        TutorialActivity again = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        idleFor(2000);
        assertTrue(((Button) again.findViewById(R.id.skip)).isEnabled());
    }

    @Test
    public void skipTellsWhereTheTutorialStands() {
        // Step 1 says from 1 to 6. Six taps on Next reach step 7, which says from 6 to 12. Five
        // more reach step 12, whose read ends after 500 ms, and Skip then shows error.
        idleFor(1500);
        assertSkipSays(R.string.from_1_to_level_6);
        runSteps(6);
        assertSkipSays(R.string.from_6_to_level_12);
        runSteps(5);
        idleFor(500);
        assertSkipSays(R.string.error);
    }

    @Test
    public void backFinishesTheTutorial() {
        // Back is called directly, with no key event.
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
    }
}
