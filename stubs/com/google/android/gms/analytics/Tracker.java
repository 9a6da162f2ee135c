// Stand-in for the analytics SDK, which can't be had here: a tracker.
package com.google.android.gms.analytics;

public class Tracker {
}
