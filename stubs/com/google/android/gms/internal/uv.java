// Stand-in for the Google Mobile Ads SDK's video controller (shortened to uv).
package com.google.android.gms.internal;

public class uv {
}
