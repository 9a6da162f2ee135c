// Stand-in for the Google Mobile Ads SDK, which can't be had here: an ad size in dp, and the named sizes.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The banner. */
    public static final AdSize j = new AdSize(320, 50);

    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
