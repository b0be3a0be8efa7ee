/*
 * Lets the user pick a start and an end date, each with an optional time of day, and opens
 * DurationResult to show the span between them. Two LocalDateTime fields hold the current choices.
 * onCreate resets both to today's midnight and fills the labels. onClick opens a date picker that,
 * when the matching checkbox is ticked, goes on to a time picker before it writes the field and
 * its labels. The calculate button hands both fields to the result screen as intent extras, and
 * the banner and interstitial ads set up in onCreate are released in onDestroy.
 */
package com.weltabex.agecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.LocalDateTime;

public class DurationActivity extends AppCompatActivity implements
        View.OnClickListener {

    /**
     * onCreate replaces both with today's date at midnight, so these initial values only hold
     * before onCreate runs.
     */
    LocalDateTime startDateTime=new LocalDateTime();
    LocalDateTime endDateTime=new LocalDateTime();

    /**
     * The fixed US locale keeps the digits ASCII whatever the device language. dateFormat shows
     * day, month and four-digit year separated by dashes, and timeFormat uses a 24-hour clock, so
     * 2:07 pm shows as 14:07.
     */
    SimpleDateFormat dateFormat=new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    SimpleDateFormat timeFormat=new SimpleDateFormat("HH:mm", Locale.US);

    /**
     * These labels mirror startDateTime and endDateTime and are rewritten each time one of those
     * fields changes.
     */
    TextView startDateText,startTimeText,endDateText,endTimeText;
    /**
     * When ticked, picking a date also asks for a time of day; when unticked, the time is fixed at
     * midnight.
     */
    CheckBox startTimeCheckBox,endTimeCheckBox;
    ImageView resetStartButton;
    Button calculateButton;

    /**
     * Both are kept as fields so that onDestroy can destroy them.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd;

    @Override
    public void onBackPressed() {
        // The StartApp SDK gets the back event first, and super then performs the normal back
        // navigation.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Views on the start row share one branch and views on the end row share another. Any
        // other id falls through the switch and does nothing.
        switch (view.getId()) {

            case R.id.txt_start_date:
            case R.id.txt_start_time:
            case R.id.layout_start:

                // The picker uses zero-based months while Joda's are one-based, so the seed
                // subtracts one and the callback adds it back. A stored March (3) opens the picker
                // on 2, and picking March returns 2, which is stored again as 3.
                DatePickerDialog datePicker = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {

                                // The checkbox is read when the date is chosen, not when the
                                // picker opened. Year, month and day are final so that the nested
                                // time callback can use them.
                                if (startTimeCheckBox.isChecked()) {
                                    TimePickerDialog timePicker = TimePickerDialog.newInstance(
                                            new TimePickerDialog.OnTimeSetListener() {
                                                @Override
                                                public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                                                    // The value is built from today and overwritten
                                                    // field by field. The day is set after the year and
                                                    // month, so any clamping those steps apply to
                                                    // today's day-of-month is overwritten. Seconds and
                                                    // milliseconds are zeroed so the result screen's
                                                    // totals come out in whole minutes. If the time
                                                    // picker is dismissed without a choice, this never
                                                    // runs, and the previous start value and labels
                                                    // stay.
                                                    startDateTime = new LocalDateTime()
                                                            .withYear(year)
                                                            .withMonthOfYear(monthOfYear + 1)
                                                            .withDayOfMonth(dayOfMonth)
                                                            .withHourOfDay(hourOfDay)
                                                            .withMinuteOfHour(minute)
                                                            .withSecondOfMinute(0)
                                                            .withMillisOfSecond(0);
                                                    startDateText.setText(dateFormat.format(startDateTime.toDate()));
                                                    startTimeText.setText(timeFormat.format(startDateTime.toDate()));
                                                }
                                            },
                                            startDateTime.getHourOfDay(),
                                            startDateTime.getMinuteOfHour(),
                                            true
                                    );


                                    timePicker.show(DurationActivity.this.getSupportFragmentManager(), "");

                                } else {

                                    // Without a time, the start is pinned to midnight. The time
                                    // label is not touched here because it is hidden while the
                                    // checkbox is unticked.
                                    startDateTime = new LocalDateTime()
                                            .withYear(year)
                                            .withMonthOfYear(monthOfYear + 1)
                                            .withDayOfMonth(dayOfMonth)
                                            .withHourOfDay(0)
                                            .withMinuteOfHour(0)
                                            .withSecondOfMinute(0)
                                            .withMillisOfSecond(0);
                                    startDateText.setText(dateFormat.format(startDateTime.toDate()));
                                }

                            }
                        },
                        startDateTime.getYear(),
                        startDateTime.getMonthOfYear() - 1,
                        startDateTime.getDayOfMonth()
                );

                datePicker.show(DurationActivity.this.getSupportFragmentManager(), "");

                break;

            case R.id.layout_end:
            case R.id.end_date:
            case R.id.end_time:

                // Mirrors the start branch for endDateTime and its two labels, gated by
                // endTimeCheckBox, with the same zero-based month offset.
                datePicker = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {

                                if (endTimeCheckBox.isChecked()) {
                                    TimePickerDialog timePicker = TimePickerDialog.newInstance(
                                            new TimePickerDialog.OnTimeSetListener() {
                                                @Override
                                                public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                                                    endDateTime = new LocalDateTime()
                                                            .withYear(year)
                                                            .withMonthOfYear(monthOfYear + 1)
                                                            .withDayOfMonth(dayOfMonth)
                                                            .withHourOfDay(hourOfDay)
                                                            .withMinuteOfHour(minute)
                                                            .withSecondOfMinute(0)
                                                            .withMillisOfSecond(0);
                                                    endDateText.setText(dateFormat.format(endDateTime.toDate()));
                                                    endTimeText.setText(timeFormat.format(endDateTime.toDate()));
                                                }
                                            },
                                            endDateTime.getHourOfDay(),
                                            endDateTime.getMinuteOfHour(),
                                            true
                                    );


                                    timePicker.show(DurationActivity.this.getSupportFragmentManager(), "");

                                } else {

                                    endDateTime = new LocalDateTime()
                                            .withYear(year)
                                            .withMonthOfYear(monthOfYear + 1)
                                            .withDayOfMonth(dayOfMonth)
                                            .withHourOfDay(0)
                                            .withMinuteOfHour(0)
                                            .withSecondOfMinute(0)
                                            .withMillisOfSecond(0);
                                    endDateText.setText(dateFormat.format(endDateTime.toDate()));
                                }

                            }
                        },
                        endDateTime.getYear(),
                        endDateTime.getMonthOfYear() - 1,
                        endDateTime.getDayOfMonth()
                );

                datePicker.show(DurationActivity.this.getSupportFragmentManager(), "");

                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before every findViewById below, or each lookup would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duration);
        // Both ad SDKs are initialised before any ad view is created or loaded.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID",true);
        StartAppAd.disableSplash();

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("HASHED ID");


        // The banner is created in code and added to the fb_banner container before it loads.
        bannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_50);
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

        // The interstitial is built on the application context. The listener attached below shows
        // it as soon as loading finishes, so it appears over this screen without any user action.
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

        startDateText    =findViewById(R.id.txt_start_date);
        endDateText      =findViewById(R.id.end_date);
        startTimeText    =findViewById(R.id.txt_start_time);
        endTimeText      =findViewById(R.id.end_time);
        startTimeCheckBox=findViewById(R.id.cbAlso_start_date);
        endTimeCheckBox  =findViewById(R.id.cbAlso_end_time);
        resetStartButton =findViewById(R.id.reset_start);
        calculateButton  =findViewById(R.id.btn_calculate);

        // Both ends start as today at 00:00, so pressing calculate straight away yields a zero
        // span.
        startDateTime=new LocalDateTime()
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);

        endDateTime=new LocalDateTime()
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The values travel as Serializable LocalDateTime extras under the keys date1 and
                // date2, which DurationResult reads back by those exact names. It swaps them if
                // the end comes first, so the order the user picks them in does not matter.
                Intent intent=new Intent(DurationActivity.this,DurationResult.class);
                intent.putExtra("date1",startDateTime);
                intent.putExtra("date2",endDateTime);
                startActivity(intent);
            }
        });
        // Only the two row layouts are wired to onClick here.
        findViewById(R.id.layout_start).setOnClickListener(this);
        findViewById(R.id.layout_end).setOnClickListener(this);

        resetStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unticking fires the checkbox listener registered below, which hides the start
                // time label. The label still gets 00:00, so it is correct if the box is ticked
                // again.
                startTimeCheckBox.setChecked(false);
                startDateTime = new LocalDateTime()
                        .withHourOfDay(0)
                        .withMinuteOfHour(0)
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0);
                startTimeText.setText(timeFormat.format(startDateTime.toDate()));
                startDateText.setText(dateFormat.format(startDateTime.toDate()));
            }
        });
        // Same reset for the end side: unticks endTimeCheckBox, sets endDateTime to today at 00:00
        // and rewrites both end labels.
        findViewById(R.id.reset_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTimeCheckBox.setChecked(false);
                endDateTime = new LocalDateTime()
                        .withHourOfDay(0)
                        .withMinuteOfHour(0)
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0);
                endTimeText.setText(timeFormat.format(endDateTime.toDate()));
                endDateText.setText(dateFormat.format(endDateTime.toDate()));
            }
        });
        // Initial labels for the midnight defaults set above.
        startTimeText.setText(timeFormat.format(startDateTime.toDate()));
        startDateText.setText(dateFormat.format(startDateTime.toDate()));

        endTimeText.setText(timeFormat.format(endDateTime.toDate()));
        endDateText.setText(dateFormat.format(endDateTime.toDate()));

        // Only the label's visibility changes here. A time picked earlier stays in startDateTime,
        // even with its label hidden, until the date is picked again or reset is pressed.
        startTimeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(startTimeCheckBox.isChecked()){
                    startTimeText.setVisibility(View.VISIBLE);
                }else{
                    startTimeText.setVisibility(View.GONE);
                }
            }
        });

        endTimeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(endTimeCheckBox.isChecked()){
                    endTimeText.setVisibility(View.VISIBLE);
                }else{
                    endTimeText.setVisibility(View.GONE);
                }
            }
        });
        // The child-count check adds at most one banner to the container, and the null check skips
        // this when the layout has no such view.
        FrameLayout bannerContainer = findViewById(R.id.banner_container1);
        if (bannerContainer != null && bannerContainer.getChildCount() < 1) {
            bannerContainer.addView(new Banner(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER));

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
