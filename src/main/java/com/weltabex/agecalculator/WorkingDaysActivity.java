/*
 * Counts the days between two chosen dates and splits them into working days, non-working days and
 * holidays. The user sets the start and end dates with date pickers, ticks which weekdays count as
 * work, and adds one-time or annual holidays to the list held by holidayAdapter. calculateDays
 * walks the range one day at a time and passes the four totals to WorkingDaysResult. The holiday
 * list is saved to shared preferences as JSON in onPause and read back in onResume, with
 * LocalDateAdapter storing each date as an ISO string. Banner and interstitial ads are set up in
 * onCreate and destroyed in onDestroy.
 */
package com.weltabex.agecalculator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.weltabex.agecalculator.adapters.HolidayAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class WorkingDaysActivity extends AppCompatActivity implements View.OnClickListener{

    TextView startDateView;
    TextView endDateView;

    CheckBox mondayBox;
    CheckBox tuesdayBox;
    CheckBox wednesdayBox;
    CheckBox thursdayBox;
    CheckBox fridayBox;
    CheckBox saturdayBox;
    CheckBox sundayBox;
    CheckBox includeEndDateBox;
    CheckBox includeStartDateBox;

    ImageView addHolidayImage;
    Button calculateButton;

    /**
     * Both dates start as today and change only through the pickers or the reset buttons in
     * onClick. calculateDays reads them as they are, so an end date before the start date gives
     * all-zero totals.
     */
    LocalDate startDate = new LocalDate();
    LocalDate endDate = new LocalDate();

    /**
     * Its holidays list is shared state: the add-holiday dialog appends to it, calculateDays scans
     * it, and onPause and onResume save and replace it. Each Pair holds a date and a flag, true
     * for a one-time holiday and false for an annual one.
     */
    public HolidayAdapter holidayAdapter;

    /**
     * Used only for the on-screen date labels; saved holidays use the ISO format in
     * LocalDateAdapter.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Puts each day of the range into exactly one group: holiday, working day or non-working day.
     * A holiday also adds to nonWorkingDays, so totalDays always equals workingDays plus
     * nonWorkingDays, and holidays is a part of nonWorkingDays.
     */
    public void calculateDays(){
        // Calendar numbers Sunday as 1 through Saturday as 7, so the index (DAY_OF_WEEK + 5) % 7
        // below gives Monday (2+5)%7 = 0 and Sunday (1+5)%7 = 6. This array must stay in
        // Monday-to-Sunday order to match.
        boolean[] chosenWorkingDays = {
                mondayBox.isChecked(),
                tuesdayBox.isChecked(),
                wednesdayBox.isChecked(),
                thursdayBox.isChecked(),
                fridayBox.isChecked(),
                saturdayBox.isChecked(),
                sundayBox.isChecked()
        };

        // Both calendars start at local midnight from LocalDate.toDate, so the equality test
        // against endCal and the exact-date holiday test compare matching instants.
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate.toDate());
        Calendar checkingCalendar = Calendar.getInstance();
        checkingCalendar.setTime(startDate.toDate());

        // With the start date excluded, counting begins on the following day.
        if(!includeStartDateBox.isChecked()) checkingCalendar.add(Calendar.DAY_OF_MONTH, 1);

        int totalDays = 0, nonWorkingDays = 0, holidays = 0, workingDays = 0;

        // Stops after endCal, and also at endCal itself unless the end date is included. Example:
        // start on the 1st, end on the 3rd, both boxes unticked: only the 2nd is visited, so
        // totalDays is 1. With both ticked, the 1st to the 3rd are visited and totalDays is 3.
        while(checkingCalendar.compareTo(endCal) <= 0 && (includeEndDateBox.isChecked() || checkingCalendar.compareTo(endCal) != 0)){
            totalDays++;

            // A holiday skips the weekday test below. That test's else belongs to the inner if, so
            // a non-holiday day on an unticked weekday adds to nonWorkingDays.
            boolean isHoliday = false;
            // An annual entry ignores its year. A holiday saved as annual on 25 December matches
            // every 25 December in the range.
            for(Pair <LocalDate, Boolean> holiday : holidayAdapter.holidays){
                // One-time holidays match the exact date, annual ones match day and month
                if(holiday.first.toDate().getTime() == checkingCalendar.getTime().getTime() || (!holiday.second && holiday.first.getDayOfMonth() == checkingCalendar.get(Calendar.DAY_OF_MONTH) && holiday.first.getMonthOfYear() == checkingCalendar.get(Calendar.MONTH) + 1)){
                    isHoliday = true;
                    nonWorkingDays++;
                    holidays++;
                    // A day is counted once, however many saved holidays fall on it.
                    break;
                }
            }

            // Index 0 is Monday, 6 is Sunday
            if(!isHoliday) if(chosenWorkingDays[(checkingCalendar.get(Calendar.DAY_OF_WEEK)+ 5) % 7])  workingDays++;
            else nonWorkingDays++;

            // Adding a calendar day leaves the time of day unchanged, so later comparisons still
            // match the midnight instants of the LocalDate values.
            checkingCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // These extra keys must match the ones WorkingDaysResult reads. A key missing there shows
        // as 0.
        Intent result = new Intent(WorkingDaysActivity.this, WorkingDaysResult.class);
        result.putExtra("totalDays", totalDays);
        result.putExtra("workingDays", workingDays);
        result.putExtra("nonWorkingDays", nonWorkingDays);
        result.putExtra("holidays", holidays);
        startActivity(result);
    }

    @Override
    public void onBackPressed() {
        // The ad library gets the back event before the activity finishes.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Start-date and end-date clicks open a picker seeded with the current value. The reset
        // buttons set the matching date back to today and refresh its label.
        switch (v.getId()) {
            case R.id.layout_start:
            case R.id.txt_start_date:
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker reports months from 0, hence +1 here and -1 when seeding the
                        // picker.
                        startDate = new LocalDate().withYear(year).withMonthOfYear(monthOfYear+1).withDayOfMonth(dayOfMonth);
                        startDateView.setText(dateFormat.format(startDate.toDate()));
                    }
                }, startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth());
                datePickerDialog.show(this.getSupportFragmentManager(), "");
                break;

            case R.id.layout_end:
            case R.id.end_date:
                DatePickerDialog endDatePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        endDate = new LocalDate().withYear(year).withMonthOfYear(monthOfYear+1).withDayOfMonth(dayOfMonth);
                        endDateView.setText(dateFormat.format(endDate.toDate()));
                    }
                }, endDate.getYear(), endDate.getMonthOfYear() - 1, endDate.getDayOfMonth());
                endDatePickerDialog.show(this.getSupportFragmentManager(), "");
                break;
            case R.id.reset_end:
                endDate = new LocalDate();
                endDateView.setText(dateFormat.format(endDate.toDate()));
                break;
            case R.id.reset_start:
                startDate = new LocalDate();
                startDateView.setText(dateFormat.format(startDate.toDate()));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_days);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        StartAppAd.disableSplash();

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("HASHED ID");
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The interstitial is shown as soon as it finishes loading; every other ad event is
        // ignored.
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

        startDateView = findViewById(R.id.txt_start_date);
        includeStartDateBox = findViewById(R.id.cbAlso_start_date);
        endDateView = findViewById(R.id.end_date);
        includeEndDateBox = findViewById(R.id.include_end_date);
        mondayBox = findViewById(R.id.monday);
        tuesdayBox = findViewById(R.id.tuesday);
        wednesdayBox = findViewById(R.id.wednesday);
        thursdayBox = findViewById(R.id.thursday);
        fridayBox = findViewById(R.id.friday);
        saturdayBox = findViewById(R.id.saturday);
        sundayBox = findViewById(R.id.sunday);
        addHolidayImage = findViewById(R.id.img_add_holiday);
        calculateButton = findViewById(R.id.btn_calculate);

        addHolidayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ONE-TIME stores the flag true and ANNUAL stores false. Both open a picker seeded
                // with the start date, and CANCEL only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(WorkingDaysActivity.this);
                builder.setTitle("Add Holiday");
                builder.setMessage("Is this holiday a one-time holiday? \nOr does it reoccur annually?");
                builder.setCancelable(true);

                builder.setNegativeButton(
                        "ONE-TIME",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                DatePickerDialog.newInstance(
                                        new DatePickerDialog.OnDateSetListener() {

                                            @Override
                                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                                // The adapter is notified after each addition so the
                                                // list on screen shows the new entry.
                                                holidayAdapter.holidays.add(new Pair<>(new LocalDate().withYear(year).withMonthOfYear(monthOfYear+1).withDayOfMonth(dayOfMonth), true));
                                                holidayAdapter.notifyDataSetChanged();
                                            }
                                        }, startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth()
                                ).show(getSupportFragmentManager(), "");
                            }
                        });

                builder.setPositiveButton(
                        "ANNUAL",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                DatePickerDialog.newInstance(
                                        new DatePickerDialog.OnDateSetListener() {

                                            @Override
                                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                                holidayAdapter.holidays.add(new Pair<>(new LocalDate().withYear(year).withMonthOfYear(monthOfYear+1).withDayOfMonth(dayOfMonth), false));
                                                holidayAdapter.notifyDataSetChanged();
                                            }
                                        }, startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth()
                                ).show(getSupportFragmentManager(), "");
                            }
                        });

                builder.setNeutralButton(
                        "CANCEL",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateDays();
            }
        });

        // Only these four views are sent to this class's onClick. The calculate button and the
        // add-holiday image have their own listeners.
        findViewById(R.id.layout_start).setOnClickListener(this);
        findViewById(R.id.layout_end).setOnClickListener(this);
        findViewById(R.id.reset_start).setOnClickListener(this);
        findViewById(R.id.reset_end).setOnClickListener(this);

        startDateView.setText(dateFormat.format(startDate.toDate()));
        endDateView.setText(dateFormat.format(endDate.toDate()));

        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Created in onCreate, which runs before onResume, so the adapter already exists when
        // onResume replaces its list with saved data.
        holidayAdapter = new HolidayAdapter(this);
        recyclerView.setAdapter(holidayAdapter);
        holidayAdapter.notifyDataSetChanged();
    }

    /**
     * Lets Gson read and write LocalDate as an ISO yyyy-MM-dd string. A null date is written as an
     * empty string, and an empty string is read back as null.
     */
    public static class LocalDateAdapter implements JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {
        private static final DateTimeFormatter isoDateFormatter = ISODateTimeFormat.date();

        @Override
        public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            String dateText = json.getAsString();
            return dateText.length() == 0 ? null : isoDateFormatter.parseLocalDate(dateText);
        }

        @Override
        public JsonElement serialize(LocalDate date, Type type, JsonSerializationContext context) {
            return new JsonPrimitive(date == null ? "" : isoDateFormatter.print(date));
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        SharedPreferences settings = getSharedPreferences("main", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(LocalDate.class, new LocalDateAdapter());
        Gson gson = gsonBuilder.create();

        // The whole list is rewritten on every pause, under the key holidays in the preferences
        // file main. apply writes it in the background.
        editor.putString("holidays", gson.toJson(holidayAdapter.holidays)).apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(LocalDate.class, new LocalDateAdapter());
        Gson gson = gsonBuilder.create();
        SharedPreferences sharedPreferences = getSharedPreferences("main", MODE_PRIVATE);
        // Gson returns null for the empty default string, so on a first run the adapter keeps the
        // list it was built with. Otherwise the saved list replaces it.
        List<Pair<LocalDate, Boolean>> holidays = gson.fromJson(sharedPreferences.getString("holidays", ""), new TypeToken<List<Pair<LocalDate, Boolean>>>(){}.getType());
        if(holidays != null) holidayAdapter.holidays = holidays;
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
