/*
 * Holds what a post's author header needs to render: title, optional subtitle, two lines of items,
 * badges and image data.
 */
package de.jalvarel.app.ui.post.compose

import androidx.annotation.DrawableRes
import de.jalvarel.app.business.model.Badge

data class PostAuthorData(
    val title: String,
    val subtitle: String?,
    val line1: List<PostAuthorLineItem>,
    val line2: List<PostAuthorLineItem>,
    val badges: List<Badge>,
    val showChristmasGarland: Boolean,
    val avatarImageUrl: String?,
    val groupImageUrl: String?,
    @DrawableRes val avatarPlaceHolder: Int
) {
    companion object {
        /**
         * Empty starting value with a blank title and avatar URL, no items or badges, and
         * placeholder id 0.
         */
        fun init() = PostAuthorData("", null, emptyList(), emptyList(), emptyList(), false, "", null, 0)
    }
}
