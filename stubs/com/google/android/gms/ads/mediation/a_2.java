// Stand-in for the Google Mobile Ads SDK's base mediation interface (shortened to a_2).
package com.google.android.gms.ads.mediation;

public interface a_2 {
}
