/*
 * Builds a full-screen exit page. onCreate sets up an Audience Network banner and interstitial,
 * plus a StartApp banner, and wires four cards to store listings through openStoreListing. Both
 * onBackPressed and the interstitial's dismiss callback lead into showExitDialog. Its two buttons
 * either open StartActivity or close the app's activities. onDestroy releases both Audience
 * Network ads.
 */
package com.weltabex.agecalculator;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Exit screen with store links. Back opens an interstitial, and the exit dialog appears once that
 * ad is dismissed, or at once when no ad is loaded.
 */
public class BackkActivity extends AppCompatActivity {
    TextView diaryText, ageText, eraserText, guideTitle;
    CardView diaryCard, adviceCard, eraserCard, guideCard;
    private AdView bannerAd;
    /**
     * Reassigned on each showExitDialog call, so it refers to the latest dialog, which the button
     * listeners dismiss.
     */
    Dialog exitDialog;
    private InterstitialAd interstitialAd;
    /**
     * Builds a fresh dialog on every call rather than reusing one. It cannot be cancelled, so back
     * presses and outside touches leave it open and only its two buttons close it.
     */
    public void showExitDialog() {
        exitDialog = new Dialog(BackkActivity.this,R.style.MyDialog);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancelButton = exitDialog.findViewById(R.id.cancle);
        Button exitButton = exitDialog.findViewById(R.id.exit);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // Cancel opens StartActivity without finishing this activity.
                startActivity(new Intent(BackkActivity.this, StartActivity.class));
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // finish closes this screen, and finishAffinity also finishes the activities below
                // it in the task that share its affinity.
                finish();
                finishAffinity();
            }
        });
        exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // isAdLoaded is false until a load completes and after a failed load, so in either case
        // back falls through to the dialog.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            showExitDialog();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes before
        // the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_backk);

        // StartApp is initialised here, before its banner is created at the end of onCreate;
        // disableSplash keeps it from showing its splash ad.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        // The Audience Network SDK is initialised before any AdView or InterstitialAd is built.
        AudienceNetworkAds.initialize(this);

        // Registers a device to receive test ads.
        AdSettings.addTestDevice("HASHED ID");


        // The banner is a 50-high strip placed in the fb_banner container, and it starts loading
        // at once.
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // Loaded once per activity instance, using the application context rather than the
        // activity.
        interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID"); // Your Placement ID
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                showExitDialog();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load leaves no ad to show, so back opens the exit dialog directly.
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });
        diaryCard = findViewById(R.id.l_diary);
        adviceCard = findViewById(R.id.l_advice);
        eraserCard = findViewById(R.id.l_eraser);
        guideCard = findViewById(R.id.l_guide);

        diaryText = findViewById(R.id.tv_diarym);
        ageText = findViewById(R.id.tv_agem);
        eraserText = findViewById(R.id.tv_eraserm);
        guideTitle = findViewById(R.id.tv_guide);

        // Selecting each label lets a text view with marquee ellipsizing scroll.
        diaryText.setSelected(true);
        ageText.setSelected(true);
        eraserText.setSelected(true);
        guideTitle.setSelected(true);

        // Each card passes its own package name to openStoreListing.
        diaryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing("com.example.diary");
            }
        });

        adviceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing("com.example.videocallguide");
            }
        });

        eraserCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing("com.example.auto.backgrounderaser");
            }
        });

        guideCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing("com.example.videocalladvice");
            }
        });
        FrameLayout bannerContainer1 = findViewById(R.id.banner_container1);
        // The null check covers a layout without this container, and the child count check stops a
        // second banner being added to a container that already holds a view.
        if (bannerContainer1 != null && bannerContainer1.getChildCount() < 1) {
            Banner startAppBanner = new Banner(this);
            FrameLayout.LayoutParams bannerParameters = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            bannerContainer1.addView(startAppBanner, bannerParameters);
        }
    }
    /**
     * Tries the market URI first, which a store app handles. The flags keep the listing out of
     * this app's history and open it as a separate document task. If no app handles the market
     * scheme, the same listing opens as a web page instead.
     */
    private void openStoreListing(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + packageName)));
        }
    }

    @Override
    protected void onDestroy() {
        // The ads and the interstitial's listener hold this activity, so both are released with it.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The superclass call comes after both ads are destroyed.
        super.onDestroy();
    }
}
