/*
 * Loads and shows banner and interstitial ads through the Audience Network SDK, using unit ids and
 * plan numbers that the constructor reads once from the "MySharedPref" preferences. showIfPlanned
 * counts every call in a static counter and acts only on counts listed for the current plan, while
 * showInterstitial acts on every call. Each of these first shows an interstitial that has already
 * loaded, then always starts a new load, and the load listener shows the new ad as soon as it
 * arrives. release destroys the held interstitial and banner.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.Application;

public class AdManager {
    /**
     * Set by the listener the first time any instance's interstitial is displayed, and never reset
     * in this class.
     */
    public static boolean interstitialDisplayed = false;
    public static boolean bannerEnabled = false;
    /**
     * Static, so the counts carry across instances and are never reset; no plan row lists a count
     * above 6, so from the seventh call on showIfPlanned never shows.
     */
    static private int interRequests = 0;
    static private int bannerRequests = 0;
    // call counts at which an interstitial is shown, indexed by plan
    private int[][] planLevels = new int[][]{{}, {1}, {1, 6}, {1, 4, 6}, {1, 3, 5, 6}, {1, 3, 4, 5, 6}, {1, 2, 3, 4, 5, 6}};
    private Context context;
    private InterstitialAd interstitial;
    private String bannerId, interId, planText, planFbBannerText;
    private int plan, planFbBanner;
    private AdView banner;


    public AdManager(Context context) {
        this.context = context;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String installer = packageManager.getInstallerPackageName(packageName);
        Log.e(Application.TAG, "fbAds:  installed from" + installer);
        SharedPreferences mPrefs = this.context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        this.bannerId = mPrefs.getString("fb_banner_json", "No name defined");
        this.interId = mPrefs.getString("fb_inter_json", "No name defined");
        planText = mPrefs.getString("plan_json", "0");
        planFbBannerText = mPrefs.getString("planfbbanner_json", "0");
        // If either string fails to parse, both values are reset to 0 together, even if the first
        // one parsed.
        try {
            this.plan = Integer.parseInt(planText);
            planFbBanner = Integer.parseInt(planFbBannerText);
        } catch (NumberFormatException e) {
            plan = 0;
            planFbBanner = 0;
        }
        // A static flag, so the most recently constructed instance decides it.
        bannerEnabled = planFbBanner != 0;
    }

    /**
     * Linear scan; an empty row, as for plan 0, never matches.
     */
    private static boolean contains(final int[] arr, final int key) {
        boolean result = false;
        for (int i : arr) {
            if (i == key) {
                result = true;
                break;
            }
        }
        return result;
    }

    public AdView loadBanner(LinearLayout adContainerLayer) {
        bannerRequests++;
        Log.e(Application.TAG, "loadbanner fb for num: " + bannerRequests);
        // With a zero banner plan only the fourth call is skipped and the caller receives null;
        // every other call, plan 0 included, builds a new banner, adds it to the container and
        // starts loading.
        if (planFbBanner == 0 && bannerRequests == 4) {
            return null;

        }
        Log.e(Application.TAG, "loaded succefly " + bannerRequests);
        // Each call replaces this field, so release only destroys the newest banner.
        banner = new AdView(this.context, this.bannerId, AdSize.BANNER_HEIGHT_50);
        adContainerLayer.addView(banner);
        banner.loadAd();
        return banner;
    }

    public void loadInterstitial() {
        // A new ad object for each load; the listener below reads the field, so it acts on
        // whichever interstitial is current when a callback fires.
        this.interstitial = new InterstitialAd(this.context, this.interId);
        this.interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(Application.TAG, "Interstitial ad displayed.");
                if (!interstitialDisplayed) {
                    AdManager.interstitialDisplayed = true;
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(Application.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(Application.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(Application.TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                try {
                    // Showing on load means every loadInterstitial call ends in a display once the
                    // ad arrives; any exception from show is logged and dropped.
                    interstitial.show();
                } catch (Exception fe) {
                    Log.e(Application.TAG, "onAdLoaded error failed fe: " + fe.getMessage());
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(Application.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(Application.TAG, "Interstitial ad impression logged!");
            }
        });
        // Loading is asynchronous, and the listener callbacks fire later.
        this.interstitial.loadAd();
    }

    public void showIfPlanned() {
        interRequests++;
        // Plans outside 1..6 only count the call. Example: plan 3 uses row {1, 4, 6}, so the 1st,
        // 4th and 6th calls across the app go on and the rest return.
        if (plan <= 0 || plan >= planLevels.length) {
            return;
        }
        if (!contains(planLevels[plan], interRequests))
            return;

        // On the first qualifying call no interstitial exists yet, so nothing is shown here; the
        // load started below shows itself when ready.
        if ((this.interstitial != null) && interstitial.isAdLoaded()) {
            this.interstitial.show();
        }
        this.loadInterstitial();
    }

    public void showInterstitial() {
        if ((interstitial != null) && interstitial.isAdLoaded()) {
            interstitial.show();
        }
        loadInterstitial();
    }

    /**
     * The null checks let this run more than once; a later show call starts a fresh load.
     */
    public void release() {
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }

}
