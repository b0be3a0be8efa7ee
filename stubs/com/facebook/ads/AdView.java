// Stand-in for the Audience Network ad SDK, whose real code (a DEX inside its AAR) a JVM cannot
// load: ads are not rebuilt.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner with no ad to show: an empty view. */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Takes no height: there is nothing to show. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    /**
     * Requests nothing, unlike the SDK's loadAd.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
