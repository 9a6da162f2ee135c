/*
 * Drives PlayActivity: each play press is answered with the dialog's positive button, and the
 * banner is placed according to the stored banner plan. The first press asks for a rating, opens
 * the store listing and sets AppState.rated; the second asks to exit and finishes the activity.
 * pressPlay checks the dialog's message before it confirms, so a wrong dialog fails at the press.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.state.AppState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class PlayTest extends AppTest {

    private static PlayActivity startPlay() {
        return Robolectric.buildActivity(PlayActivity.class).setup().get();
    }

    private static void pressPlay(PlayActivity play, int message) {
        play.findViewById(R.id.play_btn).performClick();
        // The dialog is read right after the click, so the click must show its dialog before it
        // returns.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(play.getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
    }

    private static int bannersIn(PlayActivity play, int containerId) {
        return ((ViewGroup) play.findViewById(containerId)).getChildCount();
    }

    @Test
    public void playAsksForARatingFirstThenOffersToExit() {
        PlayActivity play = startPlay();
        pressPlay(play, R.string.rate_to_play);
        Intent store = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + play.getPackageName(), store.getDataString());
        // The rated flag is static, and AppTest resets it after each test, so every test starts
        // unrated.
        assertTrue(AppState.rated);

        pressPlay(play, R.string.dlg_try_content);
        assertTrue(play.isFinishing());
    }

    @Test
    public void bannerGoesToTheNetworkThatTheBannerPlanEnables() {
        // The plan is written before the activity is built, so the new activity reads it.
        context().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putString("planfbbanner_json", "1").commit();
        PlayActivity play = startPlay();
        // Plan "1" puts one banner in banner_containerx and none in banner_container_inst; plan
        // "0" does the reverse.
        assertEquals(1, bannersIn(play, R.id.banner_containerx));
        assertEquals(0, bannersIn(play, R.id.banner_container_inst));

        context().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putString("planfbbanner_json", "0").commit();
        play = startPlay();
        assertEquals(0, bannersIn(play, R.id.banner_containerx));
        assertEquals(1, bannersIn(play, R.id.banner_container_inst));
    }
}
