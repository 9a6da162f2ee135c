/*
 * Shows an interim screen with an Audience Network banner, then after three seconds opens
 * TutorialActivity and finishes itself. onDestroy releases both the banner and the timer, so
 * leaving early stops the pending navigation.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdManager;
import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

public class InstallingActivity extends AppCompatActivity {
    private AdManager adManager;
    private AdView adView;
    private CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installing);
        getSupportActionBar().hide();

        LinearLayout adContainer = findViewById(R.id.banner_container_inst);

        // Audience Network is initialized before AdManager builds the banner that loadBanner adds
        // to the container.
        AudienceNetworkAds.initialize(this);
        adManager = new AdManager(this);
        adView = adManager.loadBanner(adContainer);

        // Runs for 3000 ms; the 100 ms ticks do nothing, so only onFinish acts.
        timer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                Intent intent = new Intent(InstallingActivity.this, TutorialActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from starting TutorialActivity after this screen has gone;
        // adView may be null if loadBanner returned none.
        timer.cancel();
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }
}
