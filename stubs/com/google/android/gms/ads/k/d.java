// Stand-in for a Google Mobile Ads SDK type that the mediation interface names (shortened to d).
package com.google.android.gms.ads.k;

public class d {
}
