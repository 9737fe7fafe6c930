/*
 * Function from a time value to a Publisher that asks the home feed interactor whether new
 * messages are available, turned into a Flowable.
 */
package de.jalvarel.app.ui.homefeed

import android.util.Log
import org.reactivestreams.Publisher

internal class NewMessagesLoader(
    private val firstItemTimeStamp: Long,
    private val viewModel: HomeFeedViewModel,
) : (Long) -> Publisher<out Boolean> {
    /**
     * The query uses the timestamp given at construction, not the dateTime argument.
     */
    override fun invoke(dateTime: Long): Publisher<out Boolean> {
        Log.d("LoadNewMessages", "FETCHING NEW MESSAGES earlier than: $firstItemTimeStamp")
        return viewModel.homeFeedInteractor
            .getNewMessagesAvailable(firstItemTimeStamp)
            .toFlowable()
    }
}
