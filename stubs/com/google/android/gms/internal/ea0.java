// Stand-in for the Google Mobile Ads SDK's marker annotation (shortened to ea0).
package com.google.android.gms.internal;

public @interface ea0 {
}
