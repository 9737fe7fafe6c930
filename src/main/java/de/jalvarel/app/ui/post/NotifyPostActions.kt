/*
 * Callback contract for handing a PostViewActions value to whatever carries it out.
 */
package de.jalvarel.app.ui.post

interface NotifyPostActions {
    fun notify(postViewActions: PostViewActions)
}
