/*
 * Declares an interface over notification channel creation and lookup, checking whether
 * notifications are enabled, posting by a string and int pair or by an int id, and cancelling one
 * or all.
 */
package de.jalvarel.app.business.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel

interface NotificationManagerWrapper {
    fun createChannels()
    fun getNotificationChannel(channelId: String): NotificationChannel?
    fun areNotificationsEnabled(): Boolean
    /**
     * The lint suppression keeps missing-permission warnings off both notify overloads.
     */
    @SuppressLint("MissingPermission")
    fun notify(type: String, hash: Int, notification: Notification)
    @SuppressLint("MissingPermission")
    fun notify(id: Int, notification: Notification)
    fun cancel(toString: String, hashCode: Int)
    fun cancelAll()
}
