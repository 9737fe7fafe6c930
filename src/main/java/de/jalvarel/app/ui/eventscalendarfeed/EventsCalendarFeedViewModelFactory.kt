/*
 * Builds an EventsCalendarFeedViewModel from the dependencies it holds. create ignores the class
 * it is asked for and does an unchecked cast to T. It must therefore only be used for this view
 * model, or the caller fails with a ClassCastException.
 */
package de.jalvarel.app.ui.eventscalendarfeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class EventsCalendarFeedViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val getEventsUseCase: GetCalendarEventsFeedUseCase,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val postUpdateUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The view model takes firebase before errorsProcessor, so the arguments are passed in a
     * different order than they are stored here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EventsCalendarFeedViewModel(
            firebase,
            errorsProcessor,
            getEventsUseCase,
            snowplowEventsReporter,
            postUpdateUseCase
        ) as T
}
