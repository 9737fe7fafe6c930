/*
 * Contract the event presenter uses to drive its view: open attendee lists, offer a business
 * private message, confirm RSVPs.
 */
package de.jalvarel.app.ui.post.event

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.ui.post.BasePostView

interface EventView : BasePostView {
    fun openAttendeesList(ids: Array<String>, title: Int)

    fun askUserForPM(businessName: String, businessShadowId: String, post: PostValue)

    fun showSnackRsvp(rsvp: RSVP)
}
