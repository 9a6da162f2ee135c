// Stand-in for the Google Mobile Ads SDK's banner, which can't be had here: a plain block of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdSize size = AdSize.j;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    /**
     * Ignored here, unlike the SDK banner, which calls it back.
     */
    public void setAdListener(AdListener listener) {
    }

    /** Loads the banner: the block shows. */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFFF4B400);
    }

    /** Destroys the banner: the block empties. */
    public void destroy() {
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(size.getWidthInPixels(getContext()), widthMeasureSpec),
                resolveSize(size.getHeightInPixels(getContext()), heightMeasureSpec));
    }
}
