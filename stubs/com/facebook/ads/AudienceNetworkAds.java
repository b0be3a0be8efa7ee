// Stand-in for the Audience Network ad SDK, whose real code (a DEX inside its AAR) a JVM cannot
// load: ads are not rebuilt.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** Nothing to set up: there is no ad network here. */
    public static void initialize(Context context) {
    }
}
