/*
 * Provides a notification manager wrapper over NotificationManagerCompat and one shared subject
 * for the device token.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.notifications.NotificationManagerWrapper
import de.jalvarel.app.notifications.NotificationManagerWrapperImpl
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Module
interface NotificationsModule {
    companion object {
        @Provides
        fun provideNotificationManagerWrapper(context: Context): NotificationManagerWrapper =
            NotificationManagerWrapperImpl(
                NotificationManagerCompat.from(context),
                context
            )

        /**
         * Scoped as a singleton, so every injection shares one subject. It starts with no seed
         * value: subscribers receive nothing until a token is pushed, then always get the latest
         * one.
         */
        @Provides
        @Singleton
        fun providesDeviceTokenState(): BehaviorSubject<String> = BehaviorSubject.create()
    }
}
