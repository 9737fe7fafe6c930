/*
 * Binds a ReplyItem to a ReplyLayout, passing its reply data and popular-post flag together with
 * callbacks supplied at construction for reactions, editing, deletion, recommendations and
 * replying to a user. The holder keeps no state of its own, so every user action travels back
 * through these function parameters.
 */
package de.jalvarel.app.ui.post.details

import android.annotation.SuppressLint
import android.view.View
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.ui.reply.ReplyLayout

internal class PostDetailReplyViewHolder(
    val view: View,
    private val reactionClicked: Function3<ReactionType, ReactionType?, String, Unit>,
    private val editReply: Function4<String, List<EmbeddedValue>, String,
        List<ImageValue>, Unit>,
    private val deleteReply: Function1<String, Unit>,
    private val giveRecommendation: Function1<EmbeddedPlace, Unit>,
    private val removeRecommendation: Function1<EmbeddedPlace, Unit>,
    private val onReplyToMessage: Function2<String, EmbeddedUser, Unit>
) : PostDetailItemViewHolder(view) {
    /**
     * Silences the ClickableViewAccessibility lint check for this method.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: PostDetailItem) {
        (view as ReplyLayout).displayReply(
            reply = (item as PostDetailItem.ReplyItem).replyData,
            parentQualifiedForPopularPost = item.parentQualifiedForPopularPost,
            reactionClicked = reactionClicked,
            editReply = editReply,
            deleteReply = deleteReply,
            giveRecommendation = giveRecommendation,
            removeRecommendation = removeRecommendation,
            onReplyClicked = onReplyToMessage
        )
    }
}
