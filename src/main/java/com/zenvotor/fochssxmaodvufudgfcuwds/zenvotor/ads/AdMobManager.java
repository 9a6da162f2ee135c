/*
 * Loads banner and interstitial ads through Google Mobile Ads, showing interstitials on a
 * call-count schedule like the other manager's but with its own plan table. Unit ids and the plan
 * are read once from the "MySharedPref" preferences at construction. init starts the first
 * interstitial load. showIfPlanned and showNow show that ad only if it has finished loading and
 * then start the next load; the listener only logs.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobManager {
    /**
     * Static, shared by every instance and never reset, so counts past 6 match no row.
     */
    static private int interCount = 0;
    private Context context;
    private InterstitialAd interstitial;
    private String bannerId, interId;
    private int plan;
    // call counts at which an interstitial is shown, indexed by plan
    private int[][] planLevels = new int[][]{{},{6},{1,6},{1,3,5},{1,3,5,6},{1,3,4,5,6},{1,2,3,4,5,6}};

    public AdMobManager(Context context) {
        this.context = context;

        SharedPreferences mPrefs = this.context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        this.interId = mPrefs.getString("inter_json", "No name defined");
        this.bannerId = mPrefs.getString("banner_json", "No name defined");
        String planText = mPrefs.getString("planadmob_json", "0");
        // A bad or missing plan falls back to 0, which disables showIfPlanned.
        try{
        this.plan = Integer.parseInt(planText);
       }catch(NumberFormatException e){
            plan = 0;
        }
    }

    public void init() {
        loadInterstitial();
    }

    public void release() {
        // Drops the reference only; the next show call sees null, skips showing and starts a new
        // load.
        interstitial = null;
    }

    private static boolean contains(final int[] arr,final int key) {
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
        // A new view is built on each call and added to the container before the request starts;
        // the listener, set after loadAd, does nothing.
        final AdView adView = new AdView(context);
        adView.setAdUnitId(this.bannerId);
        adView.setAdSize(AdSize.j);
        adContainerLayer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        return adView;
    }

    public void loadInterstitial() {
        interstitial = new InterstitialAd(this.context);
        interstitial.setAdUnitId(this.interId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached after the request starts and only logs.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("==> Interstitial Ad:", " Loaded successfully");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d("==> Interstitial Ad:", " Failed to load");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d("==> Interstitial Ad:", " Closed by user");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.d("==> Interstitial Ad:", " Opened by user");
            }
        });
    }

    public void showIfPlanned() {
        interCount++;
        // Example: plan 3 uses row {1, 3, 5}, so only the 1st, 3rd and 5th calls go on, and plan 1
        // waits for the 6th call. Plans outside 1..6 count the call and do nothing else.
        if (plan > 0 && plan <= 6) {
            if (!contains(planLevels[plan], interCount))
                return;
            // An ad that is still loading is not shown, and the reload on the next line replaces
            // it.
            if ((interstitial != null) && interstitial.isLoaded()) {
                interstitial.show();
            }

            loadInterstitial();
        }
    }

    /**
     * Ignores plan and count; the controller calls this when the other network's plan is above 6
     * and this one's is not.
     */
    public void showNow() {
        if ((interstitial != null) && interstitial.isLoaded()) {
            interstitial.show();
        }
        loadInterstitial();
    }

}
