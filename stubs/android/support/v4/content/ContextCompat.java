// Bridge, not the support library: the rating dialog library (1.0.8) was built against the old
// support library, which cannot share a resource table with androidx, so this hands on to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
