// Stand-in for the Audience Network ad SDK, whose real code (a DEX inside its AAR) a JVM cannot
// load: ads are not rebuilt.
package com.facebook.ads;

public class AdSettings {

    /**
     * Records nothing, unlike the SDK.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
