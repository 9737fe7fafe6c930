/*
 * Builds the valid-reactions repository from a coroutine dispatcher and settings storage, both of
 * which must be bound elsewhere in the graph.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.repository.ValidReactionsRepositoryImpl
import de.jalvarel.app.business.settings.SettingsStorage
import kotlinx.coroutines.CoroutineDispatcher

@Module
interface RepositoriesModule {

    /**
     * A Dagger interface module cannot hold provider methods with bodies, so they live in the
     * companion object.
     */
    companion object {

        @Provides
        fun providesValidReactionsRepository(settingsStorage: SettingsStorage, dispatcher: CoroutineDispatcher): ValidReactionsRepository =
            ValidReactionsRepositoryImpl(dispatcher, settingsStorage)
    }
}
