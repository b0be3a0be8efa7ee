/*
 * Robolectric tests for the date plus-minus screen: each picks a start date, and a time when the
 * time box is ticked, types amounts into the six fields, chooses add or subtract and presses
 * calculate. The result is then read from the DatePlusMinusResult screen that the press opens.
 * Amounts apply from years down to minutes, and a month step that lands past a month's end clamps
 * to that month's last day.
 */
package com.weltabex.agecalculator;

import static com.weltabex.agecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DatePlusMinusTest {

    @Test
    public void addsYearsMonthsWeeksAndDaysToThePickedDate() {
        DatePlusMinusActivity screen = Screens.open(DatePlusMinusActivity.class);
        screen.findViewById(R.id.layout_start).performClick();
        // Month 0 is January.
        Screens.pickDate(screen, 2023, 0, 30);
        assertEquals("30-01-2023", text(screen, R.id.txt_start_date));
        // Years, months, weeks and days are 1 each; hours and minutes are left empty.
        type(screen, "1", "1", "1", "1", "", "");

        // 30-01-2023 +1y 30-01-2024, +1m 29-02-2024, +1w 07-03-2024, +1d 08-03-2024
        assertEquals("08-03-2024", text(calculate(screen), R.id.result_date));
    }

    @Test
    public void subtractsAndAddsWithTheTime() {
        DatePlusMinusActivity screen = openWithTimedStart(2024, 2, 31, 1, 15);
        assertEquals("31-03-2024", text(screen, R.id.txt_start_date));
        assertEquals("01:15", text(screen, R.id.txt_start_time));
        type(screen, "1", "1", "1", "1", "2", "20");

        // Minus applies every amount as a subtraction, in the same order from years down to
        // minutes.
        screen.findViewById(R.id.btn_minus_times).performClick();
        // 31-03-2024 01:15 -1y 31-03-2023, -1m 28-02, -1w 21-02, -1d 20-02, -2h 19-02 23:15, -20min 22:55
        assertEquals("19-02-2023 22:55", text(calculate(screen), R.id.result_date));

        // Switching back to add reuses the same start and amounts.
        screen.findViewById(R.id.btn_add_times).performClick();
        // 31-03-2024 01:15 +1y 31-03-2025, +1m 30-04, +1w 07-05, +1d 08-05, +2h 03:15, +20min 03:35
        assertEquals("08-05-2025 03:35", text(calculate(screen), R.id.result_date));
    }

    @Test
    public void hiddenHoursDoNotMoveADateOnlyResult() {
        DatePlusMinusActivity screen = openWithTimedStart(2024, 2, 10, 0, 0);
        type(screen, "", "", "", "", "30", "");
        ((CheckBox) screen.findViewById(R.id.cbAlso_start_date)).setChecked(false);

        // With the time box unticked, the 30 hours are ignored, so the start date comes back
        // unchanged and with no time.
        assertEquals("10-03-2024", text(calculate(screen), R.id.result_date));
    }

    @Test
    public void aBadAmountShowsInvalidAmount() {
        DatePlusMinusActivity screen = Screens.open(DatePlusMinusActivity.class);
        // 1.5 is not a whole number, so it cannot be taken as a day count.
        type(screen, "", "", "", "1.5", "", "");

        screen.findViewById(R.id.btn_calculate).performClick();
        Screens.idle();

        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
        // The bad amount stops the run: no result screen is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void resetSetsTodayAtMidnight() {
        DatePlusMinusActivity screen = openWithTimedStart(2024, 2, 31, 1, 15);

        screen.findViewById(R.id.reset_start).performClick();
        Screens.idle();

        String today = java.time.LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(today, text(screen, R.id.txt_start_date));
        assertEquals("00:00", text(screen, R.id.txt_start_time));
        // Reset also unticks the time box, which is why the result shows a date with no time.
        assertFalse(((CheckBox) screen.findViewById(R.id.cbAlso_start_date)).isChecked());
        // With all amounts empty, the result equals the start date.
        assertEquals(today, text(calculate(screen), R.id.result_date));
    }

    /** Opens the screen with the time box ticked and picks the start; month is 0-based. */
    private static DatePlusMinusActivity openWithTimedStart(int year, int month, int day, int hour, int minute) {
        // The box is ticked before the start is clicked, so the click is followed by both a date
        // picker and a time picker.
        DatePlusMinusActivity screen = Screens.open(DatePlusMinusActivity.class);
        ((CheckBox) screen.findViewById(R.id.cbAlso_start_date)).setChecked(true);
        screen.findViewById(R.id.layout_start).performClick();
        Screens.pickDate(screen, year, month, day);
        Screens.pickTime(screen, hour, minute);
        return screen;
    }

    private static void type(Activity screen, String years, String months, String weeks, String days,
                             String hours, String minutes) {
        ((TextView) screen.findViewById(R.id.et_plus_years)).setText(years);
        ((TextView) screen.findViewById(R.id.et_plus_months)).setText(months);
        ((TextView) screen.findViewById(R.id.et_plus_weeks)).setText(weeks);
        ((TextView) screen.findViewById(R.id.et_plus_days)).setText(days);
        ((TextView) screen.findViewById(R.id.et_plus_hours)).setText(hours);
        ((TextView) screen.findViewById(R.id.et_plus_minutes)).setText(minutes);
    }

    /**
     * Returns the result screen rather than the input one, so later assertions read the computed
     * date.
     */
    private static DatePlusMinusResult calculate(DatePlusMinusActivity screen) {
        screen.findViewById(R.id.btn_calculate).performClick();
        Screens.idle();
        return Screens.follow(screen, DatePlusMinusResult.class);
    }

}
