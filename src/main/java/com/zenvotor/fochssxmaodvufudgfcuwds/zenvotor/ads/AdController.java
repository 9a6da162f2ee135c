/*
 * Chooses which of two interstitial managers to call on each showAds call, using the two plan
 * numbers stored in the "MySharedPref" preferences. It rereads the plans on every call, so values
 * written later by the config fetch take effect without building a new controller. A static
 * counter shared by all instances makes the two managers take turns whenever neither plan alone is
 * above 6.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdController {
    private String admobPlan, plan;
    private Context context;
    /**
     * Shared by every instance, so turn-taking carries across controllers; it is incremented
     * before the parity check, so the first call (count 1) goes to adManager.
     */
    static private int callCount = 0;

    public AdController(Context context) {
        this.context = context;
    }

    public void showAds(AdMobManager admobManager, AdManager adManager) {
        callCount++;
        SharedPreferences mPrefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        admobPlan = mPrefs.getString("planadmob_json", "0");
        plan = mPrefs.getString("plan_json", "0");
        int admobPlanValue, fbPlanValue;
        // A missing key yields "0", and text that does not parse also falls back to 0, which
        // counts as "not above 6".
        try {
            admobPlanValue = Integer.parseInt(admobPlan);
        } catch (NumberFormatException e) {
            admobPlanValue = 0;
        }
        try {
            fbPlanValue = Integer.parseInt(plan);
        } catch (NumberFormatException e) {
            fbPlanValue = 0;
        }
        // a plan above 6 on one network hands every show to the other one; otherwise alternate
        if (fbPlanValue > 6 && admobPlanValue <= 6)
            admobManager.showNow();
        else if (fbPlanValue <= 6 && admobPlanValue > 6)
            adManager.showInterstitial();
        else {
            // This branch also covers both plans above 6. Example: with plans 3 and 4, calls 1, 3
            // and 5 go to adManager and calls 2, 4 and 6 to admobManager, and each still applies
            // its own schedule.
            if (callCount % 2 == 0)
                admobManager.showIfPlanned();
            else
                adManager.showIfPlanned();
        }
    }
}
