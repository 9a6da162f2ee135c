// Stand-in for the analytics SDK, which can't be had here: it makes trackers and sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    /** A tracker configured by the given XML resource. */
    public Tracker newTracker(int configResId) {
        // Ignores configResId, which the SDK reads tracker settings from.
        return new Tracker();
    }
}
