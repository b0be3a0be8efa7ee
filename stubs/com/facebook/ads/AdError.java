// Stand-in for the Audience Network ad SDK, whose real code (a DEX inside its AAR) a JVM cannot
// load: ads are not rebuilt.
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {

    private final String errorMessage;

    /**
     * No error code, unlike the SDK's AdError.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
