/*
 * Turns the key/value data of a push message into a NotificationValue. That value includes a
 * PendingIntent that NotificationIntentBuilder builds from the type id, the object id and the
 * optional "url". Only "title" and "body" are required. If either is absent, the raw data is
 * logged, a report goes through FirebaseInteractor and MalformedNotificationException is thrown
 * for the caller to handle. All other keys fall back to defaults.
 */
package de.jalvarel.app.notifications

import android.app.PendingIntent
import android.content.Context
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.notifications.NotificationValue

class NotificationParser constructor(
    private val intentBuilder: NotificationIntentBuilder,
    private val firebase: FirebaseInteractor
) {

    fun parse(data: Map<String, String>, context: Context): NotificationValue {
        with(data) {
            // Title is checked before body, so when both are missing only "title" is reported.
            val title = getMandatoryStringValue("title")
            val body = getMandatoryStringValue("body")
            // A missing object_id becomes an empty string, so the intent builder and the value
            // never receive null.
            val objectId = getStringValue("object_id") ?: ""
            val notificationTypeId = getIntValue("notification_type_id")
            val badge = getIntValue("badge")
            val largeIconUrl = getStringValue("large_icon")
            val pendingIntent: PendingIntent = intentBuilder.build(
                context,
                notificationTypeId,
                objectId,
                getStringValue("url")
            )
            return NotificationValue(
                title = title,
                body = body,
                objectId = objectId,
                typeId = notificationTypeId,
                badge = badge,
                largeIconUrl = largeIconUrl,
                pendingIntent = pendingIntent
            )
        }
    }

    /**
     * Gives -1 for an absent or non-numeric value; only non-numeric values are reported. For
     * example "3" gives 3, "abc" gives -1 and is reported, and a missing key gives -1 silently.
     */
    private fun Map<String, String>.getIntValue(key: String) =
        try {
            getStringValue(key)?.toInt() ?: -1
        } catch (e: NumberFormatException) {
            firebase.report(Throwable("Invalid format for key: $key in notification."))
            -1
        }

    private fun Map<String, String>.getStringValue(key: String) = this[key]

    private fun Map<String, String>.getMandatoryStringValue(key: String) =
        this[key] ?: run {
            // The whole map is logged before the report, so the report has the received keys as
            // context.
            firebase.log("Notification data: $this")
            firebase.report(Throwable("Missing key: $key in notification."))
            throw MalformedNotificationException(key)
        }

    companion object
}
