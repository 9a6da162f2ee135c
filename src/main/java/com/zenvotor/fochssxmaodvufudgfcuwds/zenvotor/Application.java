/*
 * At process start, initializes the Tracker singleton with this application and then requests its
 * APP tracker, discarding the result.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.analytics.Tracker;

public class Application extends android.app.Application
{
    public static final String TAG = Application.class.getSimpleName();

    @Override
    public void onCreate()
    {
        super.onCreate();

        Tracker.initialize(this);
        Tracker.getInstance().get(Tracker.TrackerType.APP);
    }
}
