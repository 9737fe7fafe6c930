package de.jalvarel.app.business.push

import io.reactivex.Single

/**
 * Reports whether the user has turned off all push notifications.
 */
interface PushNotificationUseCase {

    /**
     * Check if push notifications are blocked by the user.
     */
    fun notificationsBlocked(): Single<Boolean>
}
