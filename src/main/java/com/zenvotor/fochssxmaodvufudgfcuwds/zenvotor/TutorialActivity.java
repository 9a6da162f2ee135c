package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.facebook.ads.AudienceNetworkAds;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdController;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.ads.AdMobManager;
import com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.config.BackPressHandler;
import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

import java.util.Random;

public class TutorialActivity extends AppCompatActivity {

    /**
     * Tracks the tutorial's progress, from 1 to 12 (13 once all steps are done).
     */
    private static int currentStep = 1;

    /**
     * Indicates whether the tutorial has been fully completed.
     */
    private static boolean tutorialFinished = false;

    /**
     * The info message displayed to users when they tap "Skip".
     */
    private static String dialogMessage = "";

    private ImageView checkMark1;
    private ImageView checkMark2;
    private ImageView checkMark3;
    private ImageView checkMark4;
    private ImageView checkMark5;
    private ImageView checkMark6;
    private ImageView checkMark7;
    private ImageView checkMark8;
    private ImageView checkMark9;
    private ImageView checkMark10;
    private ImageView checkMark11;
    private ImageView checkMark12;

    private TextView contentText;
    private TextView stepCounter;

    private Button nextButton;
    private Button skipButton;

    /**
     * Random number generator used to pick different styles for the "Skip" button.
     */
    private Random random;

    /**
     * Facebook Audience Network banner view used in this Activity.
     */
    private com.facebook.ads.AdView audienceNetworkView;

    /**
     * AdMob banner view used in this Activity.
     */
    private com.google.android.gms.ads.AdView adMobView;

    /**
     * Container for the Facebook Audience Network banner.
     */
    private LinearLayout bannerContainer;

    /**
     * Container that holds the main content of this layout.
     */
    private CardView tutorialCard;

    /**
     * Layout parameters used when updating the position of the tutorial card.
     */
    private RelativeLayout.LayoutParams cardLayoutParams;

    /**
     * Controller that shows ads through the AdMob and Audience Network managers.
     */
    private AdController adController;

    /**
     * Manager for Facebook Audience Network ads.
     */
    private AdManager audienceNetworkManager;

    /**
     * Manager for AdMob ads.
     */
    private AdMobManager adMobManager;

    /**
     * Runs the first step's delayed start, and the countdown of the step being read.
     */
    private Handler handler;
    private CountDownTimer stepCountdown;

    /**
     * Displays the tutorial text based on the current step.
     *
     * @param step The current step of the tutorial.
     */
    private void showTutorialText(int step) {
        // Steps outside 1 to 12 match no case and leave the current text unchanged.
        switch (step) {
            case 1:
                contentText.setText(R.string.tutorial_1);
                break;
            case 2:
                contentText.setText(R.string.tutorial_2);
                break;
            case 3:
                contentText.setText(R.string.tutorial_3);
                break;
            case 4:
                contentText.setText(R.string.tutorial_4);
                break;
            case 5:
                contentText.setText(R.string.tutorial_5);
                break;
            case 6:
                contentText.setText(R.string.tutorial_6);
                break;
            case 7:
                contentText.setText(R.string.tutorial_7);
                break;
            case 8:
                contentText.setText(R.string.tutorial_8);
                break;
            case 9:
                contentText.setText(R.string.tutorial_9);
                break;
            case 10:
                contentText.setText(R.string.tutorial_10);
                break;
            case 11:
                contentText.setText(R.string.tutorial_11);
                break;
            case 12:
                contentText.setText(R.string.tutorial_12);
                break;
        }
    }

    /**
     * Updates the step counter to show the current step.
     */
    private void showStepCount(int step) {
        // For example, a step value of 5 produces "5/12".
        String counter = String.valueOf(step) + "/12";
        stepCounter.setText(counter);
    }

    /**
     * Disables the "Next" button during the tutorial.
     */
    private void disableNextButton() {
        nextButton.setEnabled(false);
    }

    /**
     * Disables the "Skip" button.
     */
    private void disableSkipButton() {
        skipButton.setEnabled(false);
    }

    /**
     * Enables the "Next" button to allow progression to the next step.
     */
    private void enableNextButton() {
        nextButton.setEnabled(true);
    }

    /**
     * Enables the "Skip" button.
     */
    private void enableSkipButton() {
        skipButton.setEnabled(true);
    }

    /**
     * Updates the style of the "Skip" button with a randomly selected style.
     */
    private void updateSkipButtonStyle() {
        int styleIndex = pickRandomStyleIndex();
        switch (styleIndex) {
            case 0:
                skipButton.setTextAppearance(this, R.style.SkipButton);
                break;
            case 1:
                skipButton.setTextAppearance(this, R.style.SkipButton_1);
                break;
            case 2:
                skipButton.setTextAppearance(this, R.style.SkipButton_2);
                break;
            case 3:
                skipButton.setTextAppearance(this, R.style.SkipButton_3);
                break;
        }
    }

    /**
     * Generates a random index for selecting a "Skip" button style.
     */
    private int pickRandomStyleIndex() {
        random = new Random();
        return random.nextInt(4);
    }

    /**
     * Updates the text of the "Next" button to indicate reading mode.
     */
    private void setNextButtonLabelReading() {
        nextButton.setText(R.string.reading);
    }

    /**
     * Updates the text of the "Next" button to show it as ready.
     */
    private void setNextButtonLabelNext() {
        nextButton.setText(R.string.next_btn);
    }

    /**
     * Marks a step as completed by setting the corresponding check mark image.
     *
     * @param imageView The ImageView of the step to mark as completed.
     */
    public void markCheckCompleted(ImageView imageView) {
        // A null view is ignored, so this can be called before or without the view being found.
        if (null != imageView) {
            imageView.setImageResource(R.drawable.completed);
        }
    }

    /**
     * Resets all check marks to their uncompleted state.
     */
    public void resetCheckMarks() {
        checkMark1.setImageResource(R.drawable.complete_disabled);
        checkMark2.setImageResource(R.drawable.complete_disabled);
        checkMark3.setImageResource(R.drawable.complete_disabled);
        checkMark4.setImageResource(R.drawable.complete_disabled);
        checkMark5.setImageResource(R.drawable.complete_disabled);
        checkMark6.setImageResource(R.drawable.complete_disabled);
        checkMark7.setImageResource(R.drawable.complete_disabled);
        checkMark8.setImageResource(R.drawable.complete_disabled);
        checkMark9.setImageResource(R.drawable.complete_disabled);
        checkMark10.setImageResource(R.drawable.complete_disabled);
        checkMark11.setImageResource(R.drawable.complete_disabled);
        checkMark12.setImageResource(R.drawable.complete_disabled);
    }

    /**
     * Starts a countdown for each tutorial step to guide the user through the process.
     */
    public void startStepCountdown() {
        // Create a countdown timer for each tutorial step.
        stepCountdown = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTutorialText(currentStep);
                disableNextButton();
                setNextButtonLabelReading();
                showStepCount(currentStep);
            }

            @Override
            public void onFinish() {
                // onFinish marks the current step as done and then moves the counter forward. For
                // example, if currentStep is 3, check 3 is shown and currentStep becomes 4, ready
                // for the next "Next" tap.
                setNextButtonLabelNext();
                switch (currentStep) {
                    // show check/completed icon
                    // reset Skip button color
                    case 1:
                        markCheckCompleted(checkMark1);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 2:
                        markCheckCompleted(checkMark2);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 3:
                        markCheckCompleted(checkMark3);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 4:
                        markCheckCompleted(checkMark4);
                        // From step 4 onward the Audience Network banner is hidden and an AdMob
                        // banner is loaded into a second container. The card's layout params are
                        // set again so it keeps its 50/5/50/95 pixel margins.
                        audienceNetworkView.setVisibility(View.INVISIBLE);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        tutorialCard.setLayoutParams(cardLayoutParams);
                        LinearLayout bannerContainerTuto = findViewById(R.id.banner_container_inst);
                        adMobView = adMobManager.loadBanner(bannerContainerTuto);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 5:
                        markCheckCompleted(checkMark5);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 6:
                        markCheckCompleted(checkMark6);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 7:
                        markCheckCompleted(checkMark7);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 8:
                        markCheckCompleted(checkMark8);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        // This branch relies on step 4 having already run, because adMobView is
                        // assigned only there; the step counter only moves up by one, so step 8 is
                        // always reached after step 4.
                        audienceNetworkView.destroy();
                        adMobView.destroy();
                        adMobView.setVisibility(View.INVISIBLE);
                        // Loads a fresh Audience Network banner into the original container and
                        // replaces the field. onDestroy therefore destroys this newer view, not
                        // the one created in onCreate.
                        audienceNetworkView = audienceNetworkManager.loadBanner(bannerContainer);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 9:
                        markCheckCompleted(checkMark9);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 10:
                        markCheckCompleted(checkMark10);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 11:
                        markCheckCompleted(checkMark11);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        currentStep++;
                        updateSkipButtonStyle();
                        break;
                    case 12:
                        markCheckCompleted(checkMark12);
                        adController.showAds(adMobManager, audienceNetworkManager);
                        enableNextButton();
                        updateSkipButtonStyle();
                        // After step 12 the counter becomes 13. That value makes the next "Next"
                        // tap open PlayActivity instead of starting another countdown.
                        currentStep++;
                        tutorialFinished = true;
                        nextButton.setText(R.string.compl_button);
                        break;
                }
                // Skip is switched back on after every step except the last. On step 12,
                // tutorialFinished is set just above, so Skip is switched off.
                if (tutorialFinished) {
                    disableSkipButton();
                } else {
                    enableSkipButton();
                }
            }
        };
        stepCountdown.start();
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handleBackPress(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Make the activity full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set the layout of this Activity
        setContentView(R.layout.activity_tutorial);
        // Hide the action bar
        getSupportActionBar().hide();


        // AdMob is set up before any AdMob banner is loaded; the first AdMob banner is loaded at
        // step 4.
        adMobManager = new AdMobManager(this);
        adMobManager.init();

        // The Audience Network SDK is initialized before the first Audience Network banner is
        // loaded below.
        AudienceNetworkAds.initialize(this);

        audienceNetworkManager = new AdManager(this);

        // Load the Facebook Audience Network banner into its container and get its reference.
        bannerContainer = findViewById(R.id.banner_container);
        // Keeps a reference to the loaded banner so it can be hidden at step 4, replaced at step 8
        // and destroyed in onDestroy.
        audienceNetworkView = audienceNetworkManager.loadBanner(bannerContainer);

        adController = new AdController(this);

        // currentStep and tutorialFinished are static, so they would keep their values from an
        // earlier instance of this Activity. They are reset here so every new tutorial starts at
        // step 1, with Skip switched on after each step but the last.
        currentStep = 1;
        tutorialFinished = false;

        // Find the check mark ImageViews using their IDs
        checkMark1 = findViewById(R.id.check_1);
        checkMark2 = findViewById(R.id.check_2);
        checkMark3 = findViewById(R.id.check_3);
        checkMark4 = findViewById(R.id.check_4);
        checkMark5 = findViewById(R.id.check_5);
        checkMark6 = findViewById(R.id.check_6);
        checkMark7 = findViewById(R.id.check_7);
        checkMark8 = findViewById(R.id.check_8);
        checkMark9 = findViewById(R.id.check_9);
        checkMark10 = findViewById(R.id.check_10);
        checkMark11 = findViewById(R.id.check_11);
        checkMark12 = findViewById(R.id.check_12);

        markCheckCompleted(checkMark1);

        contentText = findViewById(R.id.contentText);
        // set initial text for content
        contentText.setText(R.string.tutorial_1);

        stepCounter = findViewById(R.id.tuto_count);

        nextButton = findViewById(R.id.next);

        // set onClick event for the "Next" button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentStep reaches 13 only after step 12 has finished. Every lower value starts
                // another countdown, which moves the tutorial forward by exactly one step.
                if (currentStep >= 13) {
                    Intent i = new Intent(TutorialActivity.this, PlayActivity.class);
                    startActivity(i);
                    // The Audience Network manager is released only after PlayActivity has been
                    // started from here.
                    audienceNetworkManager.release();
                } else {
                    startStepCountdown();
                }
            }
        });

        // get the main card and set its layout params
        tutorialCard = findViewById(R.id.tuto_card);
        // setMargins takes pixel values, not dp, so the card's inset depends on screen density.
        cardLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cardLayoutParams.setMargins(50, 5, 50, 95);
        tutorialCard.setLayoutParams(cardLayoutParams);

        skipButton = findViewById(R.id.skip);

        enableSkipButton();
        // Next stays off until step 1 has been read, so a tap before the first countdown starts
        // no second one.
        disableNextButton();

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps 1 to 6 and 7 to 12 each have their own message. Any other value, such as
                // 13 once the tutorial is complete, shows the error string.
                if (currentStep >= 1 && currentStep <= 6) {
                    dialogMessage = getResources().getString(R.string.from_1_to_level_6);
                } else if (currentStep >= 7 && currentStep <= 12) {
                    dialogMessage = getResources().getString(R.string.from_6_to_level_12);
                } else {
                    dialogMessage = getResources().getString(R.string.error);
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(TutorialActivity.this);
                builder.iconRes(R.mipmap.ic_launcher);
                builder.limitIconToDefaultSize();
                builder.title(TutorialActivity.this.getString(R.string.info));
                builder.content(dialogMessage);
                builder.positiveText(TutorialActivity.this.getString(R.string.ok));
                // Both dialog callbacks dismiss the dialog. Only the second one also releases the
                // AdMob manager.
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction action) {
                        dialog.dismiss();
                    }
                });
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        adMobManager.release();
                    }
                });
                builder.show();
            }
        });

        resetCheckMarks();


        // The first countdown starts 1.5 seconds after creation. The Handler is created on the
        // main thread, so the countdown is also started on the main thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startStepCountdown();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        // A step that has not started or finished yet no longer runs.
        handler.removeCallbacksAndMessages(null);
        if (null != stepCountdown) {
            stepCountdown.cancel();
        }
        // The field may have been replaced at step 8. Only the banner it currently holds is
        // destroyed here.
        if (null != audienceNetworkView) {
            audienceNetworkView.destroy();
        }
        super.onDestroy();
    }
}
