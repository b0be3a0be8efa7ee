// Stand-in for the StartApp ad SDK, which no registry reached here serves: ads are not rebuilt.
package com.startapp.android.publish.adsCommon;

/** An ad, as handed to the display listener. */
public class Ad {
}
