// Small working replacement for the SlidingRootNav library, which no registry reached here serves:
// only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

public class SlidingRootNavBuilder {

    private final Activity activity;
    private Toolbar toolbar;
    private boolean menuOpened;
    private boolean contentClickableWhenMenuOpened = true;
    private Bundle savedState;
    private int menuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
        return this;
    }

    public SlidingRootNavBuilder withSavedState(Bundle state) {
        this.savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutResource) {
        this.menuLayoutRes = layoutResource;
        return this;
    }

    /**
     * Moves the activity's content into a SlidingRootNavLayout, above the menu inflated beside
     * it, and lets the toolbar's navigation button toggle the menu.
     */
    public SlidingRootNav inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);

        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity, contentClickableWhenMenuOpened);
        layout.addView(LayoutInflater.from(activity).inflate(menuLayoutRes, layout, false));
        layout.addView(content);
        contentParent.addView(layout);

        if (toolbar != null) {
            toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
            // Each tap toggles the menu at once. The library's drag gesture for sliding the menu
            // open and shut is not offered here.
            toolbar.setNavigationOnClickListener(v -> layout.setMenuOpened(!layout.isMenuOpened()));
        }
        // On recreation the layout restores its own open state with the view hierarchy.
        if (savedState == null) {
            layout.setMenuOpened(menuOpened);
        }
        return layout;
    }
}
