/*
 * Footer contract that adds its own View and hideLoadingRetry to LoadingRetryFooter.
 */
package de.jalvarel.app.ui.base.paginated

import android.view.View

interface PaginatedFooter : LoadingRetryFooter {
    fun getView(): View
    fun hideLoadingRetry()
}
