/*
 * Holds RSVP counts and flags. The private isDetails still counts in equals, hashCode and copy.
 */
package de.jalvarel.app.ui.post.views

data class RsvpButtonsData(
    private val isDetails: Boolean,
    val isYours: Boolean,
    val replyCount: Int,
    val yesCount: Int,
    val maybeCount: Int,
    val isGoing: Boolean,
    val isMaybeGoing: Boolean,
    val hasFinished: Boolean,
    val fromPublicFeed: Boolean
)
