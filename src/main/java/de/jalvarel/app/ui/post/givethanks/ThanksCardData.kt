package de.jalvarel.app.ui.post.givethanks

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.business.model.SimpleReplyValue

/**
 * All details for the thank you card.
 */
data class ThanksCardData(

    /**
     * List of all neighbours with thank activated
     */
    val thankedUsers: List<NeighbourValue>,

    val isYours: Boolean,

    val profileId: String,

    val id: Int,

    /**
     * User's name
     */
    val authorName: String,

    /**
     * The thank you reply.
     */
    val thanksReply: SimpleReplyValue,

    /**
     * current post
     */
    val postForThanks: ParcelablePostForThanks
)
