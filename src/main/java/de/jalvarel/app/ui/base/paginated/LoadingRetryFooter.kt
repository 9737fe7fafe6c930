/*
 * Contract for a list footer that shows loading, error or empty states, reports whether horizontal
 * progress applies, and accepts a retry listener.
 */
package de.jalvarel.app.ui.base.paginated

interface LoadingRetryFooter {
    fun setRetryClickListener(listener: () -> Unit)

    fun showLoading(isInitialLoading: Boolean)

    fun showError()

    fun showEmpty(isEmpty: Boolean)

    fun shouldShowHorizontalProgress(): Boolean
}
