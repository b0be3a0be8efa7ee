/*
 * Checks the planet-age screen by typing day, month and year into its fields, clicking calculate
 * and reading the result labels back as text. Birth dates sit exactly 10000 days from
 * LocalDate.now(), so the day count and the planet figures are fixed whatever the run date, and
 * only Earth years are derived at run time.
 */
package com.weltabex.agecalculator;

import static com.weltabex.agecalculator.Screens.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanetAgeTest {

    // job 11: a birth date gives Earth years and days and the other planets' years and days
    @Test
    public void birthDateGivesEarthAndPlanetAges() {
        LocalDate today = LocalDate.now();
        LocalDate birth = today.minusDays(10000);
        PlanetAgeActivity screen = Screens.open(PlanetAgeActivity.class);

        enter(screen, birth);

        assertEquals("10000", text(screen, R.id.tvEarthDays));
        assertEquals(String.valueOf(ChronoUnit.YEARS.between(birth, today)), text(screen, R.id.tvEarthYears));
        // Values show at most two decimals with trailing zeros dropped: 10000 / 224.70 is 44.503…,
        // which shows as 44.5, not 44.50.
        assertEquals("113.68", text(screen, R.id.tvMercuryYears));   // 10000 / 87.97
        assertEquals("44.5", text(screen, R.id.tvVenusYears));       // 10000 / 224.70
        assertEquals("14.57", text(screen, R.id.tvMarsYears));       // 10000 / 686.2
        assertEquals("9708.74", text(screen, R.id.tvMarsDays));      // 10000 / 1.03
        assertEquals("24390.24", text(screen, R.id.tvJupiterDays));  // 10000 / 0.41
    }

    // job 11: empty fields are reported day, month, year in turn; an impossible date is refused
    @Test
    public void missingFieldsAndImpossibleDateShowTheirToasts() {
        PlanetAgeActivity screen = Screens.open(PlanetAgeActivity.class);

        // Each call leaves only the next field empty, so the toasts show the order: day is checked
        // before month, and month before year.
        enter(screen, "", "", "");
        assertEquals("Birth Day is Required", ShadowToast.getTextOfLatestToast());
        enter(screen, "15", "", "");
        assertEquals("Birth Month is Required", ShadowToast.getTextOfLatestToast());
        enter(screen, "15", "3", "");
        assertEquals("Birth Year is Required", ShadowToast.getTextOfLatestToast());
        // All three fields are filled, but 31 February cannot exist even in leap year 2020; the
        // month's leading zero is accepted.
        enter(screen, "31", "02", "2020");
        assertEquals("Invalid Date", ShadowToast.getTextOfLatestToast());
        assertEquals("-", text(screen, R.id.tvEarthDays));  // nothing was computed
    }

    // job 11 rule: a birth date in the future still gives positive counts
    @Test
    public void futureBirthDateGivesPositiveCounts() {
        LocalDate today = LocalDate.now();
        // Ten thousand days ahead: the counts use the size of the gap, so Earth years take today
        // as the earlier date.
        LocalDate birth = today.plusDays(10000);
        PlanetAgeActivity screen = Screens.open(PlanetAgeActivity.class);

        enter(screen, birth);

        assertEquals("10000", text(screen, R.id.tvEarthDays));
        assertEquals(String.valueOf(ChronoUnit.YEARS.between(today, birth)), text(screen, R.id.tvEarthYears));
        assertEquals("14.57", text(screen, R.id.tvMarsYears));
        assertEquals("9708.74", text(screen, R.id.tvMarsDays));
    }

    /**
     * Fills the fields with plain numbers without leading zeros, and with a 1-based month as
     * LocalDate gives it.
     */
    private static void enter(PlanetAgeActivity screen, LocalDate date) {
        enter(screen, String.valueOf(date.getDayOfMonth()), String.valueOf(date.getMonthValue()),
                String.valueOf(date.getYear()));
    }

    private static void enter(PlanetAgeActivity screen, String day, String month, String year) {
        ((EditText) screen.findViewById(R.id.etDay_planet)).setText(day);
        ((EditText) screen.findViewById(R.id.etMonth_planet)).setText(month);
        ((EditText) screen.findViewById(R.id.etYear_planeet)).setText(year);
        screen.findViewById(R.id.tvCalculate_planet).performClick();
        // Idling runs whatever the click posted, so toasts and labels are in place before the
        // asserts read them.
        Screens.idle();
    }

}
