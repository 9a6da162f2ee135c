// Stand-in for the Google Mobile Ads SDK, which can't be had here: an ad size (shortened to d), in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class d {
    private final int width, height;

    public d(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The width in pixels. */
    public int b(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    /** The height in pixels. */
    public int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
