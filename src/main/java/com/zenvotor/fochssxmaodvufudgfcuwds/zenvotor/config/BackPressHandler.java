package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.config;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class BackPressHandler {

    /**
     * Opens the store page for this app's own package. startActivity throws
     * ActivityNotFoundException when no app handles market: links.
     */
    public static void openRatePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void handleBackPress(Activity activity) {
        activity.finish();
    }
}
