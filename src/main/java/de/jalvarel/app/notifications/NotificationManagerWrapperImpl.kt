/*
 * Adapts NotificationManagerCompat to the NotificationManagerWrapper interface; apart from channel
 * setup, every method passes its call straight through. On Android O and later, building an
 * instance registers one channel for each JalvarelNotificationChannel value. Because of that, the
 * channels already exist before this object posts anything to them. Channel names and descriptions
 * are read from the string resources of the given context.
 */
package de.jalvarel.app.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Notification.VISIBILITY_PUBLIC
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import de.jalvarel.app.business.notifications.NotificationManagerWrapper

class NotificationManagerWrapperImpl constructor(
    private val manager: NotificationManagerCompat,
    private val context: Context
) : NotificationManagerWrapper {
    /**
     * NotificationChannel only exists from API 26, so older devices skip channel creation
     * entirely.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun createChannels() {
        // Each enum entry becomes one channel carrying its id, its resolved name and its
        // importance.
        val channels = JalvarelNotificationChannel.values().map { channel ->
            NotificationChannel(
                channel.id,
                context.resources.getString(channel.channelName),
                channel.importance
            ).apply {
                // Public visibility lets the full notification content show on the lock screen.
                lockscreenVisibility = VISIBILITY_PUBLIC
                // The description resource takes one format argument, which is filled here with a
                // fixed literal.
                description = context.resources.getString(channel.descriptions, "jalvarel.de")
            }
        }

        return manager.createNotificationChannels(channels)
    }

    override fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()

    /**
     * Tag and id together identify a notification, so they must match those passed to notify(type,
     * hash, notification).
     */
    override fun cancel(toString: String, hashCode: Int) {
        manager.cancel(toString, hashCode)
    }

    override fun cancelAll() {
        manager.cancelAll()
    }

    @SuppressLint("MissingPermission")
    override fun notify(id: Int, notification: Notification) {
        manager.notify(id, notification)
    }

    @SuppressLint("MissingPermission")
    override fun notify(type: String, hash: Int, notification: Notification) {
        manager.notify(type, hash, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun getNotificationChannel(channelId: String): NotificationChannel? {
        return manager.getNotificationChannel(channelId)
    }
}
