/*
 * Extends a_2 with three boolean queries, a String-to-Boolean map and a k.d accessor.
 */
package com.google.android.gms.ads.mediation;

import java.util.Map;

public abstract interface i
  extends a_2
{
  public abstract boolean b();

  public abstract Map<String, Boolean> d();

  public abstract com.google.android.gms.ads.k.d g();

  public abstract boolean j();

  public abstract boolean k();
}
