/*
 * Binds Updater to UpdaterImpl. The module is internal, so only code in the same Kotlin module can
 * include it.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.ui.updates.Updater
import de.jalvarel.app.ui.updates.UpdaterImpl

@Module
internal class UpdaterModule {

    @Provides
    fun providesUpdater(updater: UpdaterImpl): Updater = updater
}
