/*
 * Declares seven callbacks: five take no argument, one receives an a_2 item and one an int.
 */
package com.google.android.gms.ads.m;

public interface b_2
{
  public abstract void L();

  public abstract void N();

  public abstract void O();

  public abstract void P();

  public abstract void X();

  public abstract void a(a_2 item);

  public abstract void d(int value);
}
