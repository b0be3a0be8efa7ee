/*
 * Shows the date produced by DatePlusMinusActivity. onCreate reads the resultDate and timeEnabled
 * extras and formats the date with or without its time, and the OK button leaves through
 * onBackPressed. Alongside this it loads an Audience Network banner, an interstitial shown as soon
 * as it loads, and a StartApp banner. onDestroy releases the Audience Network ads.
 */
package com.weltabex.agecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.LocalDateTime;

public class DatePlusMinusResult extends AppCompatActivity {

    TextView resultText;
    Button okButton;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Both patterns are fixed to Locale.US, so the output does not follow the device's locale
     * settings.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);

    @Override
    public void onBackPressed() {
        // Gives the StartApp SDK the back press before the superclass finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_plus_minus_res);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("HASHED ID");


        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        /**
         * toolbar settings
         */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar arrow, the OK button and the back key all end in onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID"); // Your Placement ID
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The interstitial is shown as soon as it finishes loading.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });

        /** widgets initialization
         */
        resultText = findViewById(R.id.result_date);
        okButton = findViewById(R.id.btn_ok_finish);

        Intent result = getIntent();

        // Expects the resultDate extra set by DatePlusMinusActivity; toDate below needs it to be
        // non-null.
        LocalDateTime resultDate = (LocalDateTime) result.getSerializableExtra("resultDate");

        // A missing flag defaults to false, giving the date alone. The same value prints as
        // 05-03-2024 without the time and as 05-03-2024 14:30 with it.
        if (result.getBooleanExtra("timeEnabled", false)) {
            // toDate converts using the default time zone, and the formatter prints in that same
            // zone, so the fields appear exactly as stored.
            resultText.setText(dateTimeFormat.format((resultDate.toDate())));
        } else {
            resultText.setText(dateFormat.format((resultDate.toDate())));
        }


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK behaves exactly like back.
                onBackPressed();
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
