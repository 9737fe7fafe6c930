/*
 * Turns an API notification object into a display item, replacing missing text fields with empty
 * strings so the UI never sees null text.
 */
package de.jalvarel.app.business.notificationcenter

import de.jalvarel.app.api.model.notifications.NotificationObject

import java.util.Date

data class NotificationCenterItemData(
    val id: String,
    val ctaText: String,
    val ctaUrl: String,
    val subject: String,
    val squareIcon: Boolean,
    val highlighted: Boolean,
    val icon: String,
    val date: Date?,
    val imageUrl: String?
) {
    companion object {

        /**
         * Copies each field across. squareIcon is true only when iconShape equals "square", so a
         * null or any other shape gives false. A null highlighted becomes false. date passes
         * createdAt through and may stay null, while a missing imageUrl becomes "".
         */
        fun from(notificationObject: NotificationObject) = NotificationCenterItemData(
            id = notificationObject.id,
            ctaText = notificationObject.ctaText ?: "",
            ctaUrl = notificationObject.ctaUrl ?: "",
            subject = notificationObject.subject ?: "",
            squareIcon = notificationObject.iconShape == "square",
            highlighted = notificationObject.highlighted ?: false,
            icon = notificationObject.icon ?: "",
            date = notificationObject.createdAt,
            imageUrl = notificationObject.imageUrl ?: ""
        )
    }
}
