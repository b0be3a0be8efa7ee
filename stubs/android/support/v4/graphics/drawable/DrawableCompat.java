// Bridge, not the support library: the rating dialog library (1.0.8) was built against the old
// support library, which cannot share a resource table with androidx, so this hands on to androidx.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {

    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
