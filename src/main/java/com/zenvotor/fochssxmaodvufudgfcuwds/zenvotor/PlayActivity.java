/*
 * Shows a play screen with one banner, chosen by the static AdManager.bannerEnabled flag: an
 * Audience Network banner in one container or an AdMob banner in another. Tapping play opens a
 * rate dialog while the static AppState.rated flag is false, and an exit dialog once it is true.
 * Accepting the rate dialog opens the rate page through BackPressHandler and sets that flag.
 * Accepting the exit dialog finishes the activity.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.facebook.ads.AudienceNetworkAds;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdMobManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.state.AppState;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.config.BackPressHandler;
import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

public class PlayActivity extends AppCompatActivity {
    private ImageView playButton;
    /**
     * Created only when bannerEnabled is false.
     */
    private AdMobManager bannerAdManager;
    private AdManager adManager;
    /**
     * Stays null in the Audience Network branch, which is why onDestroy checks it.
     */
    private com.google.android.gms.ads.AdView adMobBanner;

    public void showRateDialog() {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.iconRes(R.drawable.ic_rate);
        builder.limitIconToDefaultSize();
        builder.title(getString(R.string.dlg_rate_title));
        builder.content(getString(R.string.rate_to_play));
        builder.positiveText(getString(R.string.rate_it));
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        });
        // Opens the rate page and then sets rated, so the next tap on play shows the exit dialog
        // instead of this one.
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                BackPressHandler.openRatePage(PlayActivity.this);

                AppState.rated = true;
            }
        });

        builder.show();
    }

    public void showExitDialog() {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.iconRes(R.mipmap.ic_launcher);
        builder.limitIconToDefaultSize();
        builder.title(getString(R.string.dlg_try));
        builder.content(getString(R.string.dlg_try_content));
        builder.positiveText(getString(R.string.ok));
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        });
        // Dismisses the dialog before finishing the activity that hosts it.
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                PlayActivity.this.finish();
            }
        });

        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        getSupportActionBar().hide();

        // Runs before the branch, so adManager exists for release in onDestroy whichever banner is
        // chosen.
        AudienceNetworkAds.initialize(this);
        adManager = new AdManager(this);

        if (AdManager.bannerEnabled) {
            LinearLayout adContainer = findViewById(R.id.banner_containerx);
            // The returned view is not kept in this branch; only the AdMob branch stores its
            // banner.
            adManager.loadBanner(adContainer);
        } else {
            // Uses a different container id from the Audience Network branch.
            LinearLayout adContainer = findViewById(R.id.banner_container_inst);
            bannerAdManager = new AdMobManager(this);
            adMobBanner = bannerAdManager.loadBanner(adContainer);
        }

        playButton = findViewById(R.id.play_btn);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read on every tap, so a change made by the rate dialog takes effect on the next
                // tap.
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
            adMobBanner.destroy();
        }
        super.onDestroy();
    }
}
