// Stand-in for the StartApp ad SDK, which no registry reached here serves: ads are not rebuilt.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /** Nothing to set up: there is no ad network here. */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
