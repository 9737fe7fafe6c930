/*
 * Callback that opens the attendee list for the RSVP bucket fixed at construction, via
 * presenter.openNeighboursList with a matching title. The three checks are exclusive, so at most
 * one list opens; UNDEFINED opens none.
 */
package de.jalvarel.app.ui.post

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP

internal class AttendeesListOpener(
    private val rsvp: RSVP,
    private val presenter: PostPresenterImpl
) : (PostValue) -> Unit {

    override fun invoke(post: PostValue) {
        if (rsvp == RSVP.YES) {
            presenter.openNeighboursList(post.participantsYes, R.string.taking_part)
        }

        if (rsvp == RSVP.MAYBE) {
            presenter.openNeighboursList(post.participantsMaybe, R.string.maybe_dots)
        }

        if (rsvp == RSVP.NO) {
            presenter.openNeighboursList(post.participantsNo, R.string.not_taking_part)
        }
    }
}
