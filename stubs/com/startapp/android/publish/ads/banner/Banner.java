// Stand-in for the StartApp ad SDK, which no registry reached here serves: ads are not rebuilt.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

/** A banner with no ad to show: an empty view. */
public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }

    /** Takes no height: there is nothing to show. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }
}
