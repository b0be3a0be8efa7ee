/*
 * Home screen of the age calculator. It loads ads, wires six feature tiles and builds a sliding
 * side menu around the toolbar. onCreate first initialises StartApp and Audience Network, fills a
 * banner slot and loads an interstitial that shows itself as soon as it loads. It then attaches
 * click listeners that open the feature screens or a share chooser. Next it injects the side menu,
 * whose four entries each highlight themselves, run their action and close the menu. Each onResume
 * offers the rating dialog, and onDestroy releases both ads.
 */
package com.weltabex.agecalculator;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;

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
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

public class MainActivity extends AppCompatActivity {

    /**
     * Tiles on the main layout, looked up in onCreate. Each opens one feature screen or the share
     * chooser.
     */
    LinearLayout ageCalculatorButton,durationButton,dateAddSubButton,planetAgeButton,inviteFriendButton,workingDaysButton;

    /**
     * Side-menu rows with their icon and label. Their views come from the menu layout, so they can
     * only be found after the menu has been injected.
     */
    LinearLayout navHomeButton,navShareButton,navPolicyButton,navRateButton;
    /**
     * The handlers colour these icons and labels so that only the last tapped entry shows
     * colorPrimary and the other three show navicon.
     */
    ImageView homeNavIcon,shareNavIcon,privacyNavIcon,rateNavIcon;
    TextView homeNavLabel,shareNavLabel,privacyNavLabel,rateNavLabel;
    /**
     * Kept in a field so the load listener can show it and onDestroy can destroy it.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd;


    /**
     * Set once in onCreate by inject(). The menu handlers call closeMenu on it after their action.
     */
    SlidingRootNav slidingRootNav;
    /**
     * Holds the last built dialog so showFeedbackDialog can skip building another while it is
     * still on screen.
     */
    private RatingDialog feedbackDialog;

    /**
     * Builds a fresh dialog on each call, unless the last one is still showing, so instances never
     * stack. The submitted string is not used; the callback only shows a confirmation toast.
     */
    public void showFeedbackDialog() {
        if (feedbackDialog != null && feedbackDialog.isShowing()) return;
        RatingDialog.Builder feedbackDialogBuilder = new RatingDialog.Builder(MainActivity.this);
        // Splits star ratings at 4 for the library. Only the low-rating feedback form reaches the
        // submit callback set below.
        feedbackDialogBuilder.threshold(4f);
        feedbackDialogBuilder.session(2);
        feedbackDialogBuilder.onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onFormSubmitted(String s) {
                Toast.makeText(MainActivity.this, "Feedback Submitted Successfully!", Toast.LENGTH_SHORT).show();
            }
        });
        feedbackDialog = feedbackDialogBuilder.build();
        feedbackDialog.show();
    }

    @Override
    public void onBackPressed(){
        // StartApp gets the back press before the normal handling finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // StartApp must be initialised before any other StartApp call, including disableSplash and
        // the back-press hook.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        // Audience Network is initialised before any of its ad objects are created. The banner is
        // added to its container before loadAd so it has a place to render once filled.
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("HASHED ID");
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout fb_banner = findViewById(R.id.fb_banner);
        fb_banner.addView(bannerAd);
        bannerAd.loadAd();




        // The same toolbar is passed to the menu builder below as the toggle, so it must be set as
        // the action bar first.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Uses the application context. The listener's onAdLoaded shows the ad, so each onCreate
        // displays one interstitial once loading succeeds. The empty callbacks mean a failed load
        // shows nothing and is not retried.
        interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            // Shows the interstitial on the same object the listener is attached to, as soon as
            // its content has arrived.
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

        });

        // IDs come from activity_main, which is set as the content view at the top of onCreate.
        ageCalculatorButton = findViewById(R.id.ageCalculator);
        durationButton = findViewById(R.id.durationBetweenDate);
        dateAddSubButton = findViewById(R.id.l_dateAddSub);
        planetAgeButton = findViewById(R.id.l_planet_age);
        inviteFriendButton = findViewById(R.id.l_invite_frnd);
        workingDaysButton = findViewById(R.id.l_workingDays);

        // Each tile starts its feature screen with a plain explicit intent that carries no extras.
        ageCalculatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent age_intent = new Intent(MainActivity.this, AgeCalculatorActivity.class);
                startActivity(age_intent);
            }
        });
        planetAgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent planet_intent = new Intent(MainActivity.this, PlanetAgeActivity.class);
                startActivity(planet_intent);
            }
        });

        durationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent duration_intent = new Intent(MainActivity.this, DurationActivity.class);
                startActivity(duration_intent);
            }
        });

        dateAddSubButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addSub_intent = new Intent(MainActivity.this, DatePlusMinusActivity.class);
                startActivity(addSub_intent);
            }
        });

        workingDaysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent workingDay_intent = new Intent(MainActivity.this, WorkingDaysActivity.class);
                startActivity(workingDay_intent);
            }
        });

        // Builds the invite text from this app's package name, giving a store link that matches
        // the installed build. It then lets the user pick the target app in a chooser.
        inviteFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Do you know your exact age..\ncalculate now and make day to day calculation easy..!\n https://play.google.com/store/apps/details?id=" + getPackageName() + "\n");
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception unused) {
                }
            }
        });

        // The menu starts closed and the content below it ignores taps while it is open. Passing
        // savedInstanceState lets the builder restore the open or closed state after recreation.
        SlidingRootNavBuilder builder = new SlidingRootNavBuilder(this);

        builder.withToolbarMenuToggle(toolbar);
        builder.withMenuOpened(false);
        builder.withContentClickableWhenMenuOpened(false);
        builder.withSavedState(savedInstanceState);
        builder.withMenuLayout(R.layout.item_custom_nav);

        // inject() wraps the activity content with the menu layout. The nav view lookups that
        // follow depend on this having run.
        slidingRootNav = builder.inject();



        navHomeButton = findViewById(R.id.nav_homeButton);
        navShareButton = findViewById(R.id.nav_shareButton);

        navPolicyButton = findViewById(R.id.nav_policyButton);
        navRateButton = findViewById(R.id.nav_rateButton);

        homeNavIcon=findViewById(R.id.img_main_nav_home);
        shareNavIcon=findViewById(R.id.img_main_nav_share);

        privacyNavIcon=findViewById(R.id.img_main_nav_privacy);
        rateNavIcon=findViewById(R.id.img_main_nav_rate);

        homeNavLabel=findViewById(R.id.txt_main_nav_home);
        shareNavLabel=findViewById(R.id.txt_main_nav_share);

        privacyNavLabel=findViewById(R.id.txt_main_nav_privacy);
        rateNavLabel=findViewById(R.id.txt_main_nav_rate);

        // Home only moves the highlight and closes the menu, since the user is already on this
        // screen.
        navHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                homeNavLabel.setTextColor(getResources().getColor(R.color.colorPrimary));

                shareNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                privacyNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                rateNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                shareNavLabel.setTextColor(getResources().getColor(R.color.navicon));
                privacyNavLabel.setTextColor(getResources().getColor(R.color.navicon));
                rateNavLabel.setTextColor(getResources().getColor(R.color.navicon));

                slidingRootNav.closeMenu();

            }
        });

        // Same highlight swap as Home, then the same chooser-based share as the invite tile.
        navShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                shareNavLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                homeNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                privacyNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                rateNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                homeNavLabel.setTextColor(getResources().getColor(R.color.navicon));
                privacyNavLabel.setTextColor(getResources().getColor(R.color.navicon));
                rateNavLabel.setTextColor(getResources().getColor(R.color.navicon));


                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Do you know your exact age..\ncalculate now and make day to day calculation easy..!\n https://play.google.com/store/apps/details?id=" + getPackageName() + "\n");
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception unused) {
                }

                slidingRootNav.closeMenu();
            }
        });

        // Highlights the policy entry, then opens the policy page through any app that handles an
        // ACTION_VIEW link.
        navPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacyNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                privacyNavLabel.setTextColor(getResources().getColor(R.color.colorPrimary));

                shareNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                homeNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                rateNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                shareNavLabel.setTextColor(getResources().getColor(R.color.navicon));
                homeNavLabel.setTextColor(getResources().getColor(R.color.navicon));
                rateNavLabel.setTextColor(getResources().getColor(R.color.navicon));

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/age-calculator/home"));
                startActivity(browserIntent);

                slidingRootNav.closeMenu();
            }
        });

        // Rate moves the highlight, then tries the store app before the web page.
        navRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                rateNavLabel.setTextColor(getResources().getColor(R.color.colorPrimary));

                shareNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                privacyNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                homeNavIcon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.navicon));
                shareNavLabel.setTextColor(getResources().getColor(R.color.navicon));
                privacyNavLabel.setTextColor(getResources().getColor(R.color.navicon));
                homeNavLabel.setTextColor(getResources().getColor(R.color.navicon));

                // The market scheme targets an installed store app. NO_HISTORY keeps the store
                // page out of the back stack. NEW_DOCUMENT with MULTIPLE_TASK opens it in its own
                // task, so returning lands back on this screen.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Used when no app handles the market scheme; opens the same listing as a web
                    // link.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                // The menu is closed after the store launch on both paths.
                slidingRootNav.closeMenu();

            }
        });


    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that comes before onCreate reached the ad setup. The ads
        // are released before super tears down the activity.
        if(bannerAd != null){
            bannerAd.destroy();
        }
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Runs on every resume, including the return from a feature screen or the store. The guard in
     * showFeedbackDialog keeps a dialog that is already visible from being duplicated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showFeedbackDialog();
    }
}
