/*
 * Carries one reply as shown in a list: its id, body, author and avatar, links and embedded users,
 * optional embedded URL or place, images, position and highlight flags, detail and option data,
 * and reaction state. The list fields use kotlinx ImmutableList, and optional parts default to
 * null or an empty persistent list.
 */
package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.ReactionType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.util.Date

/**
 * maxLines defaults to Int.MAX_VALUE, so no smaller limit applies unless one is passed. imageSize
 * defaults to 0, and clickable, highlight, isEdited, isFirst and isLast all default to false.
 */
data class PostReplyData(
    val replyId: String,
    val clickable: Boolean = false,
    val highlight: Boolean = false,
    val replyBody: String,
    val replyAuthor: PostAuthor,
    val updatedAt: Date,
    val links: ImmutableList<String>,
    val embeddedUsers: ImmutableList<EmbeddedUser>,
    val avatarImageUrl: String?,
    val avatarPlaceHolder: Int,
    val maxLines: Int = Int.MAX_VALUE,
    val embeddedUrl: EmbeddedUrl? = null,
    val embeddedPlace: EmbeddedValue? = null,
    val isEdited: Boolean = false,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val images: ImmutableList<ImageValue> = persistentListOf(),
    val imageSize: Int = 0,
    val replyDetailsData: ReplyDetailsData? = null,
    val replyOptionsData: PostReplyOptionsData? = null,
    val userReaction: ReactionType? = null,
    val validReactionTypes: ImmutableList<ReactionType> = persistentListOf()
)
