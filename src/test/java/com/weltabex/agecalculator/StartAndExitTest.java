/*
 * Walks the start screen and BackkActivity, the exit screen, with an interstitial that never
 * loads. Started screens are checked and opened through Screens.follow, and isFinishing shows
 * whether a screen closed itself. onlyBrowserFor, which MainActivityTest also uses, makes the
 * store link unresolvable so that the web fallback can be tested.
 */
package com.weltabex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 and 13: the start screen and the exit screen, with the ad stand-ins answering. */
@RunWith(RobolectricTestRunner.class)
public class StartAndExitTest {

    @Test
    public void startButtonOpensHomeAndBackOpensExitScreen() {
        StartActivity start = Screens.open(StartActivity.class);

        start.findViewById(R.id.l_btn_start).performClick();
        Screens.follow(start, MainActivity.class);
        // Home opens on top, and the start screen does not finish.
        assertFalse(start.isFinishing());

        start.onBackPressed();
        Screens.follow(start, BackkActivity.class);
        // Back on the start screen opens the exit screen and also closes the start screen.
        assertTrue(start.isFinishing());
    }

    @Test
    public void backWithNoAdLoadedShowsTheExitDialogAndCancelReturnsToStart() {
        BackkActivity exitScreen = Screens.open(BackkActivity.class);
        // The interstitial failed to load; that alone shows nothing.
        assertNull(ShadowDialog.getLatestDialog());

        // The interstitial reported an error and isAdLoaded is false, so back falls through to the
        // exit dialog.
        exitScreen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancle).performClick();

        assertFalse(dialog.isShowing());
        Screens.follow(exitScreen, StartActivity.class);
        // Cancel returns to the start screen, while the exit screen stays unfinished.
        assertFalse(exitScreen.isFinishing());
    }

    @Test
    public void exitClosesTheApp() {
        BackkActivity exitScreen = Screens.open(BackkActivity.class);
        exitScreen.onBackPressed();

        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();

        assertTrue(exitScreen.isFinishing());
    }

    @Test
    public void storeCardOpensItsStorePageWithWebFallback() {
        BackkActivity exitScreen = Screens.open(BackkActivity.class);

        exitScreen.findViewById(R.id.l_eraser).performClick();
        Intent market = shadowOf(exitScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // No resolution check is on yet, so the market: link is started even without a store app.
        assertEquals(Uri.parse("market://details?id=com.example.auto.backgrounderaser"), market.getData());

        // With no store app, only a browser answers.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.diary");
        onlyBrowserFor(web);
        exitScreen.findViewById(R.id.l_diary).performClick();
        assertEquals(web, shadowOf(exitScreen).getNextStartedActivity().getData());
    }

    /** Makes starting an activity fail unless something resolves it, and lets a browser resolve uri. */
    static void onlyBrowserFor(Uri uri) {
        // With this flag, an intent that no activity resolves makes startActivity throw, which is
        // how a missing store is imitated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The ResolveInfo needs an ActivityInfo with package and class to count as a handler, and
        // it answers only ACTION_VIEW for this exact uri.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), browser);
    }
}
