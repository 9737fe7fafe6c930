/*
 * Builds HomeFeedTabsViewModel for ViewModelProvider, passing along the five dependencies it holds
 * from its constructor.
 */
package de.jalvarel.app.ui.homefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class HomeFeedTabsViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val profileInteractor: ProfileInteractor,
    private val remoteConfig: RemoteConfig,
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked. Any requested type receives a HomeFeedTabsViewModel, so
        // asking for another class fails only where the caller uses the result as that type.
        @Suppress("UNCHECKED_CAST")
        return HomeFeedTabsViewModel(
            errorsProcessor,
            firebase,
            snowplowEventsReporter,
            profileInteractor,
            remoteConfig,
        ) as T
    }
}
