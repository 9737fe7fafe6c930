/*
 * Defines the parcelable actions a post detail screen can be asked to perform, so one can travel
 * in a Bundle or Intent; only ViewReply carries data, a reply id.
 */
package de.jalvarel.app.ui.post.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PostDetailAction : Parcelable {
    @Parcelize
    data object WriteReply : PostDetailAction()

    @Parcelize
    data object WriteRecommendation : PostDetailAction()

    @Parcelize
    data object ViewReplies : PostDetailAction()

    @Parcelize
    data class ViewReply(val replyId: String) : PostDetailAction()

    @Parcelize
    data object ViewPost : PostDetailAction()

    @Parcelize
    data object ViewBookmark : PostDetailAction()
}
