/*
 * Helpers for the thank-you flow. getAllNeighbourToBeThanked builds one selectable entry per
 * replying neighbour, preselected from the recipients of the latest thanks reply. thankedUsers
 * turns the preselected entries into NeighbourValue, and isCreateThanksEnabled decides whether a
 * post may be thanked at all.
 */
package de.jalvarel.app.ui.post.givethanks

import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.SimpleReplyValue

fun NeighbourToThank.toEmbeddedUser(): EmbeddedUser {
    return EmbeddedUser(this.author.fullName(), this.author.id)
}

/**
 * Authors that are not PostAuthor.Neighbour get salutationId 2, and a missing avatar becomes an
 * empty string for both photo fields.
 */
fun NeighbourToThank.toNeighbourValue() = NeighbourValue(
    id = this.author.id,
    salutationId = (this.author as? PostAuthor.Neighbour)?.salutationId ?: 2,
    photoUrl = this.author.avatarUrl ?: "",
    photoThumbUrl = this.author.avatarUrl ?: ""
)

fun ParcelablePostForThanks.thankedUsers(): List<NeighbourValue> {
    val neighboursValue = mutableListOf<NeighbourValue>()
    this.getAllNeighbourToBeThanked(false).forEach {
        if (it.shouldBeThanked) {
            neighboursValue.add(it.toNeighbourValue())
        }
    }
    return neighboursValue
}

fun PostValue.isCreateThanksEnabled(): Boolean {
    val isThankableCategory = listOf(
        ContentSubCategory.CATEGORY_SEARCH_THINGS,
        ContentSubCategory.CATEGORY_SEARCH_HELP,
        ContentSubCategory.CATEGORY_SEARCH_RECOMMENDATIONS,
        ContentSubCategory.CATEGORY_RECOMMEND_SEARCH,
        ContentSubCategory.CATEGORY_SEARCH_OTHER,
        ContentSubCategory.CATEGORY_MESSAGE_QUESTION
    ).contains(subCategory)
    if (!isThankableCategory) {
        return false
    }
    if (replies.any { it.isThanksMessage }) {
        return false
    }
    // Only the post's owner can thank, and only if at least one reply came from someone else. For
    // example, a post whose only replies are the owner's own returns false.
    return isYours && replies.isNotEmpty() && replies.any { !it.isYours }
}

fun ParcelablePostForThanks.getAllNeighbourToBeThanked(allTrue: Boolean): List<NeighbourToThank> {
    val thankedUserIds = getListOfThankedUsers()
    return replies
        .filter { !((it.isYours && isYours) || it.isThanksMessage) }
        .distinctBy { it.author.id }
        .map {
            NeighbourToThank(
                author = it.author,
                reply = it.body,
                shouldBeThanked = allTrue || thankedUserIds.contains(it.author.id)
            )
        }
}

fun ParcelablePostForThanks.getThankYouReply(): SimpleReplyValue? {
    return replies.findLast { it.isThanksMessage }
}

private fun ParcelablePostForThanks.getListOfThankedUsers(): List<String> {
    val thankedUserIds = mutableListOf<String>()
    getThankYouReply()?.embeddedValues?.forEach {
        // A value that is not an EmbeddedUser throws ClassCastException here, and a recipient
        // equal to the post author is skipped.
        val recipientId = (it as EmbeddedUser).userId
        if (recipientId != author.id) {
            thankedUserIds.add(recipientId)
        }
    }
    return thankedUserIds
}
