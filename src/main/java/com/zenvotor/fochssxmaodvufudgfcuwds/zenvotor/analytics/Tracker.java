/*
 * Keeps one process-wide set of Google Analytics trackers, created lazily and cached by
 * TrackerType. initialize must run exactly once before getInstance; a second initialize or an
 * early getInstance throws IllegalStateException. Only the application context is kept, so an
 * Activity passed in is not held.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

import java.util.HashMap;
import java.util.Map;

public final class Tracker {

    private final Map<TrackerType, com.google.android.gms.analytics.Tracker> trackers = new HashMap<>();
    private final Context context;
    private static Tracker instance;


    private Tracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized static Tracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    public synchronized static void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new Tracker(context);
    }

    /**
     * The first request for a type builds the tracker from R.xml.app_tracker and caches it, and
     * later calls return the cached one; synchronized stops two threads from creating two trackers
     * for one type.
     */
    public synchronized com.google.android.gms.analytics.Tracker get(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {

            com.google.android.gms.analytics.Tracker t;
            switch (trackerId) {
                case APP:
                    GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
                    t = analytics.newTracker(R.xml.app_tracker);
                    trackers.put(trackerId, t);
                    break;
                default:
                    // Reached only if an enum constant is added without a matching case here.
                    throw new IllegalArgumentException("Unhandled analytics target " + trackerId);
            }
        }

        return trackers.get(trackerId);
    }

    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     */
    public enum TrackerType {

        APP
    }
}
