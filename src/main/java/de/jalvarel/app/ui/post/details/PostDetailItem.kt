/*
 * Models each row of the post detail list as one sealed variant: the post, replies, deleted
 * replies, related posts, a thank-you row, an ad, a load-more row and a post-deleted marker. Each
 * variant hands an integer layout type to the base class for view-type selection, and exposes an
 * id built from its data so the diff adapter can tell rows apart.
 */
package de.jalvarel.app.ui.post.details

import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReplyValue
import de.jalvarel.app.business.relatedposts.RelatedPostsValue
import de.jalvarel.app.ui.reply.PostReplyData

sealed class PostDetailItem(val layoutType: Int) {
    abstract val id: String

    data class ReplyItem(
        val replyData: PostReplyData,
        private val thanksIcon: Int,
        private val smallThanksIcon: Int,
        val parentQualifiedForPopularPost: Boolean
    ) : PostDetailItem(2000) {
        override val id: String
            get() = replyData.replyId
    }

    data class PostItem(
        val postValue: PostValue
    ) : PostDetailItem(postValue.layoutType) {
        override val id: String
            get() = postValue.id
    }

    data class DeletedReplyItem(
        val replyValue: ReplyValue,
        val isFirst: Boolean,
        val isLast: Boolean
    ) : PostDetailItem(0) {
        /**
         * Suffixing the reply id keeps this row's id distinct from a ReplyItem for the same reply.
         */
        override val id: String
            get() = replyValue.id + "2001"
    }

    data class RelatedPostsItem(
        val relatedGroup: RelatedPostsValue
    ) : PostDetailItem(2005) {
        /**
         * Joins the grouped posts' ids with no separator, so an empty group yields an empty id.
         */
        override val id: String
            get() = relatedGroup.posts.joinToString(separator = "") { it.id }
    }

    data class ThankYouItem(
        val postValue: PostValue
    ) : PostDetailItem(2002) {
        override val id: String
            get() = postValue.id + "2002"
    }

    data class AdItem(
        val adValue: AdValue
    ) : PostDetailItem(2004) {
        override val id: String
            get() = "2004"
    }

    data object LoadMoreItem : PostDetailItem(2003) {
        override val id: String
            get() = "2003"
    }

    data object PostDeletedItem : PostDetailItem(2007) {
        override val id: String
            get() = "2007"
    }

    companion object
}
