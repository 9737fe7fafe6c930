/*
 * Suspending lookups for muted users, grouped by type, and muted posts.
 */
package de.jalvarel.app.business.mutedentities

import de.jalvarel.app.business.model.PostValue

interface MutedEntitiesUseCase {
  suspend fun getMutedUsers(): List<MutedUserList>
  suspend fun getMutedPosts(): List<PostValue>
}
