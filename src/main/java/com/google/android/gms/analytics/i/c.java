/*
 * Keeps a private String map, returns copies of it with a prefix added to every key, and formats
 * it through s.a in toString.
 */
package com.google.android.gms.analytics.i;

import com.google.android.gms.analytics.s;

import java.util.HashMap;
import java.util.Map;

public class c {

    private Map<String, String> a = new HashMap<>();

    /**
     * Builds a new map on each call, e.g. prefix "x" and key "id" give "xid"; an empty store gives
     * an empty map.
     */
    public final Map<String, String> a(String prefix) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> entry : this.a.entrySet()) {
            params.put(prefix + entry.getKey(), entry.getValue());
        }

        return params;
    }

    @Override
    public String toString() {
        return s.a(this.a);
    }
}
