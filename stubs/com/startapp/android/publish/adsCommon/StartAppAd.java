// Stand-in for the StartApp ad SDK, which no registry reached here serves: ads are not rebuilt.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    /**
     * Does nothing here, unlike the real SDK, whose call turns off its splash ad.
     */
    public static void disableSplash() {
    }

    /** There is no back-press ad to show here. */
    public static void onBackPressed(Context context) {
    }

    /** There is no ad to show here, so the listener hears that none was displayed. */
    public void showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
