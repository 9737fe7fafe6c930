/*
 * Declares a stream for publishing notification values inside the app, plus a check for listeners.
 */
package de.jalvarel.app.business.notifications

import io.reactivex.Observable

interface NotificationBus {
    fun notificationsObservable(): Observable<NotificationValue>
    fun hasObservers(): Boolean
    fun sendNotification(notification: NotificationValue)
}
