/*
 * Checks how the stored plan strings decide when each network's interstitial shows, and when a
 * banner request is refused. Each test writes the three plans where the config fetch stores them,
 * then builds fresh managers that read them. A call's shown ads are found by comparing log counts
 * before and after it, so each call yields "AN", "AdMob", several of these joined, or "" when
 * nothing showed.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.LinearLayout;

import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdController;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdMobManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Ad plans stored as the config fetch stores them; the interstitials shown are read from the managers' logs. */
public class AdPlansTest extends AppTest {
    private AdManager audienceNetwork;
    private AdMobManager adMob;

    /**
     * commit() writes at once, so the managers built next read these plans. idleFor(0) then runs
     * what their construction and init posted to the main looper, so ads that load on its next
     * turn are ready before the first call.
     */
    private void storePlans(String plan, String planAdmob, String planFbBanner) {
        context().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit()
                .putString("plan_json", plan).putString("planadmob_json", planAdmob)
                .putString("planfbbanner_json", planFbBanner).commit();
        audienceNetwork = new AdManager(context());
        adMob = new AdMobManager(context());
        adMob.init();
        idleFor(0);
    }

    private static int audienceNetworkShown() {
        return shown(Application.TAG, "Interstitial ad displayed.");
    }

    private static int adMobShown() {
        return shown("==> Interstitial Ad:", " Opened by user");
    }

    /**
     * Counts the entries under the tag whose message matches exactly. The count only grows, so
     * callers take it before and after a call.
     */
    private static int shown(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            count += item.msg.equals(message) ? 1 : 0;
        }
        return count;
    }

    /** The network ("AN", "AdMob" or "") whose interstitial each call shows. */
    private static List<String> networksShown(Runnable call, int calls) {
        List<String> networks = new ArrayList<>();
        for (int i = 0; i < calls; i++) {
            int audienceNetworkBefore = audienceNetworkShown();
            int adMobBefore = adMobShown();
            call.run();
            idleFor(0);
            String network = "";
            // This adds one name for each new log entry, so two displays in one call read as
            // "ANAN".
            for (int n = audienceNetworkBefore; n < audienceNetworkShown(); n++) {
                network += "AN";
            }
            for (int n = adMobBefore; n < adMobShown(); n++) {
                network += "AdMob";
            }
            networks.add(network);
        }
        return networks;
    }

    @Test
    public void eachManagerShowsAtExactlyThePlannedCallCounts() {
        storePlans("3", "3", "0");
        // With plan "3" on both, Audience Network shows on calls 1, 4 and 6 of seven, while AdMob
        // shows on calls 1, 3 and 5.
        assertEquals(Arrays.asList("AN", "", "", "AN", "", "AN", ""), networksShown(audienceNetwork::showIfPlanned, 7));
        assertEquals(Arrays.asList("AdMob", "", "AdMob", "", "AdMob", "", ""), networksShown(adMob::showIfPlanned, 7));
    }

    @Test
    public void controllerAlternatesUnlessAPlanAboveSixHandsEveryShowToTheOtherNetwork() {
        // The controller is built once and kept across every storePlans below; only the managers
        // are replaced.
        AdController controller = new AdController(context());
        storePlans("6", "6", "0");
        // With both plans at 6, the shows alternate and start with Audience Network.
        assertEquals(Arrays.asList("AN", "AdMob", "AN", "AdMob"),
                networksShown(() -> controller.showAds(adMob, audienceNetwork), 4));
        // An Audience Network plan of 7 sends every show to AdMob, even though AdMob's own plan is
        // 1.
        storePlans("7", "1", "0");
        assertEquals(Arrays.asList("AdMob", "AdMob", "AdMob"),
                networksShown(() -> controller.showAds(adMob, audienceNetwork), 3));
        storePlans("1", "7", "0");
        assertEquals(Arrays.asList("AN", "AN", "AN"),
                networksShown(() -> controller.showAds(adMob, audienceNetwork), 3));
        // a plan that is no number counts as 0, as the managers read it
        storePlans("none", "7", "0");
        assertEquals(Arrays.asList("AN"), networksShown(() -> controller.showAds(adMob, audienceNetwork), 1));
    }

    @Test
    public void fourthBannerRequestGetsNoBannerOnlyWhenTheBannerPlanIsZero() {
        LinearLayout container = new LinearLayout(context());
        storePlans("0", "0", "0");
        // With banner plan "0", only the fourth of these five requests returns null.
        for (int request = 1; request <= 5; request++) {
            if (request == 4) {
                assertNull(audienceNetwork.loadBanner(container));
            } else {
                assertNotNull(audienceNetwork.loadBanner(container));
            }
        }
        // With banner plan "1", the first request from a fresh manager still returns a banner.
        storePlans("0", "0", "1");
        assertNotNull(audienceNetwork.loadBanner(container));
    }
}
