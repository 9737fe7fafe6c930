/*
 * Binds PushNotificationUseCase to the injected PushNotificationUseCaseImpl by returning that
 * implementation unchanged.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.business.push.PushNotificationUseCase;
import de.jalvarel.app.business.push.PushNotificationUseCaseImpl;

public class PushNotificationsModule {

    public PushNotificationUseCase providePushNotificationUseCase(PushNotificationUseCaseImpl impl) {
        return impl;
    }
}
