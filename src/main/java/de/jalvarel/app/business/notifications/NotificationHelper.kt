/*
 * Declares showing and hiding notifications built from NotificationValue or a Firebase
 * RemoteMessage notification, and checking whether notifications are disabled.
 */
package de.jalvarel.app.business.notifications

import com.google.firebase.messaging.RemoteMessage

interface NotificationHelper {
    fun show(notificationValue: NotificationValue)
    fun showDefault(notification: RemoteMessage.Notification)
    fun hideAll()
    fun hide(notificationValue: NotificationValue)
    fun notificationsDisabled(): Boolean
}
