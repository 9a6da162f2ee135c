package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.a.a.f;

import com.facebook.ads.AudienceNetworkAds;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdMobManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.state.AppState;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.config.BackPressHandler;
import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

public class PlayActivity extends AppCompatActivity {
    private ImageView playButton;
    private AdMobManager bannerAdManager;
    private AdManager adManager;
    private com.google.android.gms.ads.AdView adMobBanner;

    public void showRateDialog() {
        final f.d builder = new f.d(this);
        builder.a(R.drawable.ic_rate);
        builder.c();
        builder.e(getString(R.string.dlg_rate_title));
        builder.a(getString(R.string.rate_to_play));
        builder.d(getString(R.string.rate_it));
        builder.a(new f.m() {
            @Override
            public void a(f dialog, b.a.a.b_2 which) {
                dialog.dismiss();
            }
        });
        builder.d(new f.m() {
            @Override
            public void a(f dialog, b.a.a.b_2 which) {
                dialog.dismiss();
                BackPressHandler.openRatePage(PlayActivity.this);

                AppState.rated = true;
            }
        });

        builder.d();
    }

    public void showExitDialog() {
        final f.d builder = new f.d(this);
        builder.a(R.mipmap.ic_launcher);
        builder.c();
        builder.e(getString(R.string.dlg_try));
        builder.a(getString(R.string.dlg_try_content));
        builder.d(getString(R.string.ok));
        builder.a(new f.m() {
            @Override
            public void a(f dialog, b.a.a.b_2 which) {
                dialog.dismiss();
            }
        });
        builder.d(new f.m() {
            @Override
            public void a(f dialog, b.a.a.b_2 which) {
                dialog.dismiss();
                PlayActivity.this.finish();
            }
        });

        builder.d();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        getSupportActionBar().hide();

        AudienceNetworkAds.initialize(this);
        adManager = new AdManager(this);

        if (AdManager.bannerEnabled) {
            LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_containerx);
             adManager.loadBanner(adContainer);
        } else {
            LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_container_inst);
            bannerAdManager = new AdMobManager(this);
            adMobBanner = bannerAdManager.loadBanner(adContainer);
        }

        playButton = (ImageView) findViewById(R.id.play_btn);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.rated) {
                    showExitDialog();
                } else {
                    showRateDialog();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // releases the Audience Network banner that adManager loaded
        adManager.release();
        if (adMobBanner != null) {
            adMobBanner.a();
        }
        super.onDestroy();
    }
}
