/*
 * Contract for turning either a Firebase notification or a NotificationValue into an Android
 * Notification targeted at the given channel id.
 */
package de.jalvarel.app.notifications

import android.app.Notification
import com.google.firebase.messaging.RemoteMessage
import de.jalvarel.app.business.notifications.NotificationValue

interface NotificationBuilder {
    fun buildNotification(notification: RemoteMessage.Notification, channelId: String): Notification
    fun buildNotification(notificationValue: NotificationValue, channelId: String): Notification
}
