/*
 * Creates the events feed view model for ViewModelProvider by passing along the use cases, error
 * processor, analytics and tracking services it was constructed with.
 */
package de.jalvarel.app.ui.eventsfeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class EventsFeedViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val getFeedUseCase: GetEventsFeedUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase,
    private val adServerUseCase: AdServerUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is never consulted: an EventsFeedViewModel is returned for any request, and the
     * unchecked cast to T means the caller must ask for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so this order must follow EventsFeedViewModel's parameters
        // rather than this factory's, where errorsProcessor and firebase are swapped.
        return EventsFeedViewModel(
            firebase,
            errorsProcessor,
            snowplowEventsReporter,
            getFeedUseCase,
            postUpdateUseCase,
            adServerUseCase
        ) as T
    }
}
