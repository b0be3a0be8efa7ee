/*
 * Takes a birth date typed into separate day, month and year fields, checks it, and shows the time
 * since then as whole Earth years and days, plus two numbers for each other planet, each the day
 * count divided by a fixed constant. Today's date is captured once in onCreate. The text watchers
 * move focus from day to month to year and hide the keyboard as each field fills. The calculate
 * click checks the strings with a strict parser, then calculateAge puts the two dates in order,
 * earlier first, and passes them to displayPlanetAges. onCreate also sets up banner and
 * interstitial ads, which onDestroy releases.
 */
package com.weltabex.agecalculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Period;
import org.joda.time.Years;

public class PlanetAgeActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    private AdView bannerAd;

    /**
     * Shared by calculateAge and lenient by default, so impossible dates there would roll over;
     * the birth date reaching it has already passed the strict check in isValidDate.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Keeps at most two fraction digits and drops trailing zeros, but does not cap the integer
     * part, so 3650 / 87.97 shows as 41.49 and 8797 / 87.97 as 100.
     */
    DecimalFormat decimalFormat = new DecimalFormat("##.##");

    TextView mercuryDays,venusDays,earthDays,marsDays,jupiterDays,saturnDays,uranusDays,neptuneDays,plutoDays,calculateButton;
    TextView mercuryYears,venusYears,earthYears,marsYears,jupiterYears,saturnYears,uranusYears,neptuneYears,plutoYears;
    EditText dayInput,monthInput,yearInput;

    /**
     * Filled once in onCreate and read by calculateAge, so an activity left open past midnight
     * keeps computing from the earlier date.
     */
    String currentDay, currentMonth, currentYear;
    String birthDay, birthMonth, birthYear;

    /**
     * The text watchers pick their jump rules by fieldOrder % 3; at the starting value 0 they
     * follow the day, month, year order traced in the watchers below.
     */
    public int fieldOrder = 0;

    @Override
    public void onBackPressed() {
        // Lets the ad SDK see the back press before the default handling closes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planet_age);

        StartAppSDK.init(this, "201631840", true);
        StartAppAd.disableSplash();

        // Both ad SDKs are set up before the banner and interstitial below are created.
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("HASHED ID");

        bannerAd = new AdView(this, "2530840023618041_2697600976941944", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        // The banner is placed in the fb_banner container before loadAd, so the ad has a slot in
        // the layout when it arrives.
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

        // The interstitial is requested as soon as the screen opens, and onAdLoaded shows it the
        // moment it arrives; errors, clicks and dismissal need no handling here.
        interstitialAd = new InterstitialAd(getApplicationContext(), "2530840023618041_2530843510284359");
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
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });




        mercuryDays = findViewById(R.id.tvMercuryDays);
        venusDays = findViewById(R.id.tvVenusDays);
        earthDays = findViewById(R.id.tvEarthDays);
        marsDays = findViewById(R.id.tvMarsDays);
        jupiterDays = findViewById(R.id.tvJupiterDays);
        saturnDays = findViewById(R.id.tvSaturnDays);
        uranusDays = findViewById(R.id.tvUranusDays);
        neptuneDays = findViewById(R.id.tvNeptuneDays);
        plutoDays = findViewById(R.id.tvPlutoDays);

        mercuryYears = findViewById(R.id.tvMercuryYears);
        venusYears = findViewById(R.id.tvVenusYears);
        earthYears = findViewById(R.id.tvEarthYears);
        marsYears = findViewById(R.id.tvMarsYears);
        jupiterYears = findViewById(R.id.tvJupiterYears);
        saturnYears = findViewById(R.id.tvSaturnYears);
        uranusYears = findViewById(R.id.tvUranusYears);
        neptuneYears = findViewById(R.id.tvNeptuneYears);
        plutoYears = findViewById(R.id.tvPlutoYears);

        dayInput = findViewById(R.id.etDay_planet);
        monthInput = findViewById(R.id.etMonth_planet);
        yearInput = findViewById(R.id.etYear_planeet);
        calculateButton = findViewById(R.id.tvCalculate_planet);

        Calendar calendar = Calendar.getInstance();
        currentDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from 0, so January gives 0 and the +1 makes it match the MM part
        // of dd-MM-yyyy.
        currentMonth = String.valueOf(calendar.get(Calendar.MONTH)+1);
        currentYear = String.valueOf(calendar.get(Calendar.YEAR));

        dayInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // At fieldOrder 0, focus moves to the month field once two digits are typed or
                    // the first digit is above 3, since no day can start with 4 to 9. Typing "4"
                    // jumps at once, while "1" waits for "12". When the field is emptied or holds
                    // a non-digit, subSequence or parseInt throws, and the catch below absorbs it.
                    if ((fieldOrder % 3 == 2 && s.length() >= 4) || (fieldOrder % 3 != 2 && s.length() >= 2) ||
                            (fieldOrder % 3 == 1 && Integer.parseInt(s.subSequence(0,1).toString()) > 1) ||
                            (fieldOrder % 3 == 0 && Integer.parseInt(s.subSequence(0,1).toString()) > 3))
                            monthInput.requestFocus();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        monthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //if month field is full
                try {
                    // At fieldOrder 0, the month field jumps to the year after two digits or after
                    // a first digit above 1. So "3" moves on at once, while "1" waits for a second
                    // digit such as "12". An empty field throws here too and is caught.
                    if (s.length() >= 2 ||
                            (fieldOrder % 3 == 1 && Integer.parseInt(s.subSequence(0,1).toString()) > 3) ||
                            (fieldOrder % 3 != 1 && Integer.parseInt(s.subSequence(0,1).toString()) > 1))
                            yearInput.requestFocus();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        yearInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //if year field is full
                try {
                    // At fieldOrder 0 the year field needs four digits before the keyboard is
                    // hidden.
                    if ((fieldOrder % 3 == 2 && s.length() >= 2) || (fieldOrder % 3 != 2 && s.length() >= 4) ||
                            (fieldOrder % 3 == 2 && Integer.parseInt(s.subSequence(0,1).toString()) > 3) )
                            hideKeyboard();

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Checks the fields in day, month, year order and reports only the first empty one. Only
        // with all three filled does it join them into a dd-MM-yyyy string, check it and
        // calculate.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                //check for valid inputs
                if (dayInput.getText().toString().trim().equals("")) {
                    Toast.makeText(PlanetAgeActivity.this, "Birth Day is Required", Toast.LENGTH_SHORT).show();
                } else if (monthInput.getText().toString().trim().equals("")) {
                    Toast.makeText(PlanetAgeActivity.this, "Birth Month is Required", Toast.LENGTH_SHORT).show();
                } else if (yearInput.getText().toString().trim().equals("")) {
                    Toast.makeText(PlanetAgeActivity.this, "Birth Year is Required", Toast.LENGTH_SHORT).show();
                } else {

                    // Getting text from editText , creating and calling calculate age method
                    birthDay = dayInput.getText().toString();
                    birthMonth = monthInput.getText().toString();
                    birthYear = yearInput.getText().toString();

                    // Getting the birth date as string and checking if it is valid or not
                    String dateToValidate = birthDay + "-" + birthMonth + "-" +  birthYear;
                    // A date such as 31-2-2020 fails the strict parse and only shows a toast,
                    // leaving any earlier results on screen.
                    if(isValidDate(dateToValidate))
                        calculateAge();
                    else
                        Toast.makeText(PlanetAgeActivity.this, "Invalid Date", Toast.LENGTH_SHORT).show();

                    // Hide Keyboard after the input
                    View view = PlanetAgeActivity.this.getCurrentFocus();
                    // getCurrentFocus returns null when no view holds focus, so the keyboard is
                    // hidden only when a focused view can give a window token.
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) PlanetAgeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });

    }

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus, a new
     * View stands in so the call still has a view to read a token from.
     */
    public void hideKeyboard() {
        /// Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        View v = this.getCurrentFocus();
        if (v == null) {
            v = new View(this);
        }
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Returns true only when the whole string parses as dd-MM-yyyy under strict rules. A local
     * formatter is used so the shared field keeps its lenient default.
     */
    public boolean isValidDate(String inDate) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        // In strict mode, out-of-range parts such as day 32 or month 13 throw ParseException
        // instead of rolling into the next month or year.
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            pe.printStackTrace();
            return false;
        }
        return true;
    }

    // Method for Calculating the Age
    public void calculateAge() {
        // Any parse failure is printed and leaves the result views unchanged.
        try {

            String currentDate = currentDay + "-" + currentMonth + "-" + currentYear;
            String birthDate = birthDay + "-" + birthMonth + "-" + birthYear;

            Date today = dateFormat.parse(currentDate);
            Date dob = dateFormat.parse(birthDate);

            // A negative compareTo means today comes before the birth date, so the arguments are
            // swapped and displayPlanetAges always gets the earlier date first. The counts
            // therefore stay non-negative even for a future birth date.
            if (today.compareTo(dob) < 0)
                displayPlanetAges(today, dob, true);
            else
                displayPlanetAges(dob, today, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts both dates to Joda DateTime and returns the Period between them. When updateViews
     * is true, it also fills the Earth views with whole years and days and sets every other
     * planet's two views to the day count divided by a fixed constant.
     */
    private Period displayPlanetAges(Date earlier, Date later, boolean updateViews)
    {
        DateTime d1 = (earlier != null) ? new DateTime(earlier) : null;
        DateTime d2 = (later != null) ? new DateTime(later) : null;

        Period period = new Period(d1,d2);
        if (updateViews)
        {
            // yearsBetween counts only completed years, so a birth date one day short of its
            // anniversary gives one year less; daysBetween counts whole days between the two
            // dates.
            Years years = Years.yearsBetween(d1, d2);
            Days days = Days.daysBetween(d1,d2);

            earthYears.setText(String.valueOf(years.getYears()));
            earthDays.setText(String.valueOf(days.getDays()));

            // The int day count is promoted to double, so nothing is truncated. With 3650 days,
            // Mercury shows 3650 / 87.97 = 41.49, and Mars shows 3650 / (1.88 × 365 = 686.2) =
            // 5.32.
            mercuryYears.setText(decimalFormat.format(days.getDays() / 87.97));
            venusYears.setText(decimalFormat.format(days.getDays() / 224.70));
            marsYears.setText(decimalFormat.format(days.getDays() / (1.88 * 365)));
            jupiterYears.setText(decimalFormat.format(days.getDays() / 4328.90));
            saturnYears.setText(decimalFormat.format(days.getDays() / 10731.00));
            uranusYears.setText(decimalFormat.format(days.getDays() / 30660.00));
            neptuneYears.setText(decimalFormat.format(days.getDays() / 59860.00));
            plutoYears.setText(decimalFormat.format(days.getDays() / 90520.00));

            // These rows use different divisors from the year rows. With 3650 days, Mercury shows
            // 3650 / 58.6 = 62.29 and Mars shows 3650 / 1.03 = 3543.69. Divisors below 1 make the
            // shown value larger than the day count.
            mercuryDays.setText(decimalFormat.format(days.getDays()/58.6));
            venusDays.setText(decimalFormat.format(days.getDays()/243.0));
            marsDays.setText(decimalFormat.format(days.getDays()/1.03));
            jupiterDays.setText(decimalFormat.format(days.getDays()/0.41));
            saturnDays.setText(decimalFormat.format(days.getDays()/0.45));
            uranusDays.setText(decimalFormat.format(days.getDays()/0.72));
            neptuneDays.setText(decimalFormat.format(days.getDays()/0.67));
            plutoDays.setText(decimalFormat.format(days.getDays()/6.39));


        }
        return period;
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
