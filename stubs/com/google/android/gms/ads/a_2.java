// Stand-in for the Google Mobile Ads SDK, which can't be had here: the ad listener (shortened to a_2).
package com.google.android.gms.ads;

public class a_2 {
    /** The ad loaded. */
    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad closed. */
    public void a() {
    }

    /** The ad opened. */
    public void f() {
    }
}
