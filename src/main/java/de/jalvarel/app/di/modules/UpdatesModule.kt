/*
 * Creates Play Core's AppUpdateManager from whichever Context the graph binds.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class UpdatesModule {

    /**
     * Singleton makes every injection site in the component share one manager instead of creating
     * a new one each time.
     */
    @Provides
    @Singleton
    fun providesAppUpdateManager(context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }
}
