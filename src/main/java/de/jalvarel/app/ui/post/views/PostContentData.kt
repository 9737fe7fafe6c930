package de.jalvarel.app.ui.post.views

import de.jalvarel.app.business.model.EmbeddedUser

/**
 * Body of a post with the tagged users and links that become tappable in it. Outside the details
 * screen the body stays collapsed until showMoreClicked.
 */
data class PostContentData(
    val isDetails: Boolean,
    val isEdited: Boolean,
    val showMoreClicked: Boolean,
    val body: String,
    val embeddedUsers: List<EmbeddedUser>,
    val links: List<String>
) {
    companion object {
        /**
         * Empty placeholder state: no body, list mode.
         */
        fun init() = PostContentData(
            isDetails = false,
            isEdited = false,
            showMoreClicked = false,
            body = "",
            embeddedUsers = emptyList(),
            links = emptyList(),
        )
    }
}
