/*
 * Each test writes a JSON config into a fresh temp folder, which ConfigServer serves over HTTPS.
 * It then starts the fetch through the splash activity or StartupHelper, and polls the shared
 * preferences until plan_json appears. The stored keys are the config's field names with a _json
 * suffix, and the installer package decides whether the interstitial ids are kept or blanked.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;
import com.sun.net.httpserver.HttpsServer;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.config.StartupHelper;

import configserver.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The ad config fetch against the stand-in config host, serving files that each test writes. */
public class ConfigFetchTest extends AppTest {
    /**
     * Ends in a comma so that it joins PLANS and the otherps field into one object body.
     */
    private static final String IDS = "\"banner_id\":\"b1\",\"inter_id\":\"i1\",\"fb_banner_id\":\"fb1\","
            + "\"fb_inter_id\":\"fi1\",\"fb_native_json\":\"fn1\",";
    private static final String PLANS = "\"plan\":\"3\",\"planadmob\":\"2\",\"planfbbanner\":\"1\",";
    private Path folder;
    private HttpsServer server;

    @Before
    public void serve() throws Exception {
        folder = Files.createTempDirectory("config");
        // The folder is new for each test, so one test's config file is never served to the next.
        server = ConfigServer.start(folder);
    }

    @After
    public void stop() {
        // stop(0) shuts the server down without waiting for exchanges in progress.
        server.stop(0);
    }

    private Path configFile() {
        // The served file's name is the game_pkg_name string plus ".json".
        return folder.resolve(context().getString(R.string.game_pkg_name) + ".json");
    }

    private void serveConfig(String ads) throws Exception {
        // For example, PLANS + "\"otherps\":0" becomes
        // {"secretGfxAds":{"plan":"3","planadmob":"2","planfbbanner":"1","otherps":0}}.
        Files.write(configFile(), ("{\"secretGfxAds\":{" + ads + "}}").getBytes());
    }

    private static void setInstaller(String installer) {
        context().getPackageManager().setInstallerPackageName(context().getPackageName(), installer);
    }

    /** Runs what the fetch posts to the main thread until the config is stored or the time is up. */
    private static SharedPreferences stored(long millis) throws InterruptedException {
        SharedPreferences stored = context().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // Sleeping lets the fetch make progress off the main thread, and idle() then runs what it
        // posted. The loop ends once plan_json exists or the time is up, and it returns the
        // preferences either way.
        for (long end = System.currentTimeMillis() + millis; !stored.contains("plan_json") && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return stored;
    }

    private static SharedPreferences fetch(long millis) throws InterruptedException {
        new StartupHelper(context()).fetchConfig();
        return stored(millis);
    }

    @Test
    public void splashStoresIdsAndPlansWhenInstalledFromAListedStore() throws Exception {
        serveConfig(IDS + PLANS + "\"otherps\":0");
        // The Play Store installer counts as listed, so the ids are stored as served.
        setInstaller("com.android.vending");
        // No direct fetch call is made here: building the splash is what starts it.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        SharedPreferences stored = stored(10000);
        assertEquals("b1", stored.getString("banner_json", null));
        assertEquals("i1", stored.getString("inter_json", null));
        assertEquals("fb1", stored.getString("fb_banner_json", null));
        assertEquals("fi1", stored.getString("fb_inter_json", null));
        assertEquals("fn1", stored.getString("fb_native_json", null));
        assertEquals("3", stored.getString("plan_json", null));
        assertEquals("2", stored.getString("planadmob_json", null));
        assertEquals("1", stored.getString("planfbbanner_json", null));
    }

    @Test
    public void otherInstallersGetBlankIdsUnlessOtherpsIsOne() throws Exception {
        // An unlisted installer with otherps 0 gets blank interstitial ids but still gets the
        // plans.
        setInstaller("com.example.store");
        serveConfig(IDS + PLANS + "\"otherps\":0");
        SharedPreferences stored = fetch(10000);
        assertEquals("", stored.getString("inter_json", null));
        assertEquals("", stored.getString("fb_inter_json", null));
        assertEquals("3", stored.getString("plan_json", null));

        // Clearing removes plan_json, so the next wait lasts until the second fetch has stored its
        // result.
        stored.edit().clear().commit();
        serveConfig(IDS + PLANS + "\"otherps\":1");
        stored = fetch(10000);
        assertEquals("i1", stored.getString("inter_json", null));
        assertEquals("fi1", stored.getString("fb_inter_json", null));
    }

    @Test
    public void nothingIsStoredForAMissingKeyOrAMissingConfig() throws Exception {
        // Without the plan fields nothing at all is stored, not even the ids, so the wait runs its
        // full 3 s.
        serveConfig(IDS + "\"otherps\":1");
        assertTrue(fetch(3000).getAll().isEmpty());

        // With the file deleted the host has nothing to serve, and again nothing is stored.
        Files.delete(configFile());
        assertTrue(fetch(3000).getAll().isEmpty());
    }
}
