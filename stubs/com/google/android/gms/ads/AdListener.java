// Stand-in for the Google Mobile Ads SDK, which can't be had here: the ad listener under its public name.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
}
