/*
 * Declares one accessor that returns a uv from getVideoController.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.uv;

public abstract interface m
{
  public abstract uv getVideoController();
}
