/*
 * Declares two accessors, one returning a String and one an int.
 */
package com.google.android.gms.ads.m;

public interface a_2
{
  public abstract String T();

  public abstract int Y();
}
