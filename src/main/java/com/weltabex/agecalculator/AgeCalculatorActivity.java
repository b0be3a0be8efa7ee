/*
 * Computes an age from a birth date and a chosen "current" date, both typed into day, month and
 * year fields or set through date-picker dialogs. calculate() parses and clamps both dates, writes
 * them back to the fields and shows their weekdays. It then splits the age into years, months and
 * days with elapsedUnits, finds the time to the next birthday, fills the running totals, and lists
 * ten birthdays from the next one on. onCreate binds the views and sets up ads, focus-advancing
 * watchers and sharing, restores the saved birth date and runs calculate once; onDestroy saves the
 * birth fields again.
 */
package com.weltabex.agecalculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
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
import com.weltabex.agecalculator.adapter.NextBirthdayAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

public class AgeCalculatorActivity extends AppCompatActivity {


    Button calculateButton;

    /**
     * These input and result fields are bound in onCreate after setupDatePickers has run. That
     * order works because the listeners read the fields only when the user clicks.
     */
    EditText birthDayInput, birthMonthInput, birthYearInput;
    EditText currentDayInput, currentMonthInput, currentYearInput;

    TextView birthDayNameView, ageYearsView, ageMonthsView, ageDaysView, todayDateView;
    TextView nextBirthdayMonthsView, nextBirthdayDaysView;
    TextView totalYearsView, totalMonthsView, totalWeeksView, totalDaysView, totalHoursView, totalMinutesView, totalSecondsView;

    ImageView shareButton;
    ListView nextBirthdayList;
    /**
     * Its entries list is cleared and refilled by each calculate() run, which then notifies the
     * adapter and resizes the list.
     */
    private NextBirthdayAdapter nextBirthdayAdapter;
    /**
     * Only fieldOrder % 3 is read; it selects the date-field order used by the focus-advance
     * watchers.
     */
    public int fieldOrder = 0;

    /**
     * Both formats use Locale.US, so weekday names come out in English whatever the device locale
     * is. dateFormat renders each upcoming birthday in the list, for example 05.03.2025.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
    SimpleDateFormat dayNameFormat= new SimpleDateFormat("EEEE",Locale.US);

    /**
     * Both ad objects are created in onCreate and destroyed in onDestroy, each behind a null
     * check.
     */
    private AdView bannerAd;
    private InterstitialAd interstitialAd ;

    /**
     * Wires the two calendar buttons and the clear button. The pickers only fill the fields and
     * the weekday label; they do not call calculate(), so the totals stay stale until Calculate is
     * pressed.
     */
    private void setupDatePickers() {

        // Month and year are shared by both pickers and keep their last value when parsing fails
        int[] currentPickerDay = new int[1];
        // One-element arrays let the anonymous listeners below change these values, since captured
        // locals must be effectively final. The month and year slots are shared, so a failed parse
        // in one picker opens at whatever the other picker last parsed. They start at January
        // 1990.
        int[] birthPickerDay = new int[1];
        int[] pickerMonth = {0};
        int[] pickerYear = {1990};

        View.OnClickListener currentDateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsing runs in order, so a failure part-way keeps any month already parsed,
                // resets the day to 1 and leaves the year as it was. For example, day 12, month 7
                // and an empty year open the dialog on 1 July of the last good year.
                try {
                    currentPickerDay[0] = Integer.parseInt(currentDayInput.getText().toString());
                    // Text fields hold months 1 to 12, while the dialog takes zero-based months,
                    // hence the minus one here and the plus one when writing back.
                    pickerMonth[0] = Integer.parseInt(currentMonthInput.getText().toString()) - 1;
                    pickerYear[0] = Integer.parseInt(currentYearInput.getText().toString());
                } catch (Exception e) {
                    currentPickerDay[0] = 1;
                }

                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                        currentDayInput.setText(dayOfMonth + "");
                        currentMonthInput.setText((monthOfYear + 1) + "");
                        currentYearInput.setText(year + "");

                        // The Calendar starts from now and only its date fields are replaced. It
                        // exists only to feed dayNameFormat for the weekday label.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        todayDateView.setText(dayNameFormat.format(calendar.getTime()));
                    }
                }, pickerYear[0], pickerMonth[0], currentPickerDay[0]);
                datePickerDialog.show(getSupportFragmentManager(), "");
            }
        };
        findViewById(R.id.picker_date_button).setOnClickListener(currentDateClickListener);

        View.OnClickListener birthdayDateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    birthPickerDay[0] = Integer.parseInt(birthDayInput.getText().toString());
                    pickerMonth[0] = Integer.parseInt(birthMonthInput.getText().toString()) - 1;
                    pickerYear[0] = Integer.parseInt(birthYearInput.getText().toString());
                } catch (Exception e) {
                    birthPickerDay[0] = 1;
                }

                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                        birthDayInput.setText(dayOfMonth + "");
                        birthMonthInput.setText((monthOfYear + 1) + "");
                        birthYearInput.setText(year + "");

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        birthDayNameView.setText(dayNameFormat.format(calendar.getTime()));
                    }
                }, pickerYear[0], pickerMonth[0], birthPickerDay[0]);
                datePickerDialog.show(getSupportFragmentManager(), "");
            }
        };
        findViewById(R.id.picker_date_birth_button).setOnClickListener(birthdayDateClickListener);

        // Resets the current date to today and empties the three birth fields. The result views
        // keep their old values until the next calculate().
        findViewById(R.id.clear_button).setOnClickListener(clicked -> {
            Calendar calendar = Calendar.getInstance();
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            currentDayInput.setText(currentDay + "");
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            currentMonthInput.setText(currentMonth + "");
            int currentYear = calendar.get(Calendar.YEAR);
            currentYearInput.setText(currentYear + "");
            birthDayInput.setText("");
            birthMonthInput.setText("");
            birthYearInput.setText("");
        });
    }

    /**
     * getCurrentFocus() is null when no view has focus, so a throwaway View is used to keep the
     * token lookup from failing on null.
     */
    public void hideKeyboard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        View v = getCurrentFocus();
        if (v == null) {
            v = new View(this);
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void calculate() {
        try {
            hideKeyboard();
            int year = Integer.parseInt(currentYearInput.getText().toString());
            int month = Integer.parseInt(currentMonthInput.getText().toString());
            int day = Integer.parseInt(currentDayInput.getText().toString());

            // Month is clamped first because daysInMonth needs a valid month. Example: 31 / 2 /
            // 2023 keeps month 2, and the day is then cut to daysInMonth(2023, 2) = 28.
            if (month > 12) {
                month = 12;
            } else if (month < 1) {
                month = 1;
            }

            if (day > daysInMonth(year, month)) {
                day = daysInMonth(year, month);
            } else if (day < 1) {
                day = 1;
            }

            currentDayInput.setText(day + "");
            currentMonthInput.setText(month + "");
            currentYearInput.setText(year + "");

            // Setting year, month and day in turn on today's date may clamp the day while the
            // month changes. The final withDayOfMonth overwrites that, and the day is already
            // known to be valid for this month.
            LocalDate currentDate = new LocalDate().withYear(year).withMonthOfYear(month).withDayOfMonth(day);
            todayDateView.setText(dayNameFormat.format(currentDate.toDate()));

            year = Integer.parseInt(birthYearInput.getText().toString());
            month = Integer.parseInt(birthMonthInput.getText().toString());
            day = Integer.parseInt(birthDayInput.getText().toString());

            if (month > 12) {
                month = 12;
            } else if (month < 1) {
                month = 1;
            }

            if (day > daysInMonth(year, month)) {
                day = daysInMonth(year, month);
            } else if (day < 1) {
                day = 1;
            }

            birthDayInput.setText(String.valueOf(day));
            birthMonthInput.setText(String.valueOf(month));
            birthYearInput.setText(String.valueOf(year));

            LocalDate birthDate = new LocalDate().withYear(year).withMonthOfYear(month).withDayOfMonth(day);
            birthDayNameView.setText(dayNameFormat.format(birthDate.toDate()));

            // elapsedUnits returns days in slot 0, months in slot 1 and years in slot 2. Only
            // those three slots are read here.
            long[] elapsedArray = elapsedUnits(birthDate.toDate(), currentDate.toDate());
            long years = elapsedArray[2];
            ageYearsView.setText(years + "");
            long months = elapsedArray[1];
            ageMonthsView.setText(months + "");
            long days = elapsedArray[0];
            ageDaysView.setText(days + "");

            // The birthday moved into the current year. Joda clamps 29 February to 28 February in
            // a non-leap year. When the birthday falls on the current date it is not "before", so
            // the next birthday is today and shows 0 months 0 days.
            LocalDate nextBirthDay = birthDate.withYear(currentDate.getYear());
            if (nextBirthDay.isBefore(currentDate)) {
                nextBirthDay = nextBirthDay.plusYears(1);
            }
            elapsedArray = elapsedUnits(currentDate.toDate(), nextBirthDay.toDate());
            months = elapsedArray[1];
            nextBirthdayMonthsView.setText(months + "");
            days = elapsedArray[0];
            nextBirthdayDaysView.setText(days + "");

            // Hours between two dates is a whole-day count times 24. Minutes and seconds are then
            // multiplied from it rather than measured, so every total here is a multiple of whole
            // days.
            long hours = Hours.hoursBetween(birthDate, currentDate).getHours();
            long minutes = hours * 60;
            long seconds = minutes * 60;
            totalSecondsView.setText(seconds + "");
            totalMinutesView.setText(minutes + "");
            totalHoursView.setText(hours + "");

            // Each of these totals is Joda's count of complete units. For example, 15.03.1990 to
            // 10.06.2024 gives 34 years, because the 34th anniversary has passed and the 35th has
            // not.
            days = Days.daysBetween(birthDate, currentDate).getDays();
            totalDaysView.setText(days + "");
            int weeks = Weeks.weeksBetween(birthDate, currentDate).getWeeks();
            totalWeeksView.setText(weeks + "");
            months = Months.monthsBetween(birthDate, currentDate).getMonths();
            totalMonthsView.setText(months + "");
            years = Years.yearsBetween(birthDate, currentDate).getYears();
            totalYearsView.setText(years + "");


            // Lists ten birthdays, starting with nextBirthDay, which may be today. Each following
            // year is reached through plusYears on the previous entry, so a date clamped to 28
            // February stays on the 28th.
            nextBirthdayAdapter.entries.clear();
            for (int i = 0; i < 10; i++) {
                nextBirthdayAdapter.entries.add(new NextBirthdayAdapter.DateEntry(dateFormat.format(nextBirthDay.toDate()), dayNameFormat.format(nextBirthDay.toDate())));
                nextBirthDay = nextBirthDay.plusYears(1);
            }
            nextBirthdayAdapter.notifyDataSetChanged();
            // The list is resized after notifyDataSetChanged so that the measured rows reflect the
            // new entries.
            fitListViewHeight(nextBirthdayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The ad SDK gets the back event before the activity handles it. The toolbar's navigation
        // icon also routes through here.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);

        // The ad SDKs are initialised before the banner and interstitial objects are built from
        // them below.
        StartAppSDK.init(this, "STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("HASHED ID");

        bannerAd = new AdView(this, "FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);


        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();


        calculateButton = findViewById(R.id.btn_calculate);


        //Interstitial
        interstitialAd = new InterstitialAd(getApplicationContext(), "FB_INTERSTITIAL_PLACEMENT_ID");

        // loadAd is called before the listener is attached. The listener's onAdLoaded then shows
        // the interstitial as soon as loading finishes.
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

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad as soon as it is loaded
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        nextBirthdayList = findViewById(R.id.rv_nextbday);
        shareButton = findViewById(R.id.img_shareAge);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                try {
                    // Integer.parseInt turns any empty or non-numeric birth field or age view into
                    // an exception, which leads to the toast instead of a share. The age parts
                    // come from the result views, so they reflect the last calculate() run, not
                    // necessarily the fields as currently typed.
                    String body = "My birthday is " + Integer.parseInt(birthDayInput.getText().toString()) + "/" + Integer.parseInt(birthMonthInput.getText().toString()) + "/" + Integer.parseInt(birthYearInput.getText().toString()) +
                            ".\nI am " + Integer.parseInt(ageYearsView.getText().toString()) + " years, " + Integer.parseInt(ageMonthsView.getText().toString()) + " months and " +Integer.parseInt(ageDaysView.getText().toString()) + " days old.";
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, body);
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                }catch (Exception e){

                    Toast.makeText(AgeCalculatorActivity.this,"Please enter your birthday and press calculate!",Toast.LENGTH_LONG).show();
                }
            }
        });


        // The adapter starts with an empty list, and calculate() fills it.
        nextBirthdayAdapter = new NextBirthdayAdapter(this, new ArrayList<NextBirthdayAdapter.DateEntry>());
        nextBirthdayList.setAdapter(nextBirthdayAdapter);


        // This runs before the EditText fields are bound below. The listeners it installs read
        // them only when clicked, by which time onCreate has finished.
        setupDatePickers();

        currentDayInput = findViewById(R.id.et_curr_day);
        currentMonthInput = findViewById(R.id.et_curr_month);
        currentYearInput = findViewById(R.id.et_curr_year);

        birthDayInput = findViewById(R.id.et_birthDay);
        birthMonthInput = findViewById(R.id.et_birthMonth);
        birthYearInput = findViewById(R.id.et_birthYear);

        todayDateView = findViewById(R.id.txt_todayDate_name);
        birthDayNameView = findViewById(R.id.txt_bday_dayName);
        ageYearsView = findViewById(R.id.txt_ageYears);
        ageMonthsView = findViewById(R.id.txt_ageMonths);
        ageDaysView = findViewById(R.id.txt_ageDays);
        nextBirthdayMonthsView = findViewById(R.id.txt_nextbdayMonths);
        nextBirthdayDaysView = findViewById(R.id.txt_nextbdayDays);
        totalYearsView = findViewById(R.id.txt_totalYears);
        totalMonthsView = findViewById(R.id.txt_totalMonths);
        totalWeeksView = findViewById(R.id.txt_totalWeeks);
        totalDaysView = findViewById(R.id.txt_totalDay);
        totalHoursView = findViewById(R.id.txt_totalHours);
        totalMinutesView = findViewById(R.id.txt_totalMinutes);
        totalSecondsView = findViewById(R.id.txt_totalSeconds);

        // fieldOrder % 3 picks the field order: 0 is day/month/year, 1 is month/day/year, 2 is
        // year/month/day. Each watcher moves focus once its field can take no more digits. That is
        // four digits for a year and two otherwise, or just one when the first digit rules out a
        // second: above 3 for a day, above 1 for a month. Example: typing 4 in a day field jumps
        // at once.
        currentDayInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // The || chain short-circuits, so with two or more characters in a non-year
                    // order focus moves without parsing. An empty field reaches subSequence(0, 1),
                    // throws, and the catch only logs it, which is what happens when the text is
                    // deleted.
                    if (((fieldOrder % 3 == 2) && s.length() >= 4) || ((fieldOrder % 3 != 2) &&

                            s.length() >= 2) || ((fieldOrder % 3 == 1) &&
                            Integer.parseInt(s.subSequence(0, 1).toString()) > 1) ||
                            ((fieldOrder % 3 == 0) &&

                                    Integer.parseInt(s.subSequence(0, 1).toString()) > 3)) {

                        currentMonthInput.requestFocus();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        currentMonthInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // In order 1 this second field holds the day, so a first digit above 3 moves
                    // on. In the other orders it holds the month, so a first digit above 1 does.
                    // Example: typing 2 as a month moves focus at once.
                    if (s.length() >= 2 || ((fieldOrder % 3 == 1) && Integer.parseInt(s.subSequence(0, 1).toString()) > 3)
                            || ((fieldOrder % 3 != 1) && Integer.parseInt(s.subSequence(0, 1).toString()) > 1)) {

                        currentYearInput.requestFocus();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        currentYearInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // In order 2 this third field holds a day, so two digits or a first digit
                    // above 3 move on. Otherwise it holds a four-digit year. Focus passes from the
                    // current-date group to the first birth field.
                    if (((fieldOrder % 3 == 2) && s.length() >= 2) ||

                            ((fieldOrder % 3 != 2) && s.length() >= 4) || ((fieldOrder % 3 == 2) &&

                            Integer.parseInt(s.subSequence(0, 1).toString()) > 3)) {

                        birthDayInput.requestFocus();

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }
        });


        // The birth-date watchers repeat the rules of the current-date ones. The only difference
        // is that the last field hides the keyboard instead of moving focus.
        birthDayInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (((fieldOrder % 3 == 2) && s.length() >= 4) || ((fieldOrder % 3 != 2) &&
                            s.length() >= 2) || ((fieldOrder % 3 == 1) &&

                            Integer.parseInt(s.subSequence(0, 1).toString()) > 1) ||

                            ((fieldOrder % 3 == 0) && Integer.parseInt(s.subSequence(0, 1).toString()) > 3)) {

                        birthMonthInput.requestFocus();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });


        birthMonthInput.addTextChangedListener(new TextWatcher() {

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override

            public void afterTextChanged(Editable s) {

                try {
                    if (s.length() >= 2 || ((fieldOrder % 3 == 1) && Integer.parseInt(s.subSequence(0, 1).toString()) > 3)
                            || ((fieldOrder % 3 != 1) && Integer.parseInt(s.subSequence(0, 1).toString()) > 1)) {

                        birthYearInput.requestFocus();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });

        birthYearInput.addTextChangedListener(new TextWatcher() {

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override

            public void afterTextChanged(Editable s) {
                try {
                    if (((fieldOrder % 3 == 2) && s.length() >= 2) ||

                            ((fieldOrder % 3 != 2) && s.length() >= 4) || ((fieldOrder % 3 == 2) &&

                            Integer.parseInt(s.subSequence(0, 1).toString()) > 3)) {
                        // Hiding the keyboard ends the input chain. Calculation still waits for
                        // the button.
                        hideKeyboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);

        currentDayInput.setHint("dd");
        currentMonthInput.setHint("MM");
        currentYearInput.setHint("yyyy");


        birthDayInput.setHint("dd");
        birthMonthInput.setHint("MM");
        birthYearInput.setHint("yyyy");

        // The current-date fields always start at today. The picker* locals are reused below for
        // the restored birth values.
        Calendar calendar = Calendar.getInstance();
        int pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentDayInput.setText(pickerDay + "");
        int pickerMonth = calendar.get(Calendar.MONTH) + 1;
        currentMonthInput.setText(pickerMonth + "");
        int pickerYear = calendar.get(Calendar.YEAR);
        currentYearInput.setText(pickerYear + "");


        // Each birth field is restored only if its key exists. The fallback values passed to
        // getInt are never used under contains(). If no key exists, the fields stay empty and the
        // first calculate() stops at its birth-date parse.
        if (prefs.contains("birthDay")) {
            pickerDay = prefs.getInt("birthDay", 1);
            birthDayInput.setText(pickerDay + "");
        }

        if (prefs.contains("birthMonth")) {
            pickerMonth = prefs.getInt("birthMonth", 1);
            birthMonthInput.setText(pickerMonth + "");
        }

        if (prefs.contains("birthYear")) {
            pickerYear = prefs.getInt("birthYear", 1990);
            birthYearInput.setText(pickerYear + "");
        }

        // Runs once at start-up so the views are filled from today's date and any restored birth
        // date without a button press.
        calculate();

        calculateButton.setOnClickListener(clicked -> {
            calculate();
        });
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void onDestroy() {
        super.onDestroy();

        // commit() writes synchronously, which is why the ApplySharedPref lint is suppressed. Each
        // birth field is parsed as it is stored, and a field that does not parse sends control to
        // the catch, which queues removal of all three keys and commits.
        SharedPreferences.Editor editor = getSharedPreferences("prefs", MODE_PRIVATE).edit();
        try {
            editor.putInt("birthDay", Integer.parseInt(birthDayInput.getText().toString()));
            editor.putInt("birthMonth", Integer.parseInt(birthMonthInput.getText().toString()));
            editor.putInt("birthYear", Integer.parseInt(birthYearInput.getText().toString()));
            editor.commit();
        } catch (Exception e) {

            editor.remove("birthDay");
            editor.remove("birthMonth");
            editor.remove("birthYear");
            editor.commit();
        }

        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Splits the span from t1 to t2 into years, then months, then days, hours and minutes, each
     * counted on what the larger units leave over. The result is days at 0, months at 1, years at
     * 2, hours at 3 and minutes at 4. Example: 15.03.1990 to 10.06.2024 gives 34 years, reaching
     * 15.03.2024, then 2 months, reaching 15.05.2024, then 26 days. When t1 is after t2 no loop
     * runs and all slots are 0.
     */
    public static long[] elapsedUnits(Date t1, Date t2) {
        long[] time = new long[5];
        Calendar c1 = Calendar.getInstance();
        c1.setTime(t1);  // Set c1 to t1

        Calendar c2 = Calendar.getInstance();
        c2.setTime(t2);  // Set c2 to t2

        // Duplicate t1 incrementing field by field
        Calendar tmp = Calendar.getInstance();

        // tmp always runs one unit ahead of c1. c1 only advances when that whole unit still fits
        // by t2, so the leftover falls through to the next smaller unit. Years and months are
        // added to c1 in one step, so a shortened month end is not carried on: 31.1 plus two
        // months is 31.3, not 28.3.
        tmp.setTime(c1.getTime());
        tmp.add(Calendar.YEAR, 1);
        while (tmp.compareTo(c2) <= 0) {
            time[2]++;
            tmp.setTime(c1.getTime());
            // Adding the whole count to a fresh copy of c1, rather than one step at a time to tmp,
            // keeps day-of-month clamping from building up across steps.
            tmp.add(Calendar.YEAR, (int) time[2] + 1);
        }
        c1.add(Calendar.YEAR, (int) time[2]);

        tmp.setTime(c1.getTime());
        tmp.add(Calendar.MONTH, 1);
        while (tmp.compareTo(c2) <= 0) {
            time[1]++;
            tmp.setTime(c1.getTime());
            tmp.add(Calendar.MONTH, (int) time[1] + 1);
        }
        c1.add(Calendar.MONTH, (int) time[1]);

        tmp.setTime(c1.getTime());
        tmp.add(Calendar.DATE, 1);
        // Days, hours and minutes move c1 and tmp together one unit per pass. These units have no
        // varying length to clamp against, so the loop runs once per unit counted.
        while (tmp.compareTo(c2) <= 0) {
            time[0]++;
            c1.add(Calendar.DATE, 1);
            tmp.add(Calendar.DATE, 1);
        }

        tmp.setTime(c1.getTime());
        tmp.add(Calendar.HOUR_OF_DAY, 1);
        while (tmp.compareTo(c2) <= 0) {
            time[3]++;
            c1.add(Calendar.HOUR_OF_DAY, 1);
            tmp.add(Calendar.HOUR_OF_DAY, 1);
        }

        tmp.setTime(c1.getTime());
        tmp.add(Calendar.MINUTE, 1);
        while (tmp.compareTo(c2) <= 0) {
            time[4]++;
            c1.add(Calendar.MINUTE, 1);
            tmp.add(Calendar.MINUTE, 1);
        }
        return time;
    }

    /**
     * Sets the list's height to the sum of its rows' measured heights plus one divider between
     * each pair of rows, so every row fits in the list's own height. Example: 10 rows of 48 px
     * with 2 px dividers give 480 + 9 × 2 = 498 px. Each row is built with no recycled view and
     * measured with no size limit.
     */
    public static void fitListViewHeight(ListView list) {
        ListAdapter listAdapter = list.getAdapter();
        if (listAdapter != null) {
            int height = 0;

            for (int i = 0; i < listAdapter.getCount(); i++) {

                View row = listAdapter.getView(i, null, list);

                row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                height += row.getMeasuredHeight();
            }

            ViewGroup.LayoutParams layoutParams = list.getLayoutParams();

            layoutParams.height = height + (list.getDividerHeight() * (listAdapter.getCount() - 1));
            list.setLayoutParams(layoutParams);
        }
    }

    /**
     * Builds a noon date on the 14th, a day that exists in every month, and reads that month's
     * last day. Example: (2024, 2) gives 29 and (2023, 2) gives 28. A month outside 1 to 12 makes
     * the DateTime constructor throw, which is why calculate() clamps the month before calling
     * this.
     */
    public static int daysInMonth(int year, int month) {
        DateTime dateTime = new DateTime(year, month, 14, 12, 0, 0, 0);
        return dateTime.dayOfMonth().getMaximumValue();
    }
}
