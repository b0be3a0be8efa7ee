/*
 * Shows the span between two LocalDateTime values taken from the launching intent, first as a
 * calendar breakdown and then as separate totals in each unit. onCreate swaps the values if needed
 * so the earlier one comes first. It gets the breakdown from calculateDifference and the totals
 * from Joda-Time's between methods. calculateDifference steps a Calendar forward one unit at a
 * time, from years down to minutes, and writes each count into the static fields before returning
 * them in an array. The same ad setup as the input screen runs in onCreate and is released in
 * onDestroy.
 */
package com.weltabex.agecalculator;

import android.annotation.SuppressLint;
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

import java.util.Calendar;
import java.util.Date;

import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

public class DurationResult extends AppCompatActivity {

    TextView durationText;
    /**
     * Holds days, months, years, hours and minutes at indexes 0 to 4, the order in which
     * calculateDifference returns them.
     */
    long[] differenceParts;
    /**
     * These are static, so every instance shares them. calculateDifference resets each one to zero
     * before counting, and onCreate reads the returned array rather than these fields.
     */
    static long years;
    static long months;
    static long days;
    static long hours;
    static long minutes;
    long totalMinutes;
    TextView totalYearsText,totalMonthsText,totalWeeksText,totalDaysText,totalHoursText,totalMinutesText,totalSecondsText;
    Button okButton;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duration_res);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID",true);
        StartAppAd.disableSplash();
        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("HASHED ID");
        bannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_banner);

        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }
        });

        durationText=findViewById(R.id.duration);
        totalYearsText=findViewById(R.id.total_years);
        totalMonthsText=findViewById(R.id.total_months);
        totalWeeksText=findViewById(R.id.total_weeks);
        totalDaysText=findViewById(R.id.total_days);
        totalHoursText=findViewById(R.id.total_hours);
        totalMinutesText=findViewById(R.id.total_minutes);
        totalSecondsText=findViewById(R.id.total_seconds);
        okButton=findViewById(R.id.btn_ok_finish);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        LocalDateTime d1=(LocalDateTime)getIntent().getSerializableExtra("date1");
        LocalDateTime d2=(LocalDateTime)getIntent().getSerializableExtra("date2");



        // Putting the earlier value first keeps every count below non-negative and lets the
        // forward-stepping loops in calculateDifference reach date2.
        if(d2.isBefore(d1)){
            LocalDateTime temp=d2;
            d2=d1;
            d1=temp;
        }

        try {
            // toDate reads both local values in the device's default time zone, the same zone the
            // Calendar instances inside use.
            differenceParts=calculateDifference(d1.toDate(),d2.toDate());
        } catch (Exception e) {

        }
        // Units are appended from largest to smallest, and once one is shown every smaller one
        // follows even when zero. Leading zeros are dropped but inner ones kept: 1 year and 3 days
        // gives "1 years 0 months 3 days 0 hours 0 minutes ", while 2 hours 5 minutes gives "2
        // hours 5 minutes ".
        String durationString="";
        if(differenceParts[2]!=0){
            durationString+=differenceParts[2]+" years ";
        }
        if(differenceParts[1]!=0||!durationString.isEmpty()){
            durationString+=differenceParts[1]+" months ";
        }
        if(differenceParts[0]!=0||!durationString.isEmpty()){
            durationString+=differenceParts[0]+" days ";
        }
        if(differenceParts[3]!=0||!durationString.isEmpty()){
            durationString+=differenceParts[3]+" hours ";
        }
        if(differenceParts[4]!=0||!durationString.isEmpty()){
            durationString+=differenceParts[4]+" minutes ";
        }
        if(durationString.isEmpty()){
            durationString="Dates are the same.";
        }

        durationText.setText(durationString);

        // Joda counts the whole units elapsed and drops any remainder. Seconds are minutes times
        // 60, which is exact because the input screen zeroes seconds.
        totalMinutes= Minutes.minutesBetween(d1,d2).getMinutes();
        long totalSeconds=totalMinutes*60;

        totalSecondsText.setText(""+totalSeconds);
        totalMinutesText.setText(""+totalMinutes);

        int totalHours= Hours.hoursBetween(d1,d2).getHours();
        totalHoursText.setText(""+totalHours);

        int totalDays= Days.daysBetween(d1,d2).getDays();
        totalDaysText.setText(""+totalDays);

        // Like the other totals, this truncates: 13 days gives 1 week.
        int totalWeeks= Weeks.weeksBetween(d1,d2).getWeeks();
        totalWeeksText.setText(""+totalWeeks);

        int totalMonths= Months.monthsBetween(d1,d2).getMonths();
        totalMonthsText.setText(""+totalMonths);

        int totalYears= Years.yearsBetween(d1,d2).getYears();
        totalYearsText.setText(""+totalYears);

        FrameLayout bannerContainer = findViewById(R.id.banner_container1);
        if (bannerContainer != null && bannerContainer.getChildCount() < 1) {
            bannerContainer.addView(new Banner(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER));

        }
    }

    /**
     * Counts each unit by stepping forward from date1 and stopping before passing date2, so the
     * parts added in order land back on date2. For example, from 15 January to 10 March of the
     * following year, with a 28-day February, it finds 1 year (probe at next 15 January fits),
     * then 1 month (15 February fits, 15 March does not), then 23 days.
     */
    public static long[] calculateDifference(Date date1, Date date2) {

        Calendar dateFirst = Calendar.getInstance();
        dateFirst.setTime(date1);

        Calendar dateSecond = Calendar.getInstance();
        dateSecond.setTime(date2);

        Calendar tempDate = Calendar.getInstance();
        tempDate.setTime(dateFirst.getTime());
        tempDate.add(Calendar.YEAR, 1);

        //finding year diff
        years = 0;
        // Comparing the probe, which is always dateFirst plus one unit, rather than dateFirst
        // stops each loop before overshooting date2. Years and months are added to dateFirst in
        // one step, so a shortened month end is not carried on: 31.1 plus two months is 31.3.
        while (tempDate.compareTo(dateSecond) <= 0) {
            years++;
            tempDate.setTime(dateFirst.getTime());
            tempDate.add(Calendar.YEAR, (int) years + 1);
        }
        // Moving dateFirst to the last anniversary that fits makes the month count start from
        // there.
        dateFirst.add(Calendar.YEAR, (int) years);
        //finding month difference
        tempDate.setTime(dateFirst.getTime());
        tempDate.add(Calendar.MONTH, 1);
        months = 0;
        while (tempDate.compareTo(dateSecond) <= 0) {
            months++;
            tempDate.setTime(dateFirst.getTime());
            tempDate.add(Calendar.MONTH, (int) months + 1);
        }
        dateFirst.add(Calendar.MONTH, (int) months);

        //finding day difference
        tempDate.setTime(dateFirst.getTime());
        tempDate.add(Calendar.DATE, 1);
        days = 0;
        while (tempDate.compareTo(dateSecond) <= 0) {
            // From days down, dateFirst advances together with the probe, so after the loop it
            // sits on the last whole day not past date2, and hours count from there.
            dateFirst.add(Calendar.DATE, 1);
            tempDate.add(Calendar.DATE, 1);
            days++;
        }
        //finding hours difference
        tempDate.setTime(dateFirst.getTime());
        tempDate.add(Calendar.HOUR_OF_DAY, 1);
        hours = 0;
        while (tempDate.compareTo(dateSecond) <= 0) {
            dateFirst.add(Calendar.HOUR_OF_DAY, 1);
            tempDate.add(Calendar.HOUR_OF_DAY, 1);
            hours++;
        }
        //finding minute difference
        tempDate.setTime(dateFirst.getTime());
        tempDate.add(Calendar.MINUTE, 1);
        minutes = 0;
        while (tempDate.compareTo(dateSecond) <= 0) {
            dateFirst.add(Calendar.MINUTE, 1);
            tempDate.add(Calendar.MINUTE, 1);
            minutes++;
        }

        // This order differs from the display order, so onCreate reads index 2 for years and index
        // 0 for days.
        return new long[]{days, months, years, hours, minutes};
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
