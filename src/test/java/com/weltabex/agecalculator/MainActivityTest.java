/*
 * Drives the home screen under Robolectric: each test opens MainActivity, clicks tiles or menu
 * rows, and reads the started intents from the activity shadow's queue. getNextStartedActivity
 * removes what it returns, so each click is followed by exactly one read, in click order. The
 * helpers find the toolbar's navigation button, unwrap the text of a share chooser, and compare
 * label colors to tell which menu row is marked.
 */
package com.weltabex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3, 4 and 5: the home tiles, the sliding menu and the feedback dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both share paths check this with contains, so the shared message may hold other words around
     * this listing address.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.weltabex.agecalculator";

    @Test
    public void tilesOpenTheirCalculatorsAndInviteSharesTheStoreLink() {
        MainActivity home = Screens.open(MainActivity.class);
        // Parallel to screens below: tiles[i] must open screens[i], so a tile added to the home
        // screen needs an entry at the same index in both arrays.
        int[] tiles = {R.id.ageCalculator, R.id.durationBetweenDate, R.id.l_dateAddSub, R.id.l_planet_age, R.id.l_workingDays};
        Class<?>[] screens = {AgeCalculatorActivity.class, DurationActivity.class, DatePlusMinusActivity.class,
                PlanetAgeActivity.class, WorkingDaysActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        home.findViewById(R.id.l_invite_frnd).performClick();
        assertTrue(sharedText(home).contains(STORE_LINK));
    }

    @Test
    public void toggleOpensTheMenuAndShareRowHighlightsSharesAndCloses() {
        MainActivity home = Screens.open(MainActivity.class);
        View shareRow = home.findViewById(R.id.nav_shareButton);
        // isShown is true only when the row and all its parents are visible, so here it stands for
        // whether the menu is open.
        assertFalse(shareRow.isShown());

        toolbarToggle(home).performClick();
        assertTrue(shareRow.isShown());

        shareRow.performClick();
        assertHighlighted(home, R.id.txt_main_nav_share, R.id.txt_main_nav_home);
        assertTrue(sharedText(home).contains(STORE_LINK));
        assertFalse(shareRow.isShown());
    }

    @Test
    public void homePolicyAndRateRowsEachHighlightThemselvesActAndClose() {
        // Each check's other label is the row chosen just before, so the sequence shows that a new
        // choice also clears the earlier highlight. The toggle is pressed again each time because
        // every row closes the menu.
        MainActivity home = Screens.open(MainActivity.class);

        toolbarToggle(home).performClick();
        home.findViewById(R.id.nav_homeButton).performClick();
        assertHighlighted(home, R.id.txt_main_nav_home, R.id.txt_main_nav_share);
        assertFalse(home.findViewById(R.id.nav_homeButton).isShown());

        toolbarToggle(home).performClick();
        home.findViewById(R.id.nav_policyButton).performClick();
        assertHighlighted(home, R.id.txt_main_nav_privacy, R.id.txt_main_nav_home);
        assertEquals(Uri.parse("https://policy.example/age-calculator/home"),
                shadowOf(home).getNextStartedActivity().getData());
        assertFalse(home.findViewById(R.id.nav_policyButton).isShown());

        toolbarToggle(home).performClick();
        home.findViewById(R.id.nav_rateButton).performClick();
        assertHighlighted(home, R.id.txt_main_nav_rate, R.id.txt_main_nav_privacy);
        // Nothing checks here that a store app exists, so the market: link is started as it is;
        // the next test covers a start that fails.
        assertEquals(Uri.parse("market://details?id=com.weltabex.agecalculator"),
                shadowOf(home).getNextStartedActivity().getData());
        assertFalse(home.findViewById(R.id.nav_rateButton).isShown());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        MainActivity home = Screens.open(MainActivity.class);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.weltabex.agecalculator");
        // From here on, a start that nothing resolves throws, as it would on a device without a
        // store, and only the http page has a handler. The screen therefore has to survive the
        // failed market start and start the web address instead.
        StartAndExitTest.onlyBrowserFor(web);

        toolbarToggle(home).performClick();
        home.findViewById(R.id.nav_rateButton).performClick();

        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void feedbackDialogShowsOnALaterResumeAndSubmittedFeedbackIsConfirmed() {
        // setup already runs create, start and resume; the extra pause and resume give the later
        // resume the dialog waits for, and idle then runs whatever that resume posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().resume();
        Screens.idle();

        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((RatingBar) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_rating_bar)).setRating(2f);
        ((EditText) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback)).setText("More units please");
        // Two stars and a message are entered before submit, and the screen must confirm the
        // result with the toast checked below.
        rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_button_feedback_submit).performClick();

        assertEquals("Feedback Submitted Successfully!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Takes the first ImageButton child of the toolbar as the menu toggle, so an image button
     * placed ahead of the navigation one would be clicked instead; if there is none, the test
     * fails.
     */
    private static View toolbarToggle(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("the toolbar has no navigation button");
    }

    private static String sharedText(Activity activity) {
        // Consumes the next started intent, which must be a chooser, and returns the EXTRA_TEXT of
        // the intent it wraps.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Compares resolved color ints, so the check holds whatever the color resources are set to:
     * the chosen label must show colorPrimary and the other navicon.
     */
    private static void assertHighlighted(Activity activity, int chosenLabel, int otherLabel) {
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary),
                ((TextView) activity.findViewById(chosenLabel)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.navicon),
                ((TextView) activity.findViewById(otherLabel)).getCurrentTextColor());
    }
}
