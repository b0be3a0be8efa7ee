/*
 * An entry screen whose start button and back key both pass through a full-screen ad before moving
 * on. The start button opens MainActivity once the ad is hidden or fails to show. Back opens
 * BackkActivity and finishes this screen on those same two outcomes. One StartAppAd instance
 * serves both paths and is kept in step with the activity through onPause and onResume.
 */
package com.weltabex.agecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartActivity extends AppCompatActivity {

    LinearLayout startButton;

    /**
     * Built with the activity as its context when the object is constructed, before onCreate runs
     * and initialises the SDK.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so this screen closes only through finish in
        // adHidden or adNotDisplayed.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                startActivity(new Intent(StartActivity.this, BackkActivity.class));
                finish();
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                startActivity(new Intent(StartActivity.this, BackkActivity.class));
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        StartAppSDK.init(this, "201631840",true);

        startButton = findViewById(R.id.l_btn_start);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the back path, this does not call finish, so pressing back in
                // MainActivity returns to this screen.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }
                });

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the ad object after the activity's own handling; onResume pairs
        // with it in the same order.
        startAppAd.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

}
