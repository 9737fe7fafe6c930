package de.jalvarel.app.business.repository

import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.settings.SettingsStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ValidReactionsRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val settingsStorage: SettingsStorage,
) : ValidReactionsRepository {
    /**
     * Storage is read on the injected dispatcher.
     */
    override suspend fun validReactions(): List<ReactionType> = withContext(dispatcher) {
        // the valid reactions are the stored reaction types plus the locally hardcoded THANK_YOU reaction type
        val filtered = settingsStorage.validReactionTypes + ReactionType.THANK_YOU.remoteValue
        // Order follows ReactionType declaration, not stored order, and each type appears at most
        // once.
        ReactionType.values().filter { filtered.contains(it.remoteValue) }
    }

    /**
     * Not suspending, so the write runs on the caller's thread.
     */
    override fun update(enabled: List<String>) {
        // no need to store THANK_YOU value, as it is always valid for now
        settingsStorage.validReactionTypes = enabled.filter { string -> ReactionType.values().any { it.remoteValue == string } }.toSet()
    }
}
