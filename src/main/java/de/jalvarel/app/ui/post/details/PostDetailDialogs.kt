/*
 * Lists the commands the post detail screen can be told to carry out, as a sealed set so that a
 * when over them can be exhaustive. Commands declared as data objects carry no data. Those
 * declared as data classes carry what the command needs, such as ids, the post, or a reply's
 * content.
 */
package de.jalvarel.app.ui.post.details

import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PostValue

sealed interface PostDetailDialogs {
    data object GoBack : PostDetailDialogs

    /**
     * icon is a var, so it can be reassigned after creation while message stays fixed.
     */
    data class ShowErrorThanQuit(
        val message: Int,
        var icon: Int
    ) : PostDetailDialogs

    data class SetTitle(val title: Int) : PostDetailDialogs

    data object ViewReplies : PostDetailDialogs

    data class ReplyViewEnabled(
        val post: PostValue?,
        val enabled: Boolean
    ) : PostDetailDialogs

    data class GoToReply(val replyId: String) : PostDetailDialogs

    /**
     * Carries the same post and enabled flag as ReplyViewEnabled, plus the reply's id, body,
     * embeds and images.
     */
    data class EditReply(
        val post: PostValue?,
        val enabled: Boolean,
        val replyId: String,
        val replyEmbeds: List<EmbeddedValue>,
        val replyBody: String,
        val replyImages: List<ImageValue>
    ) : PostDetailDialogs

    data object GoToMarketPlace : PostDetailDialogs

    data class GoToFilteredMarketPlace(val categoryId: Int) : PostDetailDialogs

    data class FocusOnReply(val embeddedUser: EmbeddedUser?) : PostDetailDialogs
}
