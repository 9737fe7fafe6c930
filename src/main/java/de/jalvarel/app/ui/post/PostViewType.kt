/*
 * Enumerates two post view variants, HOME_FEED and BRIEF.
 */
package de.jalvarel.app.ui.post

enum class PostViewType {
    HOME_FEED,
    BRIEF
}
