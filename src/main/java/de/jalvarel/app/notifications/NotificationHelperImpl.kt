/*
 * Posts, cancels and checks notifications for the signed-in user. Both show methods first require
 * a non-empty stored profile id, then build through NotificationBuilder and post through the
 * NotificationManagerWrapper. Typed notifications are posted with the type id as tag and the
 * objectId hash as id, and hide uses the same pair to cancel them. notificationsDisabled combines
 * the app-wide switch with, from Android O, a check of every channel.
 */
package de.jalvarel.app.notifications

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.firebase.messaging.RemoteMessage
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.notifications.NotificationManagerWrapper
import de.jalvarel.app.business.notifications.NotificationValue
import de.jalvarel.app.business.settings.MissingSettingException
import de.jalvarel.app.business.settings.SettingsStorage

class NotificationHelperImpl(
    private val notificationManager: NotificationManagerWrapper,
    private val notificationBuilder: NotificationBuilder,
    private val settingsStorage: SettingsStorage
) : NotificationHelper {

    @SuppressLint("MissingPermission", "NewApi")
    override fun showDefault(notification: RemoteMessage.Notification) {
        if (!isNotLoggedIn()) {
            // Every untyped notification uses id -1 with no tag, so each one replaces the
            // previous.
            notificationManager.notify(NOTIFICATION_ID_DEFAULT, notificationBuilder.buildNotification(notification, JalvarelNotificationChannel.OTHER.id))
        }
    }

    @SuppressLint("MissingPermission", "NewApi")
    override fun show(notificationValue: NotificationValue) {
        // Type ids not in the map give null here, which sends them to the OTHER channel.
        val channel = NOTIFICATION_CHANNELS_MAP[notificationValue.typeId]

        if (!isNotLoggedIn()) {
            // For example, type 102 with objectId "abc" is posted under tag "102" and id
            // "abc".hashCode(); a later one with the same pair replaces it.
            notificationManager.notify(
                    notificationValue.typeId.toString(),
                    notificationValue.objectId.hashCode(),
                    notificationBuilder.buildNotification(notificationValue, channel ?: JalvarelNotificationChannel.OTHER.id)
            )
        }
    }

    override fun notificationsDisabled(): Boolean {
        // The channel check runs only on O and later, where channels exist; older versions rely on
        // the global switch alone.
        return !notificationManager.areNotificationsEnabled() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && allChannelsDisabled())
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun allChannelsDisabled(): Boolean {
        val values = JalvarelNotificationChannel.values()
        val channels = ArrayList<String>(values.size)

        for (value in values) {
            channels.add(value.id)
        }

        if (channels.isNotEmpty()) {
            for (channelId in channels) {
                val channel = notificationManager.getNotificationChannel(channelId)

                // A channel that has not been created (null) counts as enabled, so the result is
                // true only if every channel exists and has IMPORTANCE_NONE.
                if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) continue
                return false
            }
        }

        return true
    }

    override fun hide(notificationValue: NotificationValue) {
        notificationManager.cancel(notificationValue.typeId.toString(), notificationValue.objectId.hashCode())
    }

    override fun hideAll() {
        notificationManager.cancelAll()
    }

    private fun isNotLoggedIn() =
        try {
            // An empty profile id counts as logged out, as does a missing setting.
            settingsStorage.profileId == ""
        } catch (e: MissingSettingException) {
            true
        }

    private companion object {
        const val NOTIFICATION_ID_DEFAULT = -1
    }
}
