// Stand-in for the Audience Network SDK's banner, which can't be had here: a plain block of the banner's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.height * context.getResources().getDisplayMetrics().density)));
    }

    /** Loads the banner: the block shows. */
    public void loadAd() {
        // Loads at once, with no network or listener, unlike the SDK.
        setBackgroundColor(0xFF3B5998);
    }

    /** Releases the banner: it leaves its container. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
