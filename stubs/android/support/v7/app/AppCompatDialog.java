// Bridge, not the support library: the rating dialog library (1.0.8) was built against the old
// support library, which cannot share a resource table with androidx, so this hands on to androidx.
package android.support.v7.app;

import android.content.Context;

public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {

    /**
     * The support class's theme-taking constructors are absent here.
     */
    public AppCompatDialog(Context context) {
        super(context);
    }
}
