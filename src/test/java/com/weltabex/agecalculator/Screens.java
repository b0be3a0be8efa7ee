/*
 * Gathers the steps the tests share. open drives an activity through setup, follow turns the last
 * started intent into a running activity, pickDate and pickTime answer the picker fragments
 * through their listeners, and text reads a label. Nearly every helper ends with idle, because
 * work posted to the main looper otherwise stays queued and the asserts would see the screen
 * before that work ran.
 */
package com.weltabex.agecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.robolectric.Robolectric;

/** Test helpers: open a screen as Android does, pick in the pickers that a screen shows, read it. */
final class Screens {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume and makes the window visible; idle then drains what
        // those steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen that the given one started last (with that intent), as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        // Reopens with the very intent that was started, so its extras reach the new screen;
        // reading the intent also removes it from the queue.
        return open(expected, next);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the date picker that is showing on the screen; month is 0-based, as the picker's. */
    static void pickDate(FragmentActivity activity, int year, int month, int day) {
        DatePickerDialog picker = showing(activity, DatePickerDialog.class);
        // Calls the picker's listener directly rather than tapping its views; the month passes
        // through unchanged, with 0 for January.
        picker.getOnDateSetListener().onDateSet(picker, year, month, day);
        // Dismissing matters: showing() returns the first match, so a picker left open would be
        // answered again by the next pick.
        picker.dismiss();
        idle();
    }

    /** Answers the time picker that is showing on the screen. */
    static void pickTime(FragmentActivity activity, int hour, int minute) {
        TimePickerDialog picker = showing(activity, TimePickerDialog.class);
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        picker.dismiss();
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A local date and time in the default time zone, as the screens' own dates are. */
    static Date at(int year, int month, int day, int hour, int minute) {
        // The month here is 1-based, unlike in pickDate.
        return Date.from(LocalDateTime.of(year, month, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant());
    }

    private static <T extends Fragment> T showing(FragmentActivity activity, Class<T> type) {
        // Idles first so that a pending fragment transaction showing the picker has been
        // committed.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is showing");
    }

    private Screens() {
    }
}
