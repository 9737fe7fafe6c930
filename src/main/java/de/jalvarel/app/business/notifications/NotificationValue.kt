/*
 * Holds the content of one notification; largeIconUrl and pendingIntent may be null.
 */
package de.jalvarel.app.business.notifications

import android.app.PendingIntent

data class NotificationValue(
    val title: String,
    val body: String,
    val objectId: String,
    val typeId: Int,
    val badge: Int,
    val largeIconUrl: String?,
    val pendingIntent: PendingIntent?
)
