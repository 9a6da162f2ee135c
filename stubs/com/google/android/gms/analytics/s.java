// Stand-in for the analytics SDK's text helper (shortened to s).
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public final class s {

    /** A map as text, its keys in order. */
    public static String a(Map<String, String> map) {
        return new TreeMap<>(map).toString();
    }
}
