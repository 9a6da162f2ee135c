/*
 * Runs a splash screen that fetches remote config, loads an Audience Network banner and chains
 * three countdown timers. After 0.5 s the first timer starts a 5 s timer. When that one ends, the
 * loading container becomes visible and a last 5 s timer starts. Its end opens InstallingActivity
 * and finishes this screen, about 10.5 s after creation. Each stage replaces the one in the timer
 * field only after the previous stage has finished, so cancelling that field in onDestroy stops
 * the whole chain.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.config.StartupHelper;
import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

public class LaunchActivity extends AppCompatActivity {
    private RelativeLayout loadingContainer;
    private AdManager adManager;
    private AdView adView;
    private CountDownTimer timer;

    private void revealLoadingContainer() {
        // Second stage of the chain: 5000 ms, with empty 1 s ticks.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Both calls run in the same onFinish, so the container appears at about 5.5 s,
                // just as the final stage begins.
                navigateToInstalling();
                loadingContainer.setVisibility(View.VISIBLE);
            }
        }.start();
    }
    private void navigateToInstalling() {
        // Reassigns timer so that onDestroy cancels this final stage if the screen closes before
        // navigation.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(LaunchActivity.this, InstallingActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        getSupportActionBar().hide();

        new StartupHelper(this).fetchConfig();

        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView_splash);

        //AdManager
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Audience Network is initialized before AdManager loads the banner into banner_container.
        AudienceNetworkAds.initialize(this);
        adManager = new AdManager(this);
        adView = adManager.loadBanner(adContainer);


        // Timer for loading container
        loadingContainer = findViewById(R.id.loadingContainer);
        // Stays hidden until the second timer ends.
        loadingContainer.setVisibility(View.GONE);
        // The 1000 ms interval is longer than the 500 ms duration, so onFinish fires after half a
        // second with no tick in between.
        timer = new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                revealLoadingContainer();
            }
        }.start();

    }


    @Override
    protected void onDestroy() {
        timer.cancel();
        // adView is null when loadBanner returned no banner.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }
}
