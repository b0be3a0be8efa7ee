/*
 * Shows the four day counts that WorkingDaysActivity computes, reading them from the intent that
 * started this screen, alongside a banner and an interstitial ad. The OK button and the toolbar's
 * navigation icon both call onBackPressed, so leaving this screen passes the back event to the ad
 * library first. onDestroy releases both ads.
 */
package com.weltabex.agecalculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class WorkingDaysResult extends AppCompatActivity {

    TextView totalDaysView;
    TextView workDaysView;
    TextView nonWorkingDaysView;
    TextView holidaysView;
    Button okButton;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    /**
     * The lint warning is suppressed because each count is shown by joining it with an empty
     * string rather than through a formatted string resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_days_res);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        StartAppAd.disableSplash();

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("HASHED ID");
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        totalDaysView = findViewById(R.id.working_total_days);
        workDaysView = findViewById(R.id.txt_work_days);
        nonWorkingDaysView = findViewById(R.id.txt_non_working_days);
        holidaysView = findViewById(R.id.number_holiday);
        okButton = findViewById(R.id.btn_ok_finish);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // As on the calculator screen, the interstitial is shown as soon as it loads, and every
        // other ad event is ignored.
        interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });

        // Each key matches an extra put by calculateDays; an extra that is absent shows as 0.
        Intent intent = getIntent();

        int totalDays = intent.getIntExtra("totalDays", 0);
        totalDaysView.setText(totalDays + "");

        int workDays = intent.getIntExtra("workingDays", 0);
        workDaysView.setText(workDays + "");

        final int nonWorkingDays = intent.getIntExtra("nonWorkingDays", 0);

        // OK closes this screen through the same path as the back button.
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        nonWorkingDaysView.setText(nonWorkingDays + "");

        int holidays = intent.getIntExtra("holidays", 0);
        holidaysView.setText(holidays + "");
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
        super.onDestroy();
    }
}
