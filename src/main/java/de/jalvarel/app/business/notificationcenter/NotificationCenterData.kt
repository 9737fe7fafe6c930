/*
 * Holds one page of notification items plus whether more pages remain.
 */
package de.jalvarel.app.business.notificationcenter

data class NotificationCenterData(
    val list: List<NotificationCenterItemData> = listOf(),
    val hasMorePages: Boolean = false,
)
