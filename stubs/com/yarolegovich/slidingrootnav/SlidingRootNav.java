// Small working replacement for the SlidingRootNav library, which no registry reached here serves:
// only the members this app calls.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    void closeMenu();
}
