/*
 * Holds what is needed to draw an avatar; lazy properties derive its shape, border and placeholder
 * drawable from the type and are computed once per instance, on first read.
 */
package de.jalvarel.app.ui.common.avatar

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PhotoTransformValue
import de.jalvarel.app.ui.common.avatar.AvatarType.*

data class AvatarValue(
    val type: AvatarType,
    val url: String? = null,
    val id: String,
    val salutationId: Int = 2,
    val isBen: Boolean = false,
    val isSupporter: Boolean = false,
    val isSponsor: Boolean = false,
    val isOrgSupporter: Boolean = false,
    val isMuted: Boolean = false,
    val isModerator: Boolean = false,
    val photoTransformValue: PhotoTransformValue? = null,
    private val showBadges: Boolean = true,
    // Post type for generating placeholder image, default normal post
    val postType: Int = 1
) {

    val isCircular by lazy {
        listOf(USER, BIZ, ORG).contains(type)
    }

    // BOOKMARK and SEARCH get a border without being circular.
    val hasBorderStroke by lazy {
        isCircular || listOf(BOOKMARK, SEARCH).contains(type)
    }

    val placeholder by lazy {
        when (type) {
            BOOKMARK, SEARCH -> getRandomPostPlaceholderResId(id)
            ORG -> R.drawable.ic_org_placeholder
            USER -> getRandomResId(salutationId, id)
            BIZ -> R.drawable.ic_local_biz_placeholder
            // An empty id becomes "0" before it is passed on; the USER branch passes id unchanged.
            PUBLIC_FEED -> getRandomResId(salutationId, id.ifEmpty { "0" })
            SPECIAL_PLACE -> R.drawable.ic_special_place_placeholder
            MARKETPLACE -> R.drawable.ic_marketplace_avatar
            GROUP -> R.drawable.pic_group_placeholder
            // Only postType 2, 13 and 14 get their own drawable; the default 1 and any other value
            // use the post placeholder.
            POST -> when (postType) {
                2 -> R.drawable.ic_event_placeholder
                13 -> R.drawable.ic_poll_placeholder
                14 -> R.drawable.ic_market_placeholder
                else -> R.drawable.ic_post_placeholder
            }
        }
    }

}
