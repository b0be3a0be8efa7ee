/*
 * Robolectric tests for the duration screen and its static calculateDifference: a start and an end
 * are picked (dates always, times when their boxes are ticked), calculate opens DurationResult,
 * and the tests read its span text and the totals in every unit. Each unit in the span text is
 * followed by a space, and the difference array holds days, months, years, hours and minutes in
 * that order.
 */
package com.weltabex.agecalculator;

import static com.weltabex.agecalculator.Screens.at;
import static com.weltabex.agecalculator.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;

import java.time.format.DateTimeFormatter;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DurationTest {

    /**
     * The trailing space is part of the text, since every unit in the span ends with one.
     */
    private static final String MAR_1990_TO_MAY_2024 = "34 years 1 months 25 days 0 hours 0 minutes ";

    @Test
    public void spanBetweenTwoPickedDates() {
        DurationActivity screen = Screens.open(DurationActivity.class);
        pickStart(screen, 1990, 2, 15);
        // Months are 0-based: 2 is March and 4 is May.
        pickEnd(screen, 2024, 4, 10);
        assertEquals("15-03-1990", text(screen, R.id.txt_start_date));
        assertEquals("10-05-2024", text(screen, R.id.end_date));

        DurationResult result = calculate(screen);

        // 15-03-1990 plus 34 years, one month and 25 days is 10-05-2024; with no time part, hours
        // and minutes are zero.
        assertEquals(MAR_1990_TO_MAY_2024, text(result, R.id.duration));
        // 12475 days from 15-03-1990 to 10-05-2024
        assertEquals("34", text(result, R.id.total_years));
        assertEquals("409", text(result, R.id.total_months));
        assertEquals("1782", text(result, R.id.total_weeks));
        assertEquals("12475", text(result, R.id.total_days));
        // The hour, minute and second totals are 12475 days times 24, then 60, then 60; whole
        // months are 34 × 12 + 1 and whole weeks are 12475 / 7.
        assertEquals("299400", text(result, R.id.total_hours));
        assertEquals("17964000", text(result, R.id.total_minutes));
        assertEquals("1077840000", text(result, R.id.total_seconds));
    }

    @Test
    public void equalDatesAreTheSameAndReversedDatesAreSwapped() {
        DurationActivity screen = Screens.open(DurationActivity.class);
        DurationResult same = calculate(screen);
        assertEquals("Dates are the same.", text(same, R.id.duration));
        // The totals are still filled in, with zero minutes.
        assertEquals("0", text(same, R.id.total_minutes));

        pickStart(screen, 2024, 4, 10);
        pickEnd(screen, 1990, 2, 15);
        // The end falls before the start, yet the result equals the forward span: the two ends are
        // swapped before counting.
        DurationResult reversed = calculate(screen);
        assertEquals(MAR_1990_TO_MAY_2024, text(reversed, R.id.duration));
        assertEquals("12475", text(reversed, R.id.total_days));
    }

    @Test
    public void tickedTimeBoxesAddATimePickerToEachEnd() {
        DurationActivity screen = Screens.open(DurationActivity.class);
        pickWithTimes(screen);
        assertEquals("10:00", text(screen, R.id.txt_start_time));
        assertEquals("09:30", text(screen, R.id.end_time));

        DurationResult result = calculate(screen);
        // 10:00 on the 1st to 09:30 on the 2nd is 30 minutes short of a day, so only the hour and
        // minute parts appear in the span.
        assertEquals("23 hours 30 minutes ", text(result, R.id.duration));
        assertEquals("0", text(result, R.id.total_days));
        assertEquals("23", text(result, R.id.total_hours));
        // 23 × 60 + 30 = 1410 minutes, while the day total stays 0.
        assertEquals("1410", text(result, R.id.total_minutes));
    }

    @Test
    public void resetsSetTodayAtMidnight() {
        DurationActivity screen = Screens.open(DurationActivity.class);
        pickWithTimes(screen);

        // Each reset sets its end's date to today and time to midnight and unticks its box.
        screen.findViewById(R.id.reset_start).performClick();
        screen.findViewById(R.id.reset_end).performClick();
        Screens.idle();

        String today = java.time.LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(today, text(screen, R.id.txt_start_date));
        assertEquals("00:00", text(screen, R.id.txt_start_time));
        assertEquals(today, text(screen, R.id.end_date));
        assertEquals("00:00", text(screen, R.id.end_time));
        assertFalse(((CheckBox) screen.findViewById(R.id.cbAlso_start_date)).isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.cbAlso_end_time)).isChecked());
        assertEquals("Dates are the same.", text(calculate(screen), R.id.duration));
    }

    /**
     * 2020-01-01 to 2021-03-04 05:06: one year to 2021-01-01, two months to 2021-03-01, three days
     * to the 4th, then 5 h 6 min.
     */
    @Test
    public void calculateDifferenceCountsWholeUnits() {
        // {days, months, years, hours, minutes}
        assertArrayEquals(new long[]{3, 2, 1, 5, 6}, diff(at(2020, 1, 1, 0, 0), at(2021, 3, 4, 5, 6)));
        // a unit that lands exactly counts
        assertArrayEquals(new long[]{0, 0, 1, 0, 0}, diff(at(2023, 5, 10, 10, 0), at(2024, 5, 10, 10, 0)));
        // An exact hour, or a span under an hour, fills only the hour or the minute slot.
        assertArrayEquals(new long[]{0, 0, 0, 1, 0}, diff(at(2023, 5, 10, 10, 0), at(2023, 5, 10, 11, 0)));
        assertArrayEquals(new long[]{0, 0, 0, 0, 59}, diff(at(2023, 5, 10, 10, 0), at(2023, 5, 10, 10, 59)));
        // month ends: the 31st plus a month is the month's last day
        assertArrayEquals(new long[]{0, 1, 0, 0, 0}, diff(at(2023, 1, 31, 0, 0), at(2023, 2, 28, 0, 0)));
        // In leap-year 2024, the 31st plus a month clamps to 29 February.
        assertArrayEquals(new long[]{0, 1, 0, 0, 0}, diff(at(2024, 1, 31, 0, 0), at(2024, 2, 29, 0, 0)));
        // 28 February 2024 is a day before that clamped end, so it counts as 28 days, not a month.
        assertArrayEquals(new long[]{28, 0, 0, 0, 0}, diff(at(2024, 1, 31, 0, 0), at(2024, 2, 28, 0, 0)));
        // 28 February 2023 is the clamped month end; one more day reaches 1 March.
        assertArrayEquals(new long[]{1, 1, 0, 0, 0}, diff(at(2023, 1, 31, 0, 0), at(2023, 3, 1, 0, 0)));
        // The anchor stays on the 31st, so two months reach 31 March rather than 28 March.
        assertArrayEquals(new long[]{0, 2, 0, 0, 0}, diff(at(2023, 1, 31, 0, 0), at(2023, 3, 31, 0, 0)));
    }

    private static long[] diff(Date from, Date to) {
        return DurationResult.calculateDifference(from, to);
    }


    /** Start 01-01-2024 10:00, end 02-01-2024 09:30, through the time pickers. */
    private static void pickWithTimes(DurationActivity screen) {
        ((CheckBox) screen.findViewById(R.id.cbAlso_start_date)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.cbAlso_end_time)).setChecked(true);
        pickStart(screen, 2024, 0, 1);
        // Each date pick is followed by a time pick because that end's box was ticked first.
        Screens.pickTime(screen, 10, 0);
        pickEnd(screen, 2024, 0, 2);
        Screens.pickTime(screen, 9, 30);
    }

    private static void pickStart(DurationActivity screen, int year, int month, int day) {
        screen.findViewById(R.id.layout_start).performClick();
        Screens.pickDate(screen, year, month, day);
    }

    private static void pickEnd(DurationActivity screen, int year, int month, int day) {
        screen.findViewById(R.id.layout_end).performClick();
        Screens.pickDate(screen, year, month, day);
    }

    /**
     * Returns the DurationResult screen opened by the click, where the checks read the span and
     * the totals.
     */
    private static DurationResult calculate(DurationActivity screen) {
        screen.findViewById(R.id.btn_calculate).performClick();
        Screens.idle();
        return Screens.follow(screen, DurationResult.class);
    }

}
