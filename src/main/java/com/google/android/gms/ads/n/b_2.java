/*
 * Hosts one ad view inside a ViewGroup and forwards its listener, size and unit id to the fw
 * delegate. When it measures, it uses the first child's size if that child exists and is not GONE.
 * Otherwise it falls back to the delegate's AdSize converted to pixels. Layout then centres that
 * same first child, so no child after index 0 is ever measured or placed.
 */
package com.google.android.gms.ads.n;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ea0;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.u9;

@ea0
public final class b_2 extends ViewGroup
{
  /**
   * Receives every getter and setter call on this view, so any of them fails if it is null.
   */
  private fw a;

  public final AdListener getAdListener()
  {
    return this.a.b();
  }

  public final AdSize getAdSize()
  {
    return this.a.c();
  }

  public final String getAdUnitId()
  {
    return this.a.e();
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    View child = getChildAt(0);
    if ((child != null) && (child.getVisibility() != View.GONE))
    {
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      // Centres the child, e.g. a 300-wide child in a 320-wide box gives childLeft = (320 - 300) /
      // 2 = 10; integer division rounds an odd leftover down.
      int childLeft = (right - left - width) / 2;
      int childTop = (bottom - top - height) / 2;
      child.layout(childLeft, childTop, childLeft + width, childTop + height);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int adSizeWidth = 0;
    int adSizeHeight = 0;
    View view = getChildAt(0);
    if ((view != null) && (view.getVisibility() != View.GONE))
    {
      measureChild(view, widthMeasureSpec, heightMeasureSpec);
      adSizeWidth = view.getMeasuredWidth();
      adSizeHeight = view.getMeasuredHeight();
    }
    else
    {
      AdSize adSize = null;
      // A NullPointerException from the size lookup is logged and leaves adSize null, so both
      // sizes stay 0 until the minimum checks below.
      try
      {
        adSize = getAdSize();
      }
      catch (NullPointerException e)
      {
        u9.b("Unable to retrieve ad size.", e);
      }
      if (adSize != null)
      {
        Context context = getContext();
        adSizeWidth = adSize.getWidthInPixels(context);
        adSizeHeight = adSize.getHeightInPixels(context);
      }
    }
    // Raises the size to the view's suggested minimum, so an empty view with no AdSize still gets
    // that minimum.
    adSizeWidth = Math.max(adSizeWidth, getSuggestedMinimumWidth());
    adSizeHeight = Math.max(adSizeHeight, getSuggestedMinimumHeight());
    // resolveSize lets an EXACTLY spec replace the desired size and caps it under AT_MOST, e.g. a
    // desired 320 against AT_MOST 300 gives 300.
    setMeasuredDimension(View.resolveSize(adSizeWidth, widthMeasureSpec), View.resolveSize(adSizeHeight, heightMeasureSpec));
  }

  public final void setAdListener(AdListener listener)
  {
    this.a.a(listener);
  }

  public final void setAdSize(AdSize adSize)
  {
    // Wraps the single size in a one-element array for the delegate.
    this.a.a(new AdSize[] { adSize });
  }

  public final void setAdUnitId(String adUnitId)
  {
    this.a.a(adUnitId);
  }

  protected b_2()
  {
    super(null);
  }
}
