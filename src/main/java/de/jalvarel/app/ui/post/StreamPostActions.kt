/*
 * Supplies a Flow of PostViewActions for collectors to observe.
 */
package de.jalvarel.app.ui.post

import kotlinx.coroutines.flow.Flow

interface StreamPostActions {
    fun postActions(): Flow<PostViewActions>
}
