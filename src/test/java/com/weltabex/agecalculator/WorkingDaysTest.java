/*
 * Drives the working-days screen: pickRange sets both dates through the pickers, checkboxes choose
 * the working weekdays and whether each end counts, and addHoliday goes through the add dialog.
 * calculate opens WorkingDaysResult, whose four labels assertCounts reads together. Expected
 * counts are traced over January 2024 and 2025, where the weekday of every date is known. Other
 * tests rebuild the screen to show that the holiday list persists, and run LocalDateAdapter
 * through Gson.
 */
package com.weltabex.agecalculator;

import static com.weltabex.agecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.format.DateTimeFormatter;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkingDaysTest {

    @Test
    public void twoWeeksWithTwoHolidaysGiveTheCounts() {
        WorkingDaysActivity screen = Screens.open(WorkingDaysActivity.class);
        // 1–14 January 2024, with 0-based months: Monday through Sunday twice, so the weekend days
        // are 6, 7, 13 and 14.
        pickRange(screen, 2024, 0, 1, 2024, 0, 14);
        workWeek(screen);
        countEnds(screen, true, true);
        // The negative button makes a one-time holiday and the positive button an annual one, as
        // the rows below show.
        addHoliday(screen, AlertDialog.BUTTON_NEGATIVE, 2024, 0, 3);
        addHoliday(screen, AlertDialog.BUTTON_POSITIVE, 2020, 0, 10);

        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        // Rows read dd-MM-yyyy and keep the order in which they were added.
        assertEquals("03-01-2024 One-time|10-01-2020 Annual|", rows(screen));

        // Both holidays fall on Wednesdays in 2024: 10 weekdays minus 2 gives 8 working, and 4
        // weekend days plus 2 gives 6 non-working.
        assertCounts(calculate(screen), 14, 8, 6, 2);
    }

    @Test
    public void holidaysAreKeptAcrossPauseAndANewScreen() {
        ActivityController<WorkingDaysActivity> controller = Robolectric.buildActivity(WorkingDaysActivity.class).setup();
        Screens.idle();
        WorkingDaysActivity screen = controller.get();
        addHoliday(screen, AlertDialog.BUTTON_NEGATIVE, 2024, 0, 3);
        addHoliday(screen, AlertDialog.BUTTON_POSITIVE, 2020, 0, 10);

        // The list must survive a pause and resume of the same instance.
        controller.pause().resume();
        Screens.idle();
        // 2025: the one-time 03-01-2024 no longer matches, the annual 10-01 (a Friday) still does
        pickRange(screen, 2025, 0, 1, 2025, 0, 14);
        workWeek(screen);
        countEnds(screen, true, true);
        // 1–14 January 2025 starts on a Wednesday, so the weekend days are 4, 5, 11 and 12; the
        // annual Friday holiday takes one of the 10 weekdays.
        assertCounts(calculate(screen), 14, 9, 5, 1);

        // After destroy, a fresh instance still lists both holidays, so they outlive the activity
        // object.
        controller.pause().stop().destroy();
        WorkingDaysActivity reopened = Screens.open(WorkingDaysActivity.class);
        assertEquals(2, ((RecyclerView) reopened.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        assertEquals("03-01-2024 One-time|10-01-2020 Annual|", rows(reopened));
    }

    @Test
    public void resetsSetTheDatesBackToToday() {
        WorkingDaysActivity screen = Screens.open(WorkingDaysActivity.class);
        pickRange(screen, 2024, 0, 1, 2024, 0, 14);

        // Resetting the end moves only the end date to today; the start keeps its picked date.
        screen.findViewById(R.id.reset_end).performClick();
        Screens.idle();
        String today = java.time.LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(today, text(screen, R.id.end_date));
        assertEquals("01-01-2024", text(screen, R.id.txt_start_date));

        screen.findViewById(R.id.reset_start).performClick();
        Screens.idle();
        assertEquals(today, text(screen, R.id.txt_start_date));

        // Both ends are now today: one day in all when both ends count
        countEnds(screen, true, true);
        assertEquals("1", text(calculate(screen), R.id.working_total_days));
    }

    @Test
    public void theEndsCountOnlyWhenTickedAndAReversedRangeIsEmpty() {
        WorkingDaysActivity screen = Screens.open(WorkingDaysActivity.class);
        workWeek(screen);
        // Sunday 31-12-2023 to Friday 05-01-2024
        pickRange(screen, 2023, 11, 31, 2024, 0, 5);

        countEnds(screen, false, false);
        assertCounts(calculate(screen), 4, 4, 0, 0);   // Mon 1 .. Thu 4
        countEnds(screen, true, false);
        assertCounts(calculate(screen), 5, 4, 1, 0);   // Sun 31 .. Thu 4
        countEnds(screen, false, true);
        assertCounts(calculate(screen), 5, 5, 0, 0);   // Mon 1 .. Fri 5

        // With the start after the end, all four counts are zero rather than negative.
        pickRange(screen, 2024, 0, 5, 2023, 11, 31);
        countEnds(screen, true, true);
        assertCounts(calculate(screen), 0, 0, 0, 0);
    }

    /**
     * Saturday 6 January is both a weekend day and a holiday, yet non-working is 5, not 6: the
     * weekend days 6, 7, 13 and 14 plus 3 January. So a day is counted once, and the holiday total
     * is 2 because the 2023 one-time entry matches nothing.
     */
    @Test
    public void oneTimeHolidaysMatchTheirYearAndAHolidayIsCountedOnce() {
        WorkingDaysActivity screen = Screens.open(WorkingDaysActivity.class);
        pickRange(screen, 2024, 0, 1, 2024, 0, 14);
        workWeek(screen);
        countEnds(screen, true, true);
        addHoliday(screen, AlertDialog.BUTTON_NEGATIVE, 2023, 0, 3);  // other year: no match
        addHoliday(screen, AlertDialog.BUTTON_POSITIVE, 2023, 0, 3);  // annual: matches 03-01-2024
        addHoliday(screen, AlertDialog.BUTTON_NEGATIVE, 2024, 0, 6);  // on a Saturday

        // non-working: 3 (holiday), 6 (holiday), 7, 13, 14
        assertCounts(calculate(screen), 14, 9, 5, 2);
    }

    @Test
    public void localDateAdapterRoundTrips() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(LocalDate.class, new WorkingDaysActivity.LocalDateAdapter()).create();

        assertEquals("\"2024-01-03\"", gson.toJson(new LocalDate(2024, 1, 3)));
        assertEquals(new LocalDate(2024, 1, 3), gson.fromJson("\"2024-01-03\"", LocalDate.class));

        // Gson writes a null value itself without calling the serializer, so the adapter is called
        // directly to show that null becomes an empty string, which then reads back as null.
        assertEquals("\"\"", gson.toJson(new WorkingDaysActivity.LocalDateAdapter().serialize(null, LocalDate.class, null)));
        assertNull(gson.fromJson("\"\"", LocalDate.class));
    }

    /**
     * Opens each picker from its layout and answers it, with 0-based months as in the picker.
     */
    private static void pickRange(WorkingDaysActivity screen, int y1, int m1, int d1, int y2, int m2, int d2) {
        screen.findViewById(R.id.layout_start).performClick();
        Screens.pickDate(screen, y1, m1, d1);
        screen.findViewById(R.id.layout_end).performClick();
        Screens.pickDate(screen, y2, m2, d2);
    }

    private static void workWeek(Activity screen) {
        int[] boxes = {R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday};
        // Ticks Monday to Friday and clears the weekend, which relies on the order of the boxes
        // array.
        for (int i = 0; i < boxes.length; i++) {
            ((CheckBox) screen.findViewById(boxes[i])).setChecked(i < 5);
        }
    }

    private static void countEnds(Activity screen, boolean start, boolean end) {
        ((CheckBox) screen.findViewById(R.id.cbAlso_start_date)).setChecked(start);
        ((CheckBox) screen.findViewById(R.id.include_end_date)).setChecked(end);
    }

    /**
     * Opens the add dialog, chooses the kind of holiday by button, then answers the date picker
     * that follows.
     */
    private static void addHoliday(WorkingDaysActivity screen, int button, int year, int month, int day) {
        screen.findViewById(R.id.img_add_holiday).performClick();
        Screens.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Screens.pickDate(screen, year, month, day);
    }

    private static WorkingDaysResult calculate(WorkingDaysActivity screen) {
        screen.findViewById(R.id.btn_calculate).performClick();
        Screens.idle();
        // Idles so the click's start is queued, then opens WorkingDaysResult with that intent.
        return Screens.follow(screen, WorkingDaysResult.class);
    }

    private static void assertCounts(WorkingDaysResult result, int total, int working, int nonWorking, int holidays) {
        // Joining all four counts into one string means a failure shows every count at once.
        assertEquals(total + " " + working + " " + nonWorking + " " + holidays,
                text(result, R.id.working_total_days) + " " + text(result, R.id.txt_work_days) + " "
                        + text(result, R.id.txt_non_working_days) + " " + text(result, R.id.number_holiday));
    }

    /** The holiday rows the list shows, as "date type|" each. */
    private static String rows(Activity screen) {
        ViewGroup list = screen.findViewById(R.id.recycle_view);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.append(((TextView) row.findViewById(R.id.txt_holiday_date)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.txt_holiday_type)).getText()).append('|');
        }
        return shown.toString();
    }

}
