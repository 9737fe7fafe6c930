/*
 * Navigation event carrying a post id, an integer type and an optional detail action.
 */
package de.jalvarel.app.ui.navigation

import de.jalvarel.app.ui.post.details.PostDetailAction

data class NavigateToPost(
    val id: String,
    val type: Int,
    val action: PostDetailAction?
) : NavigationEvent()
