/*
 * Creates the Snowplow events reporter from values passed into the module. The app version goes
 * into the client entity, the tracking id and hood id go into the user entity, and isRemoteEnabled
 * is passed through.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.tracking.SnowplowEventsReporterImpl
import de.jalvarel.app.tracking.entities.SnowplowClientEntity
import de.jalvarel.app.tracking.entities.SnowplowUserEntity
import javax.inject.Singleton

@Module
class TrackingModule(private val trackingId: String, private val hoodId: Int, private val appVersion: String, private val isRemoteEnabled: Boolean) {

    /**
     * Singleton keeps one reporter per component. The module's values are read at its first
     * creation, so different values need a new module and component.
     */
    @Provides
    @Singleton
    fun provideSnowplowEventsReporter(): SnowplowEventsReporter {
        return SnowplowEventsReporterImpl(SnowplowClientEntity(appVersion), SnowplowUserEntity(trackingId, hoodId), isRemoteEnabled)
    }
}
