/*
 * Builds a NotificationCenterViewModel from its three constructor dependencies for
 * ViewModelProvider. The requested modelClass is ignored, so the unchecked cast holds only when
 * NotificationCenterViewModel was asked for; any other class fails with a ClassCastException at
 * the caller.
 */
package de.jalvarel.app.ui.notificationcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.notificationcenter.NotificationCenterUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

class NotificationCenterViewModelFactory(
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val notificationCenterUseCase: NotificationCenterUseCase,
    private val snowplowEventsReporter: SnowplowEventsReporter
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationCenterViewModel(
        composeErrorProcessor,
        notificationCenterUseCase,
        snowplowEventsReporter
    ) as T
}
