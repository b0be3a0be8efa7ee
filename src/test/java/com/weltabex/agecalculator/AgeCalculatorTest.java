/*
 * Robolectric tests for the age calculator screen: each opens it, types or picks a current date
 * and a birth date, presses calculate and reads the result views, the next-birthday list, the
 * share intent or a toast. Later tests call the static helpers elapsedUnits and daysInMonth
 * directly with fixed datetimes. The saved-birthday tests take one instance all the way to
 * destruction before opening a second, so what is restored depends on what the first one stored.
 */
package com.weltabex.agecalculator;

import static com.weltabex.agecalculator.Screens.at;
import static com.weltabex.agecalculator.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {

    // job 6: typed dates give the age, day names, next birthday, totals and the ten next birthdays
    @Test
    public void typedDatesGiveAgeTotalsAndNextBirthdays() {
        AgeCalculatorActivity screen = Screens.open(AgeCalculatorActivity.class);
        // Current date 10.5.2024 and birth date 15.3.1990; every expected number below follows
        // from this pair.
        typeDates(screen, "10", "5", "2024", "15", "3", "1990");
        calculate(screen);

        // 15.3.1990 plus 34 years is 15.3.2024, plus one month 15.4.2024, plus 25 days 10.5.2024.
        assertEquals("34", text(screen, R.id.txt_ageYears));
        assertEquals("1", text(screen, R.id.txt_ageMonths));
        assertEquals("25", text(screen, R.id.txt_ageDays));
        assertEquals("Thursday", text(screen, R.id.txt_bday_dayName));
        assertEquals("Friday", text(screen, R.id.txt_todayDate_name));
        // The next birthday, 15.3.2025, is 10 months (to 10.3.2025) and 5 days away.
        assertEquals("10", text(screen, R.id.txt_nextbdayMonths));
        assertEquals("5", text(screen, R.id.txt_nextbdayDays));
        assertEquals("34", text(screen, R.id.txt_totalYears));
        // 34 × 12 + 1 = 409 whole months; the 25 odd days do not count.
        assertEquals("409", text(screen, R.id.txt_totalMonths));
        // 12475 days / 7 = 1782 whole weeks, with the one-day remainder dropped.
        assertEquals("1782", text(screen, R.id.txt_totalWeeks));
        assertEquals("12475", text(screen, R.id.txt_totalDay));
        // Hours, minutes and seconds are the day total times 24, then 60, then 60, so no time of
        // day enters the totals.
        assertEquals("299400", text(screen, R.id.txt_totalHours));
        assertEquals("17964000", text(screen, R.id.txt_totalMinutes));
        assertEquals("1077840000", text(screen, R.id.txt_totalSeconds));

        ListView list = screen.findViewById(R.id.rv_nextbday);
        ListAdapter rows = list.getAdapter();
        // Ten upcoming birthdays, one per year from 2025 to 2034.
        assertEquals(10, rows.getCount());
        // Rows are built through the adapter by assertRow rather than read from the list's
        // children.
        assertRow(list, 0, "15.03.2025", "Saturday");
        assertRow(list, 3, "15.03.2028", "Wednesday");
        assertRow(list, 9, "15.03.2034", "Wednesday");
    }

    // job 6: the two date pickers fill the fields and their day names
    @Test
    public void datePickersFillTheFieldsAndDayNames() {
        AgeCalculatorActivity screen = Screens.open(AgeCalculatorActivity.class);

        screen.findViewById(R.id.picker_date_birth_button).performClick();
        // The month argument is 0-based: 2 shows as "3" in the month field.
        Screens.pickDate(screen, 1990, 2, 15);
        assertEquals("15", text(screen, R.id.et_birthDay));
        assertEquals("3", text(screen, R.id.et_birthMonth));
        assertEquals("1990", text(screen, R.id.et_birthYear));
        assertEquals("Thursday", text(screen, R.id.txt_bday_dayName));

        screen.findViewById(R.id.picker_date_button).performClick();
        // Month 4 in the picker is May, written as "5".
        Screens.pickDate(screen, 2024, 4, 10);
        assertEquals("10", text(screen, R.id.et_curr_day));
        assertEquals("5", text(screen, R.id.et_curr_month));
        assertEquals("2024", text(screen, R.id.et_curr_year));
        assertEquals("Friday", text(screen, R.id.txt_todayDate_name));
    }

    // job 6: clear puts today in the current-date fields and empties the birth fields
    @Test
    public void clearResetsCurrentDateToTodayAndEmptiesBirthday() {
        AgeCalculatorActivity screen = Screens.open(AgeCalculatorActivity.class);
        typeDates(screen, "10", "5", "2024", "15", "3", "1990");

        screen.findViewById(R.id.clear_button).performClick();
        Screens.idle();

        // Today is read from the clock here, so the expectation matches whatever day the test runs
        // on.
        LocalDate today = LocalDate.now();
        // Fields hold unpadded numbers, e.g. the 5th shows as "5", not "05".
        assertEquals(String.valueOf(today.getDayOfMonth()), text(screen, R.id.et_curr_day));
        assertEquals(String.valueOf(today.getMonthValue()), text(screen, R.id.et_curr_month));
        assertEquals(String.valueOf(today.getYear()), text(screen, R.id.et_curr_year));
        assertEquals("", text(screen, R.id.et_birthDay));
        assertEquals("", text(screen, R.id.et_birthMonth));
        assertEquals("", text(screen, R.id.et_birthYear));
    }

    // job 6: a full field moves focus to the next one; a day digit that may take a second stays
    @Test
    public void typingMovesFocusToTheNextField() {
        AgeCalculatorActivity screen = Screens.open(AgeCalculatorActivity.class);
        EditText day = screen.findViewById(R.id.et_birthDay);
        EditText month = screen.findViewById(R.id.et_birthMonth);
        EditText year = screen.findViewById(R.id.et_birthYear);

        assertTrue(day.requestFocus());
        // "1" could still become 10 to 19, so focus must stay on the day field.
        day.setText("1");
        assertTrue(day.hasFocus());
        // Replacing it with "4" leaves no valid second digit, since 40 and above exceed any
        // month's length, so focus jumps to the month.
        day.setText("4");
        assertTrue(month.hasFocus());
        // A month of 3 can take no second digit (30 and above exceed 12), so focus moves on to the
        // year.
        month.setText("3");
        assertTrue(year.hasFocus());
    }

    // job 6 rule: out-of-range days and months are clamped and written back
    @Test
    public void outOfRangeDayAndMonthAreClampedAndWrittenBack() {
        AgeCalculatorActivity screen = Screens.open(AgeCalculatorActivity.class);

        // April has 30 days and February 2023 has 28, so both 31sts are out of range.
        typeDates(screen, "31", "4", "2024", "31", "2", "2023");
        calculate(screen);
        // The clamped values are written back into the fields, not only used for the calculation.
        assertFields(screen, R.id.et_curr_day, "30", "4", "2024");
        assertFields(screen, R.id.et_birthDay, "28", "2", "2023");
        assertEquals("1", text(screen, R.id.txt_ageYears));  // 28.2.2023 -> 30.4.2024
        // One year takes 28.2.2023 to 28.2.2024, two months to 28.4.2024, and two days to
        // 30.4.2024.
        assertEquals("2", text(screen, R.id.txt_ageMonths));
        assertEquals("2", text(screen, R.id.txt_ageDays));

        // Month 13 clamps down to 12; day 15 is valid in December and stays as typed.
        typeDates(screen, "10", "5", "2024", "15", "13", "2023");
        calculate(screen);
        assertFields(screen, R.id.et_birthDay, "15", "12", "2023");

        // A zero day and a zero month both clamp up to the lowest valid value, 1.
        typeDates(screen, "10", "5", "2024", "0", "0", "2023");
        calculate(screen);
        assertFields(screen, R.id.et_birthDay, "1", "1", "2023");
    }

    // job 6 rule: with no birth date the run stops after the current date
    @Test
    public void emptyBirthDateStopsAfterTheCurrentDate() {
        AgeCalculatorActivity screen = Screens.open(AgeCalculatorActivity.class);
        typeDates(screen, "10", "5", "2024", "15", "3", "1990");
        calculate(screen);

        // The birth fields are emptied after a full run, so the second calculate sees only a
        // current date.
        typeDates(screen, "11", "5", "2024", "", "", "");
        calculate(screen);

        // The current date is still processed: 11.5.2024 gets its day name.
        assertEquals("Saturday", text(screen, R.id.txt_todayDate_name));
        // Ages and totals keep the first run's values, counted to 10.5.2024 and not to the 11th,
        // and the birth day name stays as well.
        assertEquals("34", text(screen, R.id.txt_ageYears));
        assertEquals("1", text(screen, R.id.txt_ageMonths));
        assertEquals("25", text(screen, R.id.txt_ageDays));
        assertEquals("12475", text(screen, R.id.txt_totalDay));
        assertEquals("Thursday", text(screen, R.id.txt_bday_dayName));
    }

    // job 7: share sends the birthday and age through a chooser
    @Test
    public void shareSendsBirthdayAndAgeThroughAChooser() {
        AgeCalculatorActivity screen = Screens.open(AgeCalculatorActivity.class);
        typeDates(screen, "10", "5", "2024", "15", "3", "1990");
        calculate(screen);

        screen.findViewById(R.id.img_shareAge).performClick();
        Screens.idle();

        // The started activity is a chooser that carries the actual send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text reuses the unpadded birth fields and the three age values, and "months" stays
        // plural even for 1.
        assertEquals("My birthday is 15/3/1990.\nI am 34 years, 1 months and 25 days old.",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // job 7: share without a birthday asks for one
    @Test
    public void shareWithoutBirthdayShowsToast() {
        AgeCalculatorActivity screen = Screens.open(AgeCalculatorActivity.class);

        // Nothing has been typed or calculated, so there is no age to share.
        screen.findViewById(R.id.img_shareAge).performClick();
        Screens.idle();

        assertEquals("Please enter your birthday and press calculate!", ShadowToast.getTextOfLatestToast());
        // The toast replaces the chooser: no activity is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // job 8: the birthday typed comes back when the screen is opened again
    @Test
    public void birthdayIsRestoredOnTheNextOpening() {
        // The birthday is only typed, never calculated, before the first instance is destroyed, so
        // restoring it does not depend on pressing calculate.
        saveBirthday("15", "3", "1990");

        AgeCalculatorActivity again = Screens.open(AgeCalculatorActivity.class);

        assertFields(again, R.id.et_birthDay, "15", "3", "1990");
        // On opening, the restored birth date also fills in its day name.
        assertEquals("Thursday", text(again, R.id.txt_bday_dayName));
    }

    // job 8 rule: a partial birthday wipes what was saved, so nothing is restored
    @Test
    public void partialBirthdayIsNotRestored() {
        saveBirthday("15", "3", "1990");
        // The second instance gets day 20, month 6 and no year before it too is destroyed.
        saveBirthday("20", "6", "");

        AgeCalculatorActivity again = Screens.open(AgeCalculatorActivity.class);

        assertFields(again, R.id.et_birthDay, "", "", "");
    }

    // elapsedUnits [days, months, years, hours, minutes]: a unit landing on t2 counts; month ends clamp
    @Test
    public void elapsedUnitsCountsUnitsLandingOnTheEndAndClampsMonthEnds() {
        // Exactly one year between equal calendar dates fills only the years slot, index 2.
        assertArrayEquals(new long[] {0, 0, 1, 0, 0},
                AgeCalculatorActivity.elapsedUnits(at(2023, 3, 15, 0, 0), at(2024, 3, 15, 0, 0)));
        assertArrayEquals(new long[] {0, 1, 0, 0, 0},
                AgeCalculatorActivity.elapsedUnits(at(2023, 3, 15, 0, 0), at(2023, 4, 15, 0, 0)));
        assertArrayEquals(new long[] {1, 0, 0, 0, 0},
                AgeCalculatorActivity.elapsedUnits(at(2023, 3, 15, 0, 0), at(2023, 3, 16, 0, 0)));
        // 31.1 plus a month clamps to 28.2.2023, which is the end itself, so it counts as one
        // whole month with no days left.
        assertArrayEquals(new long[] {0, 1, 0, 0, 0},
                AgeCalculatorActivity.elapsedUnits(at(2023, 1, 31, 0, 0), at(2023, 2, 28, 0, 0)));
        // One day short of that clamped month end, no month fits and all 27 days remain.
        assertArrayEquals(new long[] {27, 0, 0, 0, 0},
                AgeCalculatorActivity.elapsedUnits(at(2023, 1, 31, 0, 0), at(2023, 2, 27, 0, 0)));
        // a shortened month end or leap day is not carried on to later months and years
        assertArrayEquals(new long[] {0, 2, 0, 0, 0},
                AgeCalculatorActivity.elapsedUnits(at(2023, 1, 31, 0, 0), at(2023, 3, 31, 0, 0)));
        // 29.2.2000 plus four years lands exactly on 29.2.2004, so the years between, which end on
        // 28.2, do not move the anchor.
        assertArrayEquals(new long[] {0, 0, 4, 0, 0},
                AgeCalculatorActivity.elapsedUnits(at(2000, 2, 29, 0, 0), at(2004, 2, 29, 0, 0)));
        // 15.3.2023 plus 11 months is 15.2.2024, and 28 more days through leap-year February reach
        // 14.3.2024.
        assertArrayEquals(new long[] {28, 11, 0, 0, 0},
                AgeCalculatorActivity.elapsedUnits(at(2023, 3, 15, 0, 0), at(2024, 3, 14, 0, 0)));
    }

    // elapsedUnits: t2 before (or at) t1 gives zeros
    @Test
    public void elapsedUnitsIsAllZerosWhenTheEndIsNotAfterTheStart() {
        // A reversed pair gives zeros, not a negative or swapped span.
        assertArrayEquals(new long[5],
                AgeCalculatorActivity.elapsedUnits(at(2024, 5, 10, 0, 0), at(1990, 3, 15, 0, 0)));
        assertArrayEquals(new long[5],
                AgeCalculatorActivity.elapsedUnits(at(2024, 5, 10, 8, 0), at(2024, 5, 10, 8, 0)));
    }

    // elapsedUnits: the hours and minutes left over from a datetime gap
    @Test
    public void elapsedUnitsSplitsTheRestIntoHoursAndMinutes() {
        // One day from 10.5 08:00 to 11.5 08:00, then 2 h 30 min to 10:30.
        assertArrayEquals(new long[] {1, 0, 0, 2, 30},
                AgeCalculatorActivity.elapsedUnits(at(2024, 5, 10, 8, 0), at(2024, 5, 11, 10, 30)));
        // One minute short of a full day, so the days slot stays 0 and the remainder is 23 h 59
        // min.
        assertArrayEquals(new long[] {0, 0, 0, 23, 59},
                AgeCalculatorActivity.elapsedUnits(at(2024, 5, 10, 8, 1), at(2024, 5, 11, 8, 0)));
    }

    // daysInMonth: 30- and 31-day months, and February by the leap-year rule (4, 100, 400)
    @Test
    public void daysInMonthFollowsMonthLengthsAndLeapYears() {
        assertEquals(31, AgeCalculatorActivity.daysInMonth(2023, 1));
        assertEquals(30, AgeCalculatorActivity.daysInMonth(2023, 4));
        assertEquals(31, AgeCalculatorActivity.daysInMonth(2023, 12));
        assertEquals(29, AgeCalculatorActivity.daysInMonth(2024, 2));
        assertEquals(28, AgeCalculatorActivity.daysInMonth(2023, 2));
        // 1900 is divisible by 100 but not by 400, so its February has 28 days.
        assertEquals(28, AgeCalculatorActivity.daysInMonth(1900, 2));
        // 2000 is divisible by 400, so it is a leap year although it is also divisible by 100.
        assertEquals(29, AgeCalculatorActivity.daysInMonth(2000, 2));
    }

    /**
     * Runs a full instance through setup and then pause, stop and destroy, so anything stored at
     * those lifecycle steps is in place for the next open.
     */
    private static void saveBirthday(String day, String month, String year) {
        ActivityController<AgeCalculatorActivity> controller =
                Robolectric.buildActivity(AgeCalculatorActivity.class).setup();
        AgeCalculatorActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_birthDay)).setText(day);
        ((EditText) screen.findViewById(R.id.et_birthMonth)).setText(month);
        ((EditText) screen.findViewById(R.id.et_birthYear)).setText(year);
        controller.pause().stop().destroy();
    }

    /**
     * Sets the six fields in the order current day, month, year, then birth day, month, year; an
     * empty string clears a field.
     */
    private static void typeDates(AgeCalculatorActivity screen, String currentDay, String currentMonth,
            String currentYear, String birthDay, String birthMonth, String birthYear) {
        ((EditText) screen.findViewById(R.id.et_curr_day)).setText(currentDay);
        ((EditText) screen.findViewById(R.id.et_curr_month)).setText(currentMonth);
        ((EditText) screen.findViewById(R.id.et_curr_year)).setText(currentYear);
        ((EditText) screen.findViewById(R.id.et_birthDay)).setText(birthDay);
        ((EditText) screen.findViewById(R.id.et_birthMonth)).setText(birthMonth);
        ((EditText) screen.findViewById(R.id.et_birthYear)).setText(birthYear);
    }

    /**
     * Every calculation in these tests goes through the button, as a user would, rather than
     * calling the activity directly.
     */
    private static void calculate(AgeCalculatorActivity screen) {
        screen.findViewById(R.id.btn_calculate).performClick();
        Screens.idle();
    }

    /** Checks three consecutive day/month/year fields, starting with the given day field. */
    private static void assertFields(AgeCalculatorActivity screen, int dayField, String day, String month,
            String year) {
        // Only the two trios are handled: any day field other than et_birthDay is paired with the
        // current-date month and year fields.
        int monthField = dayField == R.id.et_birthDay ? R.id.et_birthMonth : R.id.et_curr_month;
        int yearField = dayField == R.id.et_birthDay ? R.id.et_birthYear : R.id.et_curr_year;
        assertEquals(day, text(screen, dayField));
        assertEquals(month, text(screen, monthField));
        assertEquals(year, text(screen, yearField));
    }

    private static void assertRow(ListView list, int position, String date, String dayName) {
        // Passing no recycled view makes the adapter build a fresh row, whatever the list has on
        // screen.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(date, ((TextView) row.findViewById(R.id.txt_bday_date)).getText().toString());
        assertEquals(dayName, ((TextView) row.findViewById(R.id.txt_bday_day)).getText().toString());
    }
}
