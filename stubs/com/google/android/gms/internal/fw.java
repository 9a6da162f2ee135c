// Stand-in for the Google Mobile Ads SDK's banner state (shortened to fw): its listener, sizes and unit id.
package com.google.android.gms.internal;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d;

public class fw {
    private a_2 listener;
    private d[] sizes;
    private String adUnitId;

    public a_2 b() {
        return listener;
    }

    public d c() {
        return sizes == null ? null : sizes[0];
    }

    public String e() {
        return adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d[] sizes) {
        this.sizes = sizes;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
