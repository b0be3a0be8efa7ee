/*
 * Checks the launcher entry: the package's launch intent names SplashActivity, and running that
 * screen starts StartActivity and finishes itself.
 */
package com.weltabex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // The splash is built with the launch intent itself, as the launcher would hand it over.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // isFinishing confirms that the splash also closed itself, beyond starting StartActivity.
        assertTrue(splash.isFinishing());
    }
}
