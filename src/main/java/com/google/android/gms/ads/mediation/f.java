/*
 * Holds shared mediation state: a Bundle of extras that is created with the object, two boolean
 * flags written and read only through final methods, and a View that a() returns but that this
 * class never assigns. The View-taking methods and e() are empty hooks for subclasses.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ea0;

@ea0
public class f
{
  protected Bundle c = new Bundle();
  /**
   * Written by a(boolean) and read by c(); field a pairs the same way with b(boolean) and d().
   */
  protected boolean b;
  protected boolean a;
  protected View d;

  public View a()
  {
    return this.d;
  }

  public void a(View view)
  {
  }

  public final void a(boolean value)
  {
    this.b = value;
  }

  public final Bundle b()
  {
    return this.c;
  }

  public void b(View view)
  {
  }

  public final void b(boolean value)
  {
    this.a = value;
  }

  public void c(View view)
  {
  }

  public final boolean c()
  {
    return this.b;
  }

  public final boolean d()
  {
    return this.a;
  }

  public void e()
  {
  }
}
