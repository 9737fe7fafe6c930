/*
 * Contract for building a PendingIntent from a notification's type id, object id and optional URL.
 */
package de.jalvarel.app.notifications

import android.app.PendingIntent
import android.content.Context

interface NotificationIntentBuilder {

    fun build(context: Context, typeId: Int, objectId: String, embeddedUrl: String?): PendingIntent
}
