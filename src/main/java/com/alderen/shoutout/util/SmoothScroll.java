/*
 * Declares a callback contract for scrolling to a given position; each implementer decides how the
 * scroll is done.
 */
package com.alderen.shoutout.util;

public interface SmoothScroll {
    void scrollToPosition(int position);
}
