/*
 * Shows an event post's RSVP controls and hands general post behaviour to the wrapped
 * PostPresenterImpl. A click either withdraws the user's participation or sends a new one. When
 * the request is subscribed, the shown selection and counts change before the server answers. On
 * error they are rebuilt from the stored post. The isSubscribed flag blocks clicks until the
 * request ends, and the post returned on success replaces the stored one.
 */
package de.jalvarel.app.ui.post.event

import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.PostPresenterImpl

class EventPresenter(
    postPresenter: PostPresenterImpl<EventView>
) : PostPresenter<EventView> by postPresenter {

    /**
     * Set when a request is subscribed and cleared in doFinally; while it is true, onClickRsvp
     * ignores clicks.
     */
    private var isSubscribed = false

    /**
     * Read from the stored post, not from rsvpData, so it shows the server state until
     * onRsvpUpdated replaces the post. For example, a profile in participantsMaybe gives MAYBE,
     * and a null post gives UNDEFINED.
     */
    val status: RSVP
        get() = post?.let {
            when (profileId) {
                in it.participantsYes.map { participant -> participant.id } -> RSVP.YES
                in it.participantsMaybe.map { participant -> participant.id } -> RSVP.MAYBE
                in it.participantsNo.map { participant -> participant.id } -> RSVP.NO
                else -> RSVP.UNDEFINED
            }
        } ?: RSVP.UNDEFINED

    /**
     * Only YES and MAYBE have a selected flag, so NO and UNDEFINED clear both. Nothing changes
     * while rsvpData is null.
     */
    private fun displayRsvpStatus(rsvp: RSVP) {
        rsvpData = rsvpData?.copy(
            isYesSelected = rsvp == RSVP.YES,
            isMaybeSelected = rsvp == RSVP.MAYBE
        )
    }

    fun onClickRsvp(rsvp: RSVP) {
        if (isSubscribed) return

        post?.also {
            // Choosing the current status again withdraws the participation
            if (rsvp == status) removeParticipation(it.id) else participateInEvent(rsvp, it.id)
        }
    }

    private fun removeParticipation(postId: String) {
        interactor.removeParticipation(postId)
            .doOnSubscribe { onRemoveSubscribed() }
            .doOnError { onRsvpError() }
            .doFinally { isSubscribed = false }
            .subscribe({ onRsvpUpdated(it) }, { processError(it) })
            .also { addSubscription(it) }
    }

    private fun onRemoveSubscribed() {
        isSubscribed = true
        displayRsvpStatus(RSVP.UNDEFINED)
        // status still reads the old post at this point, so one is taken from the count the user
        // is leaving.
        decrementCount(status)
    }

    private fun participateInEvent(rsvp: RSVP, postId: String) {
        interactor.participateInEvent(postId, rsvp)
            .doOnSubscribe { onRsvpParticipateSubscribed(rsvp) }
            .doOnError { onRsvpError(); decrementCount(rsvp) }
            .doOnSuccess { view?.showSnackRsvp(rsvp) }
            .doFinally { isSubscribed = false }
            .subscribe({ onRsvpUpdated(it) }, { processError(it) })
            .also { addSubscription(it) }
    }

    private fun onRsvpParticipateSubscribed(rsvp: RSVP) {
        isSubscribed = true
        displayRsvpStatus(rsvp)
        // For example, switching from YES to MAYBE takes one from yesCount here and adds one to
        // maybeCount below.
        decrementCount(status)
        if (rsvp in listOf(RSVP.YES, RSVP.MAYBE)) {
            firebase.reportEvent("confirm_event")
        }
        when (rsvp) {
            RSVP.YES -> {
                rsvpData = rsvpData?.copy(yesCount = rsvpData!!.yesCount + 1)
                post?.also {
                    // The prompt to send a private message is shown only on YES and only when the
                    // author is a business.
                    val author = it.author
                    if (author is PostAuthor.Business) {
                        view?.askUserForPM(author.name, author.shadowId, post!!)
                    }
                }
            }
            RSVP.MAYBE ->
                rsvpData = rsvpData?.copy(maybeCount = rsvpData!!.maybeCount + 1)
            else -> Unit
        }
    }

    private fun onRsvpUpdated(postValue: PostValue) {
        post = postValue
    }

    private fun decrementCount(rsvp: RSVP) {
        if (rsvp == RSVP.YES) {
            rsvpData = rsvpData?.copy(yesCount = rsvpData!!.yesCount - 1)
        }
        if (rsvp == RSVP.MAYBE) {
            rsvpData = rsvpData?.copy(maybeCount = rsvpData!!.maybeCount - 1)
        }
    }

    /**
     * Selects the status from the unchanged post again and adds one back to its count, which
     * undoes the decrement made when the request was subscribed.
     */
    private fun onRsvpError() {
        displayRsvpStatus(status)
        rsvpData = rsvpData?.copy(
            yesCount = rsvpData!!.yesCount + (if (status == RSVP.YES) 1 else 0),
            maybeCount = rsvpData!!.maybeCount + (if (status == RSVP.MAYBE) 1 else 0)
        )
    }

    /**
     * Fetches the post again so the list uses current participant lists; UNDEFINED opens nothing.
     */
    fun clickOnViewAttendees(rsvp: RSVP, postId: String) {
        interactor.getPost(postId).subscribe({
            if (rsvp == RSVP.YES) {
                openNeighboursList(
                    it.participantsYes,
                    R.string.taking_part
                )
            }
            if (rsvp == RSVP.MAYBE) {
                openNeighboursList(
                    it.participantsMaybe,
                    R.string.maybe_dots
                )
            }
            if (rsvp == RSVP.NO) {
                openNeighboursList(
                    it.participantsNo,
                    R.string.not_taking_part
                )
            }
        }, {
            processError(it)
        }).also { this.addSubscription(it) }
    }

    private fun openNeighboursList(neighbours: List<NeighbourValue>, title: Int) {
        // Only the neighbours' ids go to the view, along with the title string resource.
        view?.openAttendeesList(neighbours.map { it.id }.toTypedArray(), title)
    }
}
