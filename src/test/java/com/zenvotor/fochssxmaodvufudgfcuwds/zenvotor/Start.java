/*
 * Walks the app screen by screen, as launched from its manifest, against the config served from
 * that folder. Each pass builds the activity that the previous intent names, lets up to 15 s of
 * looper time pass until it starts another, and prints its visible texts. For LaunchActivity alone
 * it also waits about 10 s of real time for plan_json, then prints the stored config sorted by
 * key. The server is stopped in finally, even if a screen throws.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import configserver.ConfigServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start, not a test: starts the app as Android does, from the manifest's Application
 * and launcher activity, with stubs/config served as the ad-config host. It lets the app's timers
 * run, follows each activity that the app starts and prints each screen's visible texts, until a
 * screen starts nothing more (the tutorial waiting for Next).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        HttpsServer server = ConfigServer.start(Paths.get("stubs", "config"));
        try {
            Context app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            SharedPreferences config = app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (next != null) {
                // The intent names its activity by class name; asSubclass throws if that class is
                // not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = Robolectric.buildActivity(type, next).setup().get();
                if (type == LaunchActivity.class) {
                    // This is up to 100 sleeps of 100 ms, about 10 s, each followed by running
                    // what the fetch posted.
                    for (int i = 0; i < 100 && !config.contains("plan_json"); i++) {
                        Thread.sleep(100);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    System.out.println("Ad config stored: " + new TreeMap<>(config.getAll()));
                }
                // Cleared here so that a screen starting nothing within 150 steps of 100 ms leaves
                // next null and ends the walk.
                next = null;
                for (int ms = 0; ms < 15000 && next == null; ms += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    next = shadowOf(screen).getNextStartedActivity();
                }
                List<String> texts = new ArrayList<>();
                // The texts are read after the wait, so they show the screen as it stands at that
                // point.
                collectTexts(screen.getWindow().getDecorView(), texts);
                System.out.println(type.getSimpleName() + ": " + texts);
            }
        } finally {
            server.stop(0);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so returning here skips its children as well.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews, so their labels are printed too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
