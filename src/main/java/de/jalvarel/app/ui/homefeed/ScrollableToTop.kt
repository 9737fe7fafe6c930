/*
 * Lets a caller ask any implementing component to scroll back to its top.
 */
package de.jalvarel.app.ui.homefeed

interface ScrollableToTop {
    fun scrollToTop()
}
