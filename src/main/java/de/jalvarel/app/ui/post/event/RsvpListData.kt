/*
 * Carries the input for one RSVP list: the post id, the yes and maybe attendees, and whether the
 * post comes from the public feed.
 */
package de.jalvarel.app.ui.post.event

import de.jalvarel.app.business.model.NeighbourValue

data class RsvpListData(
    val fromPublicFeed: Boolean,
    val participantsYes: List<NeighbourValue>,
    val participantsMaybe: List<NeighbourValue>,
    val postId: String,
)
