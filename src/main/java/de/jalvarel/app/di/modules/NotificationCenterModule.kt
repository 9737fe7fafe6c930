/*
 * Binds NotificationCenterService through the injected Retrofit. The companion object lets Dagger
 * call the provider without a module instance.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.api.NotificationCenterService
import retrofit2.Retrofit

@Module
interface NotificationCenterModule {
    companion object {
        @Provides
        fun providesNotificationCenterService(retrofit: Retrofit): NotificationCenterService =
            retrofit.create(NotificationCenterService::class.java)
    }
}
