// Stand-in for the Google Mobile Ads SDK, which can't be had here: the named ad sizes.
package com.google.android.gms.ads;

public final class AdSize extends d {
    /** The banner. */
    public static final AdSize j = new AdSize(320, 50);

    public AdSize(int width, int height) {
        super(width, height);
    }
}
