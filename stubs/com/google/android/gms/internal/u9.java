// Stand-in for the Google Mobile Ads SDK's logger (shortened to u9).
package com.google.android.gms.internal;

import android.util.Log;

public final class u9 {

    /** Logs an error. */
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
