// Stand-in for the Audience Network ad SDK, whose real code (a DEX inside its AAR) a JVM cannot
// load: ads are not rebuilt.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    /**
     * The context and placement id are dropped.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * There is no ad network here, so no ad is found. The error is posted to the main looper, so a
     * listener set just after this call hears it, as it would hear a network answer.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError("No ad network is reachable here"));
            }
        });
    }

    /**
     * Always false here, where the SDK's turns true after a load succeeds.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
    }

    /** After this, no answer of a load reaches the listener. */
    public void destroy() {
        listener = null;
    }
}
