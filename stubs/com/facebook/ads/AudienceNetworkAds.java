// Stand-in for the Audience Network SDK, which can't be had here: there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Does nothing in this stub, unlike the SDK.
     */
    public static void initialize(Context context) {
    }
}
