/*
 * Declares suspend reading of valid reaction types and updating them from strings.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.business.model.ReactionType

interface ValidReactionsRepository {
    suspend fun validReactions(): List<ReactionType>
    fun update(enabled: List<String>)
}
