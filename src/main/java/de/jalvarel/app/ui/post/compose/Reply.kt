/*
 * Models a reply option that is either absent or shown, enabled or not.
 */
package de.jalvarel.app.ui.post.compose

sealed interface Reply {
    data object None : Reply
    data class Shown(val isEnabled: Boolean) : Reply
}
