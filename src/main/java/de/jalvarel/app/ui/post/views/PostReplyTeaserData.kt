package de.jalvarel.app.ui.post.views

import androidx.annotation.DrawableRes
import de.jalvarel.app.ui.reply.PostHeaderTeaserData
import de.jalvarel.app.ui.reply.PostReplyData
import java.util.Date

/**
 * Teaser of a reply shown under a post in a feed: either the compact latest-reply line (Legacy)
 * or the popular reply itself with a header (Experiment).
 */
sealed class PostReplyTeaserData {

    data class Legacy(
        val authorName: String,
        val avatarImageUrl: String?,
        @DrawableRes val avatarPlaceHolder: Int,
        val updatedAt: Date
    ) : PostReplyTeaserData()

    data class Experiment(
        val replyData: PostReplyData,
        val headerTeaserData: PostHeaderTeaserData
    ) : PostReplyTeaserData()
}
