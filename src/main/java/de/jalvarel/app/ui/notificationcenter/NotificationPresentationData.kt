/*
 * Immutable holder of the display values for one notification: its call-to-action text and link,
 * subject, optional date and image, and a placeholder drawable.
 */
package de.jalvarel.app.ui.notificationcenter

import androidx.annotation.DrawableRes
import java.util.Date

data class NotificationPresentationData(
    val id: String,
    val ctaText: String,
    val ctaUrl: String,
    val highlighted: Boolean,
    val subject: String,
    val squareIcon: Boolean,
    @DrawableRes val placeholder: Int,
    val date: Date?,
    val imageUrl: String?,
)
