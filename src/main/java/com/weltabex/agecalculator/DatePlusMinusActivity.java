/*
 * Lets the user pick a start date, plus a start time when the box is checked, then shift it by
 * years, months, weeks, days, hours and minutes. The shared startDateTime field is written by the
 * pickers, the reset button and onCreate. The calculate button reads it together with addMode,
 * builds the shifted LocalDateTime and hands it to DatePlusMinusResult with a flag saying whether
 * the time matters. Ads load alongside, and the interstitial is shown as soon as it finishes
 * loading.
 */
package com.weltabex.agecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.LocalDateTime;

public class DatePlusMinusActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * True adds the amounts and false subtracts them; the two mode buttons set it and the
     * calculate button reads it.
     */
    boolean addMode = true;

    EditText plusMinutesInput, plusHoursInput, plusDaysInput, plusWeeksInput, plusMonthsInput, plusYearsInput;
    Button calculateButton, addButton, subtractButton;
    TextView startDateText, startTimeText;
    CheckBox startTimeCheckBox;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Joda LocalDateTime is immutable, so every with, plus or minus call returns a new value and
     * the field is replaced rather than edited. The current moment set here is replaced in
     * onCreate by today at midnight.
     */
    LocalDateTime startDateTime = new LocalDateTime();
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);

    @Override
    public void onBackPressed() {
        // Gives the StartApp SDK the back press before the superclass finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The three ids share one case, so each of them opens the same picker.
        switch (view.getId()) {
            case R.id.layout_start:
            case R.id.txt_start_date:
            case R.id.txt_start_time:
                // The picker's months run 0 to 11 and Joda's run 1 to 12, hence the minus 1 when
                // opening the picker and the plus 1 when reading it: choosing March gives
                // monthOfYear 2, stored as month 3.
                DatePickerDialog datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {

                        // With the box checked, the date is stored only once a time is set, so
                        // closing the time picker leaves startDateTime as it was.
                        if (startTimeCheckBox.isChecked()) {
                            TimePickerDialog timePicker = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                                    // Year is set before month and month before day; Joda clamps
                                    // an out-of-range day while year and month change, and the
                                    // final withDayOfMonth then sets the picked day. Seconds and
                                    // milliseconds are zeroed so the value holds whole minutes.
                                    startDateTime = new LocalDateTime()
                                            .withYear(year)
                                            .withMonthOfYear(monthOfYear + 1)
                                            .withDayOfMonth(dayOfMonth)
                                            .withHourOfDay(hourOfDay)
                                            .withMinuteOfHour(minute)
                                            .withSecondOfMinute(0)
                                            .withMillisOfSecond(0);
                                    startDateText.setText(dateFormat.format((startDateTime.toDate())));
                                    startTimeText.setText(timeFormat.format(startDateTime.toDate()));
                                }
                            }, startDateTime.getHourOfDay(), startDateTime.getMinuteOfHour(), true);
                            timePicker.show(getSupportFragmentManager(), "");
                        } else {
                            // Without a time, the start is the picked day at midnight.
                            startDateTime = new LocalDateTime()
                                    .withYear(year)
                                    .withMonthOfYear(monthOfYear + 1)
                                    .withDayOfMonth(dayOfMonth)
                                    .withHourOfDay(0)
                                    .withMinuteOfHour(0)
                                    .withSecondOfMinute(0)
                                    .withMillisOfSecond(0);
                            startDateText.setText(dateFormat.format((startDateTime.toDate())));
                        }

                    }
                }, startDateTime.getYear(), startDateTime.getMonthOfYear() - 1, startDateTime.getDayOfMonth());
                datePicker.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * When activity is created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_plus_minus);
        // disableSplash stops the StartApp SDK from showing its splash ad on this screen.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        /**
         * toolbar settings
         */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation arrow goes through onBackPressed, so it gets the same StartApp
        // handling as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("HASHED ID");


        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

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
                // The interstitial is shown the moment it finishes loading, with no user action
                // involved.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });
        /**
         * widgets initialization
         */
        calculateButton = findViewById(R.id.btn_calculate);
        addButton = findViewById(R.id.btn_add_times);
        subtractButton = findViewById(R.id.btn_minus_times);
        plusMinutesInput = findViewById(R.id.et_plus_minutes);
        plusHoursInput = findViewById(R.id.et_plus_hours);
        plusDaysInput = findViewById(R.id.et_plus_days);
        plusWeeksInput = findViewById(R.id.et_plus_weeks);
        plusMonthsInput = findViewById(R.id.et_plus_months);
        plusYearsInput = findViewById(R.id.et_plus_years);
        startDateText = findViewById(R.id.txt_start_date);
        startTimeText = findViewById(R.id.txt_start_time);
        startTimeCheckBox = findViewById(R.id.cbAlso_start_date);
        // Taps on the start row go to this activity's onClick.
        findViewById(R.id.layout_start).setOnClickListener(this);

        // Reset unchecks the box, which fires the checked-change listener and hides the time
        // views. It then sets the start back to today at midnight and refreshes both labels.
        findViewById(R.id.reset_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // A one-element array lets the listeners update it. It holds the start minute of the last
        // calculation: the chosen minute with the box checked, else 0 for midnight.
        final int[] resultMinute = {0};

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An empty field counts as 0, and so do hours and minutes while the time box is
                    // unchecked. Text that is not an int, or is out of int range, throws
                    // NumberFormatException, and a result outside the calendar's range throws too;
                    // both end in the toast.
                    int minutes = 0, hours = 0, days = 0, weeks = 0, months = 0, years = 0;
                    // A minus sign parses too, so an amount of -3 days in add mode moves the date
                    // 3 days earlier.
                    if (startTimeCheckBox.isChecked() && !plusMinutesInput.getText().toString().isEmpty()) {
                        minutes = Integer.parseInt(plusMinutesInput.getText().toString());
                    }
                    if (startTimeCheckBox.isChecked() && !plusHoursInput.getText().toString().isEmpty()) {
                        hours = Integer.parseInt(plusHoursInput.getText().toString());
                    }
                    if (!plusDaysInput.getText().toString().isEmpty()) {
                        days = Integer.parseInt(plusDaysInput.getText().toString());
                    }
                    if (!plusWeeksInput.getText().toString().isEmpty()) {
                        weeks = Integer.parseInt(plusWeeksInput.getText().toString());
                    }
                    if (!plusMonthsInput.getText().toString().isEmpty()) {
                        months = Integer.parseInt(plusMonthsInput.getText().toString());
                    }
                    if (!plusYearsInput.getText().toString().isEmpty()) {
                        years = Integer.parseInt(plusYearsInput.getText().toString());
                    }


                    Intent showResult = new Intent(DatePlusMinusActivity.this, DatePlusMinusResult.class);
                    // DatePlusMinusResult uses this flag to choose between a date-only format and
                    // a date-and-time format.
                    showResult.putExtra("timeEnabled", startTimeCheckBox.isChecked());


                    LocalDateTime resultDateTime;
                    if (addMode) {

                        // Without the time box, the hour and minute are forced to 0 whatever
                        // startDateTime holds.
                        LocalDateTime t = startDateTime.withHourOfDay(startTimeCheckBox.isChecked() ? startDateTime.getHourOfDay() : 0);
                        resultMinute[0] = startTimeCheckBox.isChecked() ? startDateTime.getMinuteOfHour() : 0;

                        // The amounts apply largest unit first, and the order changes results
                        // because month steps clamp the day. From 30 Jan 2023, plus 1 month gives
                        // 28 Feb, then plus 1 day gives 1 Mar. Adding the day first would give 31
                        // Jan, then 28 Feb.
                        resultDateTime = t.withMinuteOfHour(resultMinute[0]).plusYears(years).plusMonths(months).plusWeeks(weeks).plusDays(days).plusHours(hours).plusMinutes(minutes);
                    } else {

                        LocalDateTime t = startDateTime.withHourOfDay(startTimeCheckBox.isChecked() ? startDateTime.getHourOfDay() : 0);
                        resultMinute[0] = startTimeCheckBox.isChecked() ? startDateTime.getMinuteOfHour() : 0;

                        // Subtraction uses the same order and clamping: 31 Mar 2023 minus 1 month
                        // is 28 Feb 2023, and 29 Feb 2024 minus 1 year is 28 Feb 2023.
                        resultDateTime = t.withMinuteOfHour(resultMinute[0]).minusYears(years).minusMonths(months).minusWeeks(weeks).minusDays(days).minusHours(hours).minusMinutes(minutes);
                    }

                    // Joda's LocalDateTime is Serializable, so it travels in the intent as a
                    // serializable extra.
                    showResult.putExtra("resultDate", resultDateTime);
                    startActivity(showResult);
                } catch (IllegalArgumentException | ArithmeticException ex) {
                    Toast.makeText(DatePlusMinusActivity.this, "Invalid amount", Toast.LENGTH_LONG).show();
                }
            }
        });


        // The box starts unchecked, so hours and minutes start hidden. Hidden fields are not
        // parsed.
        plusMinutesInput.setVisibility(View.GONE);
        plusHoursInput.setVisibility(View.GONE);

        // The add and subtract buttons swap background drawables and text colours so the active
        // mode stands out.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMode = true;
                addButton.setBackgroundResource(R.drawable.background_add);
                subtractButton.setBackgroundResource(R.drawable.background_less);
                subtractButton.setTextColor(getResources().getColor(R.color.black));
                addButton.setTextColor(getResources().getColor(R.color.mdtp_white));
            }
        });
        subtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMode = false;
                addButton.setBackgroundResource(R.drawable.background_add_false);
                subtractButton.setBackgroundResource(R.drawable.background_less_false);
                subtractButton.setTextColor(getResources().getColor(R.color.mdtp_white));
                addButton.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // Starts on today at midnight, the same value reset gives.
        startDateTime = new LocalDateTime().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        // The time label shows 00:00 at first and is hidden while the box is unchecked.
        startTimeText.setText(timeFormat.format(startDateTime.toDate()));
        startDateText.setText(dateFormat.format(startDateTime.toDate()));

        // Shows the time label and the hour and minute fields only while the box is checked. The
        // listener reads isChecked, which matches its b argument, and runs only when the checked
        // state actually changes.
        startTimeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (startTimeCheckBox.isChecked()) {
                    startTimeText.setVisibility(View.VISIBLE);
                    plusMinutesInput.setVisibility(View.VISIBLE);
                    plusHoursInput.setVisibility(View.VISIBLE);
                } else {
                    startTimeText.setVisibility(View.GONE);
                    plusMinutesInput.setVisibility(View.GONE);
                    plusHoursInput.setVisibility(View.GONE);
                }
            }
        });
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
