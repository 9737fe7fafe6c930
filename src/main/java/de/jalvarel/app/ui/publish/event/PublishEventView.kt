/*
 * Screen contract for publishing an event: shows or clears event and poll date errors, shows the
 * chosen place and refreshes the category text.
 */
package de.jalvarel.app.ui.publish.event

import de.jalvarel.app.business.model.EmbeddedEventPoi
import de.jalvarel.app.ui.publish.PublishView

interface PublishEventView : PublishView {
    fun showEventError(show: Boolean, dateInputError: DateInputError.EventInputError)
    fun showEventPlace(embeddedEventPoi: EmbeddedEventPoi)
    fun updatePostCategoryString()
    fun showPollError(show: Boolean, dateInputError: DateInputError.PollInputError)
}
