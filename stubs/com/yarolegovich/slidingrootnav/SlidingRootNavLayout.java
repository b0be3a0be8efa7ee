// Small working replacement for the SlidingRootNav library, which no registry reached here serves:
// only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the menu (first child) under the content (second child). Opening slides the content
 * aside to show the menu.
 */
class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    /** Fixed so that the open state is saved and restored with the view hierarchy. */
    private static final int LAYOUT_ID = 0x00534e01;
    private static final int MENU_WIDTH_DP = 240;

    private final boolean contentClickableWhenMenuOpened;
    private boolean menuOpened;

    SlidingRootNavLayout(Context context, boolean contentClickableWhenMenuOpened) {
        super(context);
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
        setId(LAYOUT_ID);
    }

    boolean isMenuOpened() {
        return menuOpened;
    }

    void setMenuOpened(boolean opened) {
        menuOpened = opened;
        // Hidden while closed, so that no touch reaches it through the content.
        getChildAt(0).setVisibility(opened ? VISIBLE : INVISIBLE);
        View content = getChildAt(1);
        // The content jumps aside at once, without the animated slide the library shows.
        content.setTranslationX(opened ? MENU_WIDTH_DP * getResources().getDisplayMetrics().density : 0);
    }

    @Override
    public void closeMenu() {
        setMenuOpened(false);
    }

    /** While the menu is open, touches on the content go no further unless it stays clickable. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (menuOpened && !contentClickableWhenMenuOpened && ev.getX() >= getChildAt(1).getTranslationX()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuOpened || super.onTouchEvent(event);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("menuOpened", menuOpened);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        setMenuOpened(bundle.getBoolean("menuOpened"));
    }
}
